// Stand-in (unreached): Firebase in-app messaging's analytics connector handle holder under an obfuscated name.
package oa;

import java.util.HashSet;
import java.util.Set;

public class i0_2 {
    public static q9.a_2 q;
    public q9.a_2 p;
    public Set o = new HashSet();
}
