// Stand-in (unreached): Firebase in-app messaging's ProviderInstaller holder under an obfuscated name.
package oa;

public class h0_2 {
    public Object a;
}
