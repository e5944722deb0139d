// Stand-in: androidx.appcompat.app.AlertDialog.Builder under its obfuscated name; field a = its AlertParams (P).
package i;

import android.content.Context;
import android.view.View;

import dialog.DialogBuilder;

public class f_2 extends DialogBuilder {
    public final b_2 a = new b_2();

    public f_2(Context context) {
        super(context);
    }

    @Override
    public f_2 setView(View view) {
        super.setView(view);
        return this;
    }

    public f_2 setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    @Override
    public g_2 create() {
        if (a.i != null) {
            builder.setPositiveButton(a.i, a.j);
        }
        return new g_2(builder.create());
    }
}
