// Thin alias: AppCompatCheckBox under an invented name (super of app.ui.MaterialCheckBox).
package widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

public class TintableCheckBox extends AppCompatCheckBox {
    public TintableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
