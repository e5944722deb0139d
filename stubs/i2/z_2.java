// Stand-in: RecyclerView.Adapter under its obfuscated name: a() = getItemCount, f = onBindViewHolder, g = onCreateViewHolder, d() = notifyDataSetChanged.
package i2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class z_2<VH extends y0_2> extends RecyclerView.Adapter<VH> {
    public abstract int a();

    public abstract void f(VH holder, int position);

    public abstract VH g(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        f(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    public final void d() {
        notifyDataSetChanged();
    }
}
