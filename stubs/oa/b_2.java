// Stand-in (unreached): a Firebase in-app messaging stream callback under an obfuscated name.
package oa;

public class b_2 {
}
