// Stand-in (unreached): a library singleton value (b) under an obfuscated name.
package app.navigation;

public class f_2 {
    public static final f_2 b = new f_2();
}
