// Stand-in: androidx.appcompat.app.AppCompatActivity under another name; getBackDispatcher() = getOnBackPressedDispatcher().
package compat;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

public class BaseCompatActivity extends AppCompatActivity {
    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
