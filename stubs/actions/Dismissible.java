// Stand-in (unreached): a library type with dismiss() under an invented name.
package actions;

public interface Dismissible {
    void dismiss();
}
