/*
 * Holds the drawable resource ids that ProgressBarDrawable tiles for the track and the fill.
 */
package app.ui.progress;

public final class ProgressDrawables {

    public static final int trackDrawable = 2131165623;

    public static final int progressDrawable = 2131165624;

}
