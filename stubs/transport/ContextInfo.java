// Stand-in (unreached): Firebase datatransport's TransportContext.
package transport;

import app.dialog.ContextBuilder;

public final class ContextInfo {
    public static ContextBuilder builder() {
        return null;
    }
}
