// Stand-in (unreached): an RxJava-like mapped Maybe under an obfuscated name.
package de;

public class s_2 extends sd.f_2 {
    public s_2(sd.f_2 source, Object first, Object second) {
    }
}
