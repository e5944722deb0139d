// Stand-in (unreached): Firebase datatransport's EncodedPayload under an obfuscated name.
package j6;

import g6.c_2;

public final class m_2 {
    public c_2 a;
    public byte[] b;

    public m_2(c_2 encoding, byte[] bytes) {}
}
