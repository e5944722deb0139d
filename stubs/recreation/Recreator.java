// Stand-in (unreached): AndroidX ActivityRecreator's static reflection handles under an invented name.
package recreation;

import android.os.Handler;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Recreator {
    public static Handler mainHandler;
    public static Method relaunchMethod;
    public static Method stopMethod;
    public static Method legacyStopMethod;
    public static Field tokenField;
    public static Field threadField;
}
