/*
 * Holds four public integer constants with consecutive values, read through the class name.
 */
package resourceids;

public final class DrawableIds {
	public static final int firstId = 0x7f020022;
	public static final int secondId = 0x7f020023;
	public static final int thirdId = 0x7f020024;
	public static final int fourthId = 0x7f020025;
}
