/*
 * Holds arrays of attribute resource ids together with int constants that name positions inside
 * them. A position keeps its meaning only while the array it indexes keeps its order.
 */
package styleables;

/**
 * 资源 ID 文件
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StyleableIds {

    // Eleven ids, so positions 0 to 10 are valid. buttonAttrsIndex1 to buttonAttrsIndex10 and
    // margin all fall in that range.
    public static final int[] buttonAttrs = {
            16842960,
            2130903428,
            2130903488,
            2130903499,
            2130903691,
            2130904064,
            2130904065,
            2130904066,
            2130904067,
            2130904068,
            2130904103
    };

    // A single id, so position 0 is the only one.
    public static final int[] cardAttrs = {
            2130904208
    };

    // Four ids, and secondAttrsIndex0 to secondAttrsIndex3 cover every position.
    public static final int[] secondAttrs = {
            16842755,
            16843245,
            2130903103,
            2130903978
    };

    // Four ids. The thirdAttrsIndex constants start at 1.
    public static final int[] thirdAttrs = {
            16844014,
            2130903042,
            2130903887,
            2130904431
    };

    // Three ids, at positions 0 to 2.
    public static final int[] lastAttrs = {
            16842753,
            16842960,
            2130904110
    };

    // Positions of single attributes within the arrays above
    public static final int orientation = 0;
    // Each constant is a plain int, and nothing ties it to an array at compile time. Reordering an
    // array therefore means changing the matching constants by hand.
    public static final int buttonAttrsIndex1 = 1;
    public static final int buttonAttrsIndex2 = 2;
    public static final int buttonAttrsIndex3 = 3;
    public static final int buttonAttrsIndex4 = 4;
    public static final int buttonAttrsIndex5 = 5;
    public static final int buttonAttrsIndex6 = 6;
    public static final int buttonAttrsIndex7 = 7;
    public static final int margin = 8;
    public static final int buttonAttrsIndex9 = 9;
    public static final int buttonAttrsIndex10 = 10;
    public static final int secondAttrsIndex0 = 0;
    public static final int secondAttrsIndex1 = 1;
    public static final int secondAttrsIndex2 = 2;
    public static final int secondAttrsIndex3 = 3;
    public static final int thirdAttrsIndex1 = 1;
    public static final int thirdAttrsIndex2 = 2;
    public static final int thirdAttrsIndex3 = 3;
    public static final int lastAttrsIndex0 = 0;
    public static final int lastAttrsIndex1 = 1;
    public static final int version = 2;

    public static final int padding = 0;
}
