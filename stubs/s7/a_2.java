// Stand-in (unreached): Play services' ProviderInstaller under an obfuscated name.
package s7;

public final class a_2 {
    /**
     * Empty here; Play services' ProviderInstaller installs the security provider or throws.
     */
    public static void a(Object context) throws x6.h_2, x6.i_2 {
    }
}
