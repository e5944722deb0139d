// Stand-in (unreached): Play services Tasks' SuccessContinuation under an obfuscated name.
package w7;

public interface g_2 {
    n_2 e(Object result);
}
