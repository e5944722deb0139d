// Stand-in (unreached): an RxJava-like switch/fallback Maybe under an obfuscated name.
package de;

public class k_2 extends sd.f_2 {
    public k_2(sd.f_2 source, Object next, int kind) {
    }
}
