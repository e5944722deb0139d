// Stand-in: the Executor type Play services' task listeners run on, under an invented name.
package runtime;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
