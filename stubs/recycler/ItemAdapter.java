// Stand-in: RecyclerView.Adapter under another name (same as i2.z_2), for subclasses that use the real method names.
package recycler;

import android.view.ViewGroup;

import i2.z_2;

public abstract class ItemAdapter extends z_2<ItemHolder> {
    @Override
    public abstract int getItemCount();

    @Override
    public abstract void onBindViewHolder(ItemHolder holder, int position);

    @Override
    public abstract ItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final void f(ItemHolder holder, int position) {
        onBindViewHolder(holder, position);
    }

    @Override
    public final ItemHolder g(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }
}
