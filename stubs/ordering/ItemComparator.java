// Stand-in (unreached): a comparator.
package ordering;

import java.util.Comparator;

public interface ItemComparator extends Comparator {
}
