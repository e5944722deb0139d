// Stand-in (unreached): a mutable state holder (four slots) under an obfuscated name.
package za;

import app.navigation.BackPressCallback;

public class n_2 {
    public Object a_3;
    public Object b;
    public Object c;
    public Object d;

    public void j(BackPressCallback callback, Object value) {}
}
