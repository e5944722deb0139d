// Stand-in (unreached): media3 PlayerControlView's settings adapter.
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OptionsAdapter extends RecyclerView.Adapter {
}
