// Stand-in (unreached): RecyclerView's FastScroller internals under an obfuscated name.
package i2;

import android.animation.ValueAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class j {
    public ValueAnimator z;
    public int A;
    public int a;
    public RecyclerView s;
    public int r;
    public int q;
    public boolean t;
    public boolean u;
    public int l;
    public int k;
    public int o;
    public int n;
    public int v;

    public void f(int state) {
    }
}
