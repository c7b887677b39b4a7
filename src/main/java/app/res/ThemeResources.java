/*
 * Holds one theme resource id as a compile-time constant.
 */
package app.res;

public final class ThemeResources {

    public static final int themeResId = 2131297048;

}
