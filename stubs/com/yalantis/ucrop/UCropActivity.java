// Stand-in (unreached): uCrop's UCropActivity.
package com.yalantis.ucrop;

import android.app.Activity;

import com.yalantis.ucrop.view.GestureCropImageView;

public class UCropActivity extends Activity {
    public GestureCropImageView Z;
}
