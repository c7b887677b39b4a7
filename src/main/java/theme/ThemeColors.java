/*
 * Looks up the color a theme attribute resolves to in the given context, giving 0 when the
 * attribute has no color.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeColors {

	public static int resolveColorAttr(int attrRes, Context context) {
		TypedArray a = context.obtainStyledAttributes(new int[]{attrRes});
		try {
			return a.getColor(0, 0);
		} finally {
			// Recycled in finally, even when getColor throws.
			a.recycle();
		}
	}
}
