// Stand-in (unreached): Facebook SDK codeless view matcher holding its activity reference, under an invented name.
package codeless;

import java.lang.ref.Reference;

public class ViewScanner {
    public Reference activityRef;
}
