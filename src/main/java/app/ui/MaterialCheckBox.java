package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.color.MaterialColors;
import com.lanlenix.smm_work.R;

/**
 * Check box whose button can be tinted with colors taken from the theme's color attributes.
 */
public final class MaterialCheckBox extends AppCompatCheckBox {

  // Enabled and disabled, each checked and unchecked
  public static final int[][] tintStates =
      new int[][] {{android.R.attr.state_enabled, android.R.attr.state_checked},
          {android.R.attr.state_enabled, -android.R.attr.state_checked},
          {-android.R.attr.state_enabled, android.R.attr.state_checked},
          {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

  /**
   * Built once on first use and then reused, so a theme change after that is not reflected in this
   * list.
   */
  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The four colors line up with the rows of tintStates by index; both disabled rows get the same
   * 0.38-alpha color, so disabled looks alike checked or not.
   */
  private ColorStateList getMaterialThemeColorsTintList() {
    if (materialTintList == null) {
      int[] tintColors = new int[4];
      int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
      int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);

      // Checked.
      tintColors[0] = MaterialColors.layer(colorSurface, colorControlActivated, MaterialColors.ALPHA_FULL);
      // Unchecked.
      tintColors[1] =
          MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_MEDIUM);
      // Disabled - Checked.
      tintColors[2] =
          MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);
      // Disabled - Unchecked.
      tintColors[3] =
          MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);

      materialTintList = new ColorStateList(tintStates, tintColors);
    }
    return materialTintList;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Reapplies the theme tint only when no button tint is set, so a tint list set elsewhere is
    // left in place.
    if (useMaterialThemeColors && getButtonTintList() == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * When {@code true}, tints the button with a {@link ColorStateList} built from the theme's
   * color attributes; otherwise clears the button tint.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    // Stored before tinting so onAttachedToWindow can reapply the theme tint later.
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      setButtonTintList(getMaterialThemeColorsTintList());
    } else {
      setButtonTintList(null);
    }
  }
}
