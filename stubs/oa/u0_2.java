// Stand-in (unreached): a Firebase in-app messaging stream callback under an obfuscated name.
package oa;

public class u0_2 {
}
