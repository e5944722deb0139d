// Stand-in (unreached): an AppCompat widget internal under an obfuscated name.
package o;

public class n1_2 {
    public Object z;

    public void drawableStateChanged() {
    }
}
