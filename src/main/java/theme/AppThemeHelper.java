/*
 * Static wrapper around EdgeToEdge.enable; content then draws under the system bars and needs
 * insets padding of the kind InsetsListener applies.
 */
package theme;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Lets the screen draw behind the system bars, as the other screens do with EdgeToEdge.
 */
public final class AppThemeHelper {
    public static void apply(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
