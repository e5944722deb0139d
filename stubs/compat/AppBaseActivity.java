// Stand-in: androidx.appcompat.app.AppCompatActivity under another name; k() = getSupportFragmentManager().
package compat;

import androidx.appcompat.app.AppCompatActivity;

import l1.l0;

public class AppBaseActivity extends AppCompatActivity {
    public final l0 k() {
        return new l0(getSupportFragmentManager());
    }
}
