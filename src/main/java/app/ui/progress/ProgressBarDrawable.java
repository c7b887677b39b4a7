/*
 * Builds a three-layer drawable for progress bars and seek bars: a full-width background, a
 * secondary-progress layer and a progress layer, each a TiledDrawable of a drawable resource. The
 * last two are wrapped in left-anchored horizontal ClipDrawables. The layer ids let a ProgressBar
 * find the layers and set their levels, which the clips turn into the revealed width. setTileCount
 * and getAspectRatio reach the TiledDrawables through those same ids.
 */
package app.ui.progress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import androidx.appcompat.content.res.AppCompatResources;

import theme.ThemeColors;

public class ProgressBarDrawable extends LayerDrawable {

    public ProgressBarDrawable(Context context, boolean seekBar) {

        // With seekBar set, the background is the progress drawable tinted tintMid, and the
        // secondary layer takes the literal color 0, because createInsetWithColor skips theme
        // resolution. Without seekBar, the track drawable fills the background (tintDark) and the
        // secondary layer (tintLight).
        super(new Drawable[]{
                create(seekBar ? ProgressDrawables.progressDrawable : ProgressDrawables.trackDrawable,
                        seekBar ? ProgressTintColors.tintMid : ProgressTintColors.tintDark, context),
                seekBar ? createInsetWithColor(ProgressDrawables.progressDrawable, 0, context) :
                        createInset(ProgressDrawables.trackDrawable, ProgressTintColors.tintLight, context),
                createInset(ProgressDrawables.progressDrawable, ProgressTintColors.tintLight, context),
        });

        // The ids follow layer order 0 to 2, and getTiledLayer relies on them to find and unwrap
        // each layer.
        setId(0, android.R.id.background);
        setId(1, android.R.id.secondaryProgress);
        setId(2, android.R.id.progress);
    }

    @SuppressLint("RtlHardcoded")
    private static Drawable createInset(int id, int color, Context context) {
        return new ClipDrawable(create(id, color, context),
                Gravity.LEFT,
                ClipDrawable.HORIZONTAL);
    }

    @SuppressLint("RtlHardcoded")
    private static Drawable createInsetWithColor(int id, int color, Context context) {
        return new ClipDrawable(createTiled(id, color, context),
                Gravity.LEFT,
                ClipDrawable.HORIZONTAL);
    }

    // color is a theme attribute id, resolved to a color before tinting
    private static Drawable create(int id, int color, Context context) {
        Drawable drawable = createTiled(id, ThemeColors.resolveColorAttr(color, context), context);
        return drawable;
    }

    private static Drawable createTiled(int id, int color, Context context) {
        // mutate() swaps the wrapped drawable for its mutated copy, so the alpha and color filter
        // that drawContent sets on it do not spread to other drawables loaded from the same
        // resource.
        TiledDrawable drawable = new TiledDrawable(AppCompatResources.getDrawable(context, id));
        drawable.mutate();
        drawable.setTint(color);
        return drawable;
    }

    @SuppressLint("NewApi")
    private TiledDrawable getTiledLayer(int index) {
        LayerDrawable drawable = this;
        Drawable layer = drawable.findDrawableByLayerId(index);
        switch (index) {
            case android.R.id.background:
                return (TiledDrawable) layer;
            case android.R.id.secondaryProgress:
            case android.R.id.progress:
                return (TiledDrawable) ((ClipDrawable) layer).getDrawable();
            default:
                throw new RuntimeException();
        }
    }

    public float getAspectRatio() {
        Drawable drawable = getTiledLayer(android.R.id.progress).getDrawable();
        // Float division, so a 48×16 tile gives 3.0.
        return (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
    }

    /**
     * Sets the tile count on the background, secondary progress and progress layers.
     */
    public void setTileCount(int tiles) {
        getTiledLayer(android.R.id.background).setTileCount(tiles);
        getTiledLayer(android.R.id.secondaryProgress).setTileCount(tiles);
        getTiledLayer(android.R.id.progress).setTileCount(tiles);
    }

}
