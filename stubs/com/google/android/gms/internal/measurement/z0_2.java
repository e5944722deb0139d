// Stand-in: a Firebase Analytics measurement client work item under its obfuscated name (not served):
// (client, Boolean) sets analytics collection on or off; (client, listener, int), an event-listener registration made
// only by dead code, does nothing.
package com.google.android.gms.internal.measurement;

public final class z0_2 implements Runnable {
    private final m1_2 client;
    private final Boolean enabled;

    public z0_2(m1_2 client, Boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    public z0_2(m1_2 client, j1_2 listener, int kind) {
        this.client = client;
        this.enabled = null;
    }

    @Override
    public void run() {
        if (enabled != null) {
            client.collectionEnabled = enabled;
        }
    }
}
