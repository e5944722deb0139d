// Stand-in: the Firebase Analytics measurement client under its obfuscated name (not served): its state stays in
// memory; b runs the client's work items.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public final class m1_2 {
    /** The measurement service (none here: nothing leaves the machine). */
    public interface Service {
        void registerOnMeasurementEventListener(j1_2 listener) throws RemoteException;
    }

    /** Registered event listeners. */
    public final ArrayList c = new ArrayList();
    public final Service f = null;
    public volatile boolean collectionEnabled;

    public void b(z0_2 work) {
        work.run();
    }
}
