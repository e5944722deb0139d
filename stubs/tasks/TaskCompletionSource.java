// Stand-in: Play services' TaskCompletionSource under the code's own name (the same as tasks.TaskSource).
package tasks;

public class TaskCompletionSource extends TaskSource {
}
