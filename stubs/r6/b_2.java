// Stand-in (unreached): Firebase datatransport's SynchronizationGuard.CriticalSection under an obfuscated name.
package r6;

public interface b_2 {
    Object d();
}
