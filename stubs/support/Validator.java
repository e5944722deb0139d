// Stand-in: Facebook's Validate.notNullOrEmpty under an invented name; the real one checks.
package support;

import com.facebook.internal.Validate;

public final class Validator {
    private Validator() {
    }

    public static String notNullOrEmpty(String value, String name) {
        return Validate.notNullOrEmpty(value, name);
    }
}
