// Stand-in (unreached): Material TextInputLayout's end icon click under an invented name.
package fieldicons;

public interface EndIconAction {
    void onIconClicked();
}
