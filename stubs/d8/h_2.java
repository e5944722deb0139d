// Stand-in (unreached): Material BottomSheetBehavior's StateSettlingTracker under an obfuscated name.
package d8;

public class h_2 {
    public boolean c;
    public Object e;
    public int b;

    public void a(int state) {
    }
}
