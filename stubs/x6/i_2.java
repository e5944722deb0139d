// Stand-in (unreached): Play services' GooglePlayServicesRepairableException under an obfuscated name.
package x6;

public class i_2 extends Exception {
}
