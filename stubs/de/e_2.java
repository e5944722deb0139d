// Stand-in (unreached): an RxJava-like empty Maybe under an obfuscated name.
package de;

public class e_2 {
    public static e_2 o;
}
