/*
 * Holds four public integer constants, each one greater than the one before.
 */
package resourceids;

public final class AttrIds {
	public static final int firstId = 0x7f01002e;
	public static final int secondId = 0x7f01002f;
	public static final int thirdId = 0x7f010030;
	public static final int fourthId = 0x7f010031;
}
