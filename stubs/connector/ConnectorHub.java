// Stand-in (unreached): Firebase analytics connector holding its registered listeners, under an invented name.
package connector;

import java.util.concurrent.ConcurrentHashMap;

public class ConnectorHub {
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();
}
