// Stand-in (unreached): Kotlin's Lambda base class under an obfuscated name.
package df;

public abstract class j {
    public j(int arity) {}
}
