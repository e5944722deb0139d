// Stand-in (unreached): the operation a completion callback receives.
package async;

public class Operation {
}
