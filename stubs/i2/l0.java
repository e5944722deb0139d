// Stand-in: androidx.recyclerview.widget.RecyclerView.OnScrollListener under its obfuscated name; b = onScrolled.
package i2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class l0 extends RecyclerView.OnScrollListener {
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
