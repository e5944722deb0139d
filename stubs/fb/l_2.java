// Stand-in (unreached): Firebase in-app messaging's gRPC service descriptor holder under an obfuscated name.
package fb;

public final class l_2 {
    public static volatile cg.m_2 o;

    public static com.google.android.gms.tasks.Task n(String value) {
        return null;
    }
}
