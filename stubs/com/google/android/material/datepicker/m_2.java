// Stand-in (unreached): Material's MaterialCalendar internals under an obfuscated name.
package com.google.android.material.datepicker;

import android.view.View;

public class m_2 {
    public int n0;
    public View q0_3;
    public View p0;

    public void S(int selector) {
    }

    public String m(int resId) {
        return null;
    }
}
