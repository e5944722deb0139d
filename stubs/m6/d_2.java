// Stand-in (unreached): Firebase datatransport's LogEventDropped under an obfuscated name.
package m6;

public final class d_2 {
    public d_2(long eventsDroppedCount, c_2 reason) {}
}
