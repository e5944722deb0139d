// Stand-in: Firebase datatransport's SynchronizationGuard.CriticalSection (execute) under an invented name.
package guard;

public interface GuardedTask {
    Object execute();
}
