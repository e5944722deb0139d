// Stand-in (unreached): Facebook SDK on-device model rules (known events) under an invented name.
package ml;

import java.util.HashSet;

public final class ModelRules {
    public static final HashSet knownEvents = new HashSet();
}
