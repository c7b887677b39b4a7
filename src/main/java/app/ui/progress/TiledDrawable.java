package app.ui.progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Draws a drawable repeated horizontally, scaled to the height of the bounds.
 */
class TiledDrawable extends TintedDrawable {

    private Drawable drawable;
    /**
     * -1 means no fixed count: tiles repeat until the width is filled.
     */
    private int tileCount = -1;

    public TiledDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    protected void drawContent(Canvas canvas, int width, int height) {
        drawable.setAlpha(alpha);
        // With no filter set, the wrapped drawable keeps whatever filter it last had.
        ColorFilter colorFilter = resolveColorFilter();
        if (colorFilter != null) {
            drawable.setColorFilter(colorFilter);
        }
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Example: height 48 with an intrinsic height of 16 gives scale 3, so a width of 300
        // becomes 100 units.
        float scale = (float) height / intrinsicHeight;
        canvas.scale(scale, scale);
        float scaledWidth = width / scale;
        if (tileCount < 0) {
            // No tile count set: repeat tiles until the width is filled
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // The last tile may extend past the width.
            for (int t = 0; t < scaledWidth; t += intrinsicWidth) {
                drawable.setBounds(t,
                        0,
                        t + intrinsicWidth,
                        intrinsicHeight);
                drawable.draw(canvas);
            }
        } else {
            // Spread the fixed number of tiles evenly across the width
            float tileWidth = scaledWidth / tileCount;
            for (int i = 0; i < tileCount; i++) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                float tileCenter = (i + 0.5f) * tileWidth;
                float halfWidth = intrinsicWidth / 2f;
                // Tiles keep their intrinsic width, so they overlap when tileWidth is smaller.
                drawable.setBounds(Math.round(tileCenter - halfWidth),
                        0,
                        Math.round(tileCenter + halfWidth),
                        intrinsicHeight);
                drawable.draw(canvas);
            }
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Sets a fixed number of tiles to draw; a negative count fills the width with tiles.
     */
    public void setTileCount(int tileCount) {
        this.tileCount = tileCount;
        invalidateSelf();
    }

    @Override
    public Drawable mutate() {
        // The wrapped drawable is replaced by its mutated form; this wrapper itself is returned.
        drawable = drawable.mutate();
        return this;
    }

}
