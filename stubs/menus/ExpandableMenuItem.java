// Stand-in (unreached): an AppCompat menu item with an action view under an invented name.
package menus;

public class ExpandableMenuItem {
    public boolean collapseActionView() {
        return false;
    }
}
