// Stand-in (unreached): a gRPC rescheduler under an obfuscated name.
package ed;

public class z2_2 {
    public Object k;
    public Check h;

    public void e() {
    }

    /** The condition the rescheduler checks. */
    public static class Check {
        public boolean b() {
            return false;
        }
    }
}
