// Stand-in (unreached): Firebase in-app messaging's ImpressionStorageClient under an obfuscated name.
package oa;

public class s_2 {
    public g0_2 a;
}
