/*
 * Tells array-pool code how to handle int arrays: it reads the length, allocates a new array of a
 * given size, supplies a tag, and counts four bytes per element, the size of a Java int.
 */
package bitmappool;

public final class IntArrayPoolAdapter implements ArrayPoolTraits<int[]> {
    public int getLength(int[] array) {
        return array.length;
    }

    public String getTag() {
        return TAG;
    }

    public int[] newArray(int size) {
        return new int[size];
    }

    public int getElementSizeBytes() {
        return ElementSizeBytes;
    }

    private static final int ElementSizeBytes = 4;

    private static final String TAG = "IntegerArrayPool";
}
