// Stand-in (unreached): measurement's long preference.
package measurement;

public class LongPref {
    public long get() {
        return 0L;
    }

    public void set(long value) {}
}
