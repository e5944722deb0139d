// Stand-in (unreached): Firebase in-app messaging's DisplayCallbacksImpl under an obfuscated name.
package oa;

public class m_2 {
    public d0_2 f;
    public sa.h_2 h;
}
