package com.lanlenix.smm_work.Splash;

import android.app.Application;

import i.b0_2;
import i.p_2;

import java.lang.ref.WeakReference;

import t.a_2;
import t.f_2;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Store mode 1 and reapply it to every live delegate when it changes
        final int mode = 1;
        if (p_2.p != mode) {
            p_2.p = mode;
            // The delegate set is walked under p_2.v.
            synchronized (p_2.v) {
                final f_2 delegates = p_2.u;
                final a_2 iterator = new a_2(delegates);
                while (iterator.hasNext()) {
                    final p_2 delegate = (p_2) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((b0_2) delegate).l(true, true);
                    }
                }
            }
        }
    }
}
