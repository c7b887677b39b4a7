/*
 * Pairs single-entry attribute id arrays with the index of their one entry, so each index is 0.
 */
package app.res;

public final class StyleableAttrs {

    public static final int[] attrsA = {
            android.R.attr.name};
    public static final int colorAttrIndex = 0;

    public static final int[] attrsB = {
            android.R.attr.name};
    public static final int sizeAttrIndex = 0;

    public static final int[] attrsC = {
            2130903421};
    public static final int enabledAttrIndex = 0;

}
