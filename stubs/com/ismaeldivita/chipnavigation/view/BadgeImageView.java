// Stand-in (unreached): chip-navigation-bar's BadgeImageView.
package com.ismaeldivita.chipnavigation.view;

import android.content.Context;
import android.widget.ImageView;

import badges.BadgeRenderer;

public class BadgeImageView extends ImageView {
    public BadgeRenderer r;

    public BadgeImageView(Context context) {
        super(context);
    }
}
