// Stand-in: Firebase datatransport's TransportContext under an invented name (only passed along by dead code).
package runtime;

public final class RuntimeContext {
}
