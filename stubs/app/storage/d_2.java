// Stand-in (unreached): a Kotlin suspend function's state machine, as SuspendContinuation calls it.
package app.storage;

import ve.c_2;

public class d_2 {
    public Object a(Object argument, c_2 continuation) {
        return null;
    }
}
