package app.analytics;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import holders.Holder;

import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.ArrayList;
import java.util.HashSet;

public final class EventBridge {
	public final Holder measurementHost;
	public final HashSet<String> eventNames;

	public EventBridge(Holder sdkHolder, Holder measurementHost) {
		this.measurementHost = measurementHost;
		// Starts empty, so events are forwarded only for names added later. Set before the
		// listener is registered, as an event may reach it at once.
		eventNames = new HashSet<>();
		EventListenerAdapter listener = new EventListenerAdapter(this);
		m1_2 sdk = (m1_2) sdkHolder.value;
		ArrayList listeners = sdk.c;

		register: {
			j1_2 wrappedListener;
			// The duplicate check and the append happen under the list's own lock, so concurrent
			// registrations see one consistent list.
			synchronized (listeners) {
				for (int i = 0; i < listeners.size(); ++i) {
					if (listener.equals(((Pair) listeners.get(i)).first)) {
						Log.w("FA", "OnEventListener already registered.");
						break register;
					}
				}

				wrappedListener = new j1_2(listener);
				listeners.add(new Pair(listener, wrappedListener));
			}

			// Registration is tried on the calling thread first; any of the listed exceptions
			// falls through to handing the work to sdk.b instead.
			if (sdk.f != null) {
				try {
					sdk.f.registerOnMeasurementEventListener(wrappedListener);
					break register;
				} catch (
						BadParcelableException |
								IllegalArgumentException |
								IllegalStateException |
								NetworkOnMainThreadException |
								NullPointerException |
								RemoteException |
								SecurityException |
								UnsupportedOperationException e) {
					Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
				}
			}

			sdk.b(new z0_2(sdk, wrappedListener, 4));
		}
	}
}
