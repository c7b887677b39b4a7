/*
 * Integer resource id constant for the loading_icon drawable.
 */
package resids;

public final class DrawableIds {

    public static final int loading_icon = 2130837542;
}
