// Stand-in (unreached): okio's Sink under an obfuscated name.
package hg;

public class c_2 {
    public void m(i_2 source, long byteCount) {
    }

    public void close() {
    }
}
