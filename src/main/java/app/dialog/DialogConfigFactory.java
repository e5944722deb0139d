/*
 * Builds a new l_2 on every get(), setting fixed values chosen by variant and sizing c and d from
 * the current DisplayMetrics. Variants 0 and 1 produce identical configs. Variant 4 and every
 * variant outside 0 to 6 also share one config. The remaining variants differ in their ratios and
 * constants.
 */
package app.dialog;

import android.util.DisplayMetrics;
import android.view.Gravity;

import ia.l_2;

/** Builds the layout config of one dialog variant, sized from the display metrics. */
public final class DialogConfigFactory implements ha.b_2 {
  public final int variant;
  public final ia.b_2 displayMetrics;

  public DialogConfigFactory(rd.c_2 module, ia.b_2 displayMetrics, int variant) {
    this.variant = variant;
    this.displayMetrics = displayMetrics;
  }

  @Override
  public final Object get() {
    switch (variant) {
      case 0:
        {
          // On a 1080 x 2400 display, c = (int) (2400 * 0.5F) = 1200 and d = (int) (1080 * 0.9F) =
          // 972.
          DisplayMetrics metrics = (DisplayMetrics) displayMetrics.get();
          l_2 config = new l_2();
          config.b = config.a = 0.3F;
          config.c = (int) (metrics.heightPixels * 0.5F);
          config.d = (int) (metrics.widthPixels * 0.9F);
          config.f = Gravity.TOP;
          config.e = 65824;
          config.g = -1;
          config.h = -2;
          // The same Boolean.TRUE instance goes to i, j and k; variants 2 and above use
          // Boolean.FALSE instead.
          Boolean flag = Boolean.TRUE;
          config.i = flag;
          config.j = flag;
          config.k = flag;
          return config;
        }
      case 1:
        {
          // Sets the same values as variant 0.
          DisplayMetrics metrics = (DisplayMetrics) displayMetrics.get();
          l_2 config = new l_2();
          config.b = config.a = 0.3F;
          config.c = (int) (metrics.heightPixels * 0.5F);
          config.d = (int) (metrics.widthPixels * 0.9F);
          config.f = Gravity.TOP;
          config.e = 65824;
          config.g = -1;
          config.h = -2;
          Boolean flag = Boolean.TRUE;
          config.i = flag;
          config.j = flag;
          config.k = flag;
          return config;
        }
      case 2:
        {
          DisplayMetrics metrics = (DisplayMetrics) displayMetrics.get();
          l_2 config = new l_2();
          // 0.8 is a double, so the product is computed in double before truncation. On a 1080 x
          // 2400 display c = 1920, and d takes the full width, 1080.
          config.c = (int) (metrics.heightPixels * 0.8);
          config.d = metrics.widthPixels;
          config.a = 1.0F;
          config.b = 0.5F;
          config.f = Gravity.CENTER;
          config.e = 327970;
          config.h = config.g = -2;
          Boolean flag = Boolean.FALSE;
          config.i = flag;
          config.j = flag;
          config.k = flag;
          return config;
        }
      case 3:
        {
          DisplayMetrics metrics = (DisplayMetrics) displayMetrics.get();
          l_2 config = new l_2();
          // Same height as variant 2, but d = (int) (1080 * 0.7F) = 756 on a 1080-pixel-wide
          // display. This variant differs from variant 6 only in b, e and g.
          config.c = (int) (metrics.heightPixels * 0.8);
          config.d = (int) (metrics.widthPixels * 0.7F);
          config.a = 0.6F;
          config.b = 1.0F;
          config.f = Gravity.CENTER;
          config.e = 327970;
          config.h = config.g = -2;
          Boolean flag = Boolean.FALSE;
          config.i = flag;
          config.j = flag;
          config.k = flag;
          return config;
        }
      case 4:
        {
          DisplayMetrics metrics = (DisplayMetrics) displayMetrics.get();
          l_2 config = new l_2();
          // Both dimensions take 90%, so on a 1080 x 2400 display c = 2160 and d = 972.
          config.c = (int) (metrics.heightPixels * 0.9F);
          config.d = (int) (metrics.widthPixels * 0.9F);
          config.a = config.b = 0.8F;
          config.f = Gravity.CENTER;
          config.e = 327938;
          config.h = config.g = -2;
          Boolean flag = Boolean.FALSE;
          config.i = flag;
          config.j = flag;
          config.k = flag;
          return config;
        }
      case 5:
        {
          DisplayMetrics metrics = (DisplayMetrics) displayMetrics.get();
          l_2 config = new l_2();
          // Matches variant 2 in c, d and a, but b is 0.4F, e has a different value, and g and h
          // are -1.
          config.c = (int) (metrics.heightPixels * 0.8);
          config.d = metrics.widthPixels;
          config.a = 1.0F;
          config.b = 0.4F;
          config.f = Gravity.CENTER;
          config.e = 327938;
          config.h = config.g = -1;
          Boolean flag = Boolean.FALSE;
          config.i = flag;
          config.j = flag;
          config.k = flag;
          return config;
        }
      case 6:
        {
          DisplayMetrics metrics = (DisplayMetrics) displayMetrics.get();
          l_2 config = new l_2();
          // Sized like variant 3; that variant's comment lists the fields that differ.
          config.c = (int) (metrics.heightPixels * 0.8);
          config.d = (int) (metrics.widthPixels * 0.7F);
          config.a = 0.6F;
          config.b = 0.9F;
          config.f = Gravity.CENTER;
          config.e = 327938;
          config.g = -1;
          config.h = -2;
          Boolean flag = Boolean.FALSE;
          config.i = flag;
          config.j = flag;
          config.k = flag;
          return config;
        }
      default:
        {
          // Every variant not matched above, whether 7 and up or negative, gets the same config as
          // variant 4.
          DisplayMetrics metrics = (DisplayMetrics) displayMetrics.get();
          l_2 config = new l_2();
          config.c = (int) (metrics.heightPixels * 0.9F);
          config.d = (int) (metrics.widthPixels * 0.9F);
          config.a = config.b = 0.8F;
          config.f = Gravity.CENTER;
          config.e = 327938;
          config.h = config.g = -2;
          Boolean flag = Boolean.FALSE;
          config.i = flag;
          config.j = flag;
          config.k = flag;
          return config;
        }
    }
  }
}
