// Stand-in (unreached): RxJava-like function constants under an obfuscated name.
package yd;

public final class a_2 {
    public static u.b_2 d;
}
