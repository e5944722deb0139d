// Stand-in (unreached): a library static holder (instance a, started flag h) under an obfuscated name.
package app.dispatch2;

public class f_2 {
    public static f_2 a;
    public static boolean h;
}
