// Stand-in (unreached): an obfuscated class that DialogConfigFactory, which nothing builds, takes as its module.
package rd;

public class c_2 {
}
