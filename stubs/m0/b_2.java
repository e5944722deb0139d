// Stand-in (unreached): AndroidX CancellationSignal.OnCancelListener under an obfuscated name.
package m0;

public interface b_2 {
    void onCancel();
}
