// Stand-in (unreached): measurement's persisted preferences.
package measurement;

public class MeasurementPrefs {
    public StringPref deferredLink;
    public LongPref deferredLinkTime;

    // A string preference.
    public static class StringPref {
        public void store(String value) {}
    }
}
