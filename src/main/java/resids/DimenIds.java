/*
 * Integer resource id constant for the common_xl dimension.
 */
package resids;

public final class DimenIds {
    public static final int common_xl = 2131165700;
}
