// Stand-in: ismaeldivita's ChipNavigationBar (not served): a horizontal bar of items (its child views, one per item
// of the menu named by app:cnb_menuResource), one of them selected, with a selection listener.
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class ChipNavigationBar extends LinearLayout {
    /** Told the id of each newly selected item. */
    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    private OnItemSelectedListener listener;
    private int selectedId = View.NO_ID;

    public ChipNavigationBar(Context context) {
        this(context, null);
    }

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("cnb_menuResource".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes != 0) {
            PopupMenu popup = new PopupMenu(context, this);
            popup.inflate(menuRes);
            Menu menu = popup.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                // Each item here is a plain TextView with its icon above its title, not one of the
                // library's own animated chip views.
                TextView chip = new TextView(context);
                chip.setId(item.getItemId());
                chip.setText(item.getTitle());
                chip.setGravity(Gravity.CENTER);
                chip.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
                addView(chip, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setItemSelected(v.getId(), true));
    }

    public int getSelectedItemId() {
        return selectedId;
    }

    /** Selects the item and tells the listener, or clears the selection. */
    public void setItemSelected(int id, boolean isSelected) {
        if (isSelected && id != selectedId) {
            selectedId = id;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(getChildAt(i).getId() == id);
            }
            if (listener != null) {
                listener.onItemSelected(id);
            }
        } else if (!isSelected && id == selectedId) {
            selectedId = View.NO_ID;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
            }
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
