// Stand-in (unreached): Firebase platform-info LibraryVersion (name, version) under an obfuscated name.
package bb;

public final class a_2 {
    public a_2(String name, String version) {}
}
