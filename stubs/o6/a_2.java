// Stand-in (unreached): Firebase datatransport's DefaultScheduler under an obfuscated name.
package o6;

import j6.j;
import q6.g_2;

public class a_2 {
    public WorkScheduler a;
    public g_2 d;

    // The WorkScheduler the event store's writes are followed by.
    public interface WorkScheduler {
        void H(j context, int attempt, boolean force);
    }
}
