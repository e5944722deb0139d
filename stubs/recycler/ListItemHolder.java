// Stand-in: androidx.recyclerview.widget.RecyclerView.ViewHolder under another name (same as i2.y0_2).
package recycler;

import android.view.View;

public class ListItemHolder extends ItemHolder {
    public ListItemHolder(View itemView) {
        super(itemView);
    }
}
