// Stand-in: androidx.appcompat.app.AppCompatActivity under its obfuscated name.
package i;

import androidx.appcompat.app.AppCompatActivity;

public class j extends AppCompatActivity {
}
