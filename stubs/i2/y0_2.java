// Stand-in: androidx.recyclerview.widget.RecyclerView.ViewHolder under its obfuscated name; a = itemView.
package i2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class y0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public y0_2(View itemView) {
        super(itemView);
        a = itemView;
    }
}
