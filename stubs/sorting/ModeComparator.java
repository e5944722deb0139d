// Stand-in (unreached): a report comparator of the Facebook SDK under an invented name.
package sorting;

import java.util.Comparator;

public class ModeComparator implements Comparator {
    public ModeComparator(int mode) {
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
