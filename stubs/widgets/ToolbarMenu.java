// Stand-in (unreached): Toolbar's expanded-menu presenter under an invented name.
package widgets;

import menus.ExpandableMenuItem;

public class ToolbarMenu {
    public ExpandableMenuItem expandedItem;
}
