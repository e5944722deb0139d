// Stand-in: androidx.activity.EdgeToEdge under its obfuscated name; a(activity) = enable(activity).
package d;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class p_2 {
    private p_2() {
    }

    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
