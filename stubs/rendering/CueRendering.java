// Stand-in (unreached): media3's unsupported-cue failure.
package rendering;

public final class CueRendering {
    public static void unsupported() {}
}
