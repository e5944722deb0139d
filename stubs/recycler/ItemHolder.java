// Stand-in: androidx.recyclerview.widget.RecyclerView.ViewHolder under another name (same as i2.y0_2).
package recycler;

import android.view.View;

import i2.y0_2;

public class ItemHolder extends y0_2 {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
