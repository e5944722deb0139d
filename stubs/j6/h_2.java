// Stand-in (unreached): Firebase datatransport's EventInternal.Builder under an obfuscated name.
package j6;

import java.util.Map;

public class h_2 {
    public String a;
    public Integer b;
    public m_2 c;
    public long d;
    public long e;
    public Map f;

    public void a(String key, String value) {}

    public i_2 c() {
        return null;
    }
}
