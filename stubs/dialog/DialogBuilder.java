// Stand-in: androidx.appcompat.app.AlertDialog.Builder under another name; create() gives a BuiltDialog.
package dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder {
    public final AlertDialog.Builder builder;

    public DialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public DialogBuilder setView(View view) {
        builder.setView(view);
        return this;
    }

    public BuiltDialog create() {
        return new BuiltDialog(builder.create());
    }
}
