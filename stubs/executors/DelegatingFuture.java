// Stand-in (unreached): Firebase concurrent's DelegatingScheduledFuture.
package executors;

import futures.CompletableResult;

public class DelegatingFuture extends CompletableResult {
}
