// Stand-in (unreached): a library dialog with cancel() under an invented name.
package dialogs;

public interface CancelableDialog {
    void cancel();
}
