// Stand-in (unreached): Firebase in-app messaging's ProtoStorageClient under an obfuscated name.
package oa;

public class g0_2 {
}
