/*
 * Gives drawables a shared alpha, color filter and tint pipeline. The tint list and mode are
 * combined into a PorterDuff filter for the current state. An explicit color filter overrides that
 * filter when subclasses ask resolveColorFilter. draw translates to the bounds and hands
 * subclasses a local width and height through drawContent.
 */
package app.ui.progress;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Base drawable with alpha, color filter and tint support; its ConstantState hands out this same instance.
 */
abstract class TintedDrawable extends Drawable implements Tintable {

    protected ColorStateList tintList;
    protected PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * Derived state: only updateTintFilter assigns it.
     */
    protected PorterDuffColorFilter tintFilter;
    protected ColorFilter colorFilter;
    protected int alpha = 255;
    private DrawableState constantState = new DrawableState();

    /**
     * Returns whether a redraw is needed: true whenever a filter is built, or when clearing
     * removes an existing one, and false when there was no filter and still is none.
     */
    private boolean updateTintFilter() {
        if (tintList == null || tintMode == null) {
            boolean hadFilter = tintFilter != null;
            tintFilter = null;
            return hadFilter;
        } else {
            int tintColor = tintList.getColorForState(getState(), Color.TRANSPARENT);
            tintFilter = new PorterDuffColorFilter(tintColor, tintMode);
            return true;
        }
    }

    /**
     * An explicit color filter wins over the tint, and the result is null when neither is set.
     */
    protected ColorFilter resolveColorFilter() {
        return colorFilter != null ? colorFilter : tintFilter;
    }

    protected abstract void drawContent(Canvas canvas, int width, int height);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds are skipped, so drawContent never gets a zero size; TiledDrawable divides
        // by a scale derived from the height.
        if (bounds.width() != 0 && bounds.height() != 0) {
            // Restoring to the saved count undoes both this translate and any scaling drawContent
            // applies.
            int save = canvas.save();
            canvas.translate(bounds.left, bounds.top);
            drawContent(canvas, bounds.width(), bounds.height());
            canvas.restoreToCount(save);
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public ConstantState getConstantState() {
        return constantState;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Reports stateful only when a tint list is set and itself varies by state.
     */
    @Override
    public boolean isStateful() {
        return tintList != null && tintList.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // The result tells the framework whether the new state changed the look and needs a
        // redraw.
        return updateTintFilter();
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // A null filter clears the override, so drawing falls back to the tint filter.
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public void setTint(int tint) {
        // setTint(c) becomes a one-color list, giving a SRC_IN filter with c under the default
        // mode.
        setTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        // A null mode clears the tint filter even when a tint list is set.
        this.tintMode = tintMode;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    private class DrawableState extends ConstantState {

        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @Override
        public Drawable newDrawable() {
            // Any drawable created from this state is this same object, so it shares bounds, alpha
            // and tint with the original.
            return TintedDrawable.this;
        }

    }

}
