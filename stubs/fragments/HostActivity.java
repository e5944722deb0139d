// Stand-in (unreached): a host holding an executor under an invented name.
package fragments;

import java.util.concurrent.Executor;

public class HostActivity {
    public Executor executor;
}
