package app.ui.progress;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Accepts a tint color, a tint list and a tint mode.
 */
public interface Tintable {

    /**
     * Matches Drawable's tint method signatures, so Drawable subclasses implement it directly.
     */
    void setTint(int tint);

    void setTintList(ColorStateList tint);

    void setTintMode(PorterDuff.Mode tintMode);

}
