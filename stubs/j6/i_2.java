// Stand-in (unreached): Firebase datatransport's EventInternal under an obfuscated name.
package j6;

import java.util.Map;

public class i_2 {
    public String a;
    public Integer b;
    public m_2 c;
    public long d;
    public long e;
    public Map f;

    public h_2 c() {
        return null;
    }
}
