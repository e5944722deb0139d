// Stand-in (unreached): an RxJava-like filtered Maybe under an obfuscated name.
package de;

public class g_2 extends sd.f_2 {
    public g_2(sd.f_2 source, Object predicate, int kind) {
    }
}
