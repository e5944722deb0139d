// Stand-in (unreached): measurement's consent settings.
package measurement;

public final class ConsentSettings {
    public static ConsentStatus statusFor(char code) {
        return null;
    }
}
