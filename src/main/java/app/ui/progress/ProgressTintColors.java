package app.ui.progress;

/**
 * Color attribute ids used to tint progress bars.
 */
public final class ProgressTintColors {

    /**
     * Theme attribute ids; create() resolves them to colors before tinting.
     */
    public static final int tintLight = 2130903302;

    public static final int tintMid = 2130903303;

    public static final int tintDark = 2130903304;

}
