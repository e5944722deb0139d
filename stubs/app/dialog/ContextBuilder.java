// Stand-in (unreached): Firebase datatransport's TransportContext.Builder under an invented name.
package app.dialog;

public class ContextBuilder {
    public Object priority;
    public byte[] extras;

    public ContextBuilder setBackendName(String name) {
        return this;
    }

    /**
     * Gives null here, while the real builder returns a TransportContext.
     */
    public Object build() {
        return null;
    }
}
