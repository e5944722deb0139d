// Stand-in (unreached): Material's date picker internal (T) under an obfuscated name.
package com.google.android.material.datepicker;

public class o_2 {
    public void T() {
    }
}
