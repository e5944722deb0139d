// Stand-in (unreached): Play services' GooglePlayServicesNotAvailableException under an obfuscated name.
package x6;

public class h_2 extends Exception {
}
