// Stand-in (unreached): an AndroidX datastore spec (name b) under an obfuscated name.
package c1;

public class a_2 {
    public String b;
}
