// Stand-in (unreached): Firebase analytics connector handle (registerEventNames) under an invented name.
package connector;

import java.util.Set;

public interface EventNameHandle {
    void registerEventNames(Set names);
}
