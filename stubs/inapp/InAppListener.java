// Stand-in (unreached): Firebase analytics connector's in-app messaging listener (its event names) under an invented name.
package inapp;

import java.util.HashSet;

public class InAppListener {
    public final HashSet eventNames = new HashSet();
}
