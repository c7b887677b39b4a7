/*
 * Tells array-pool code how to handle byte arrays: it reads the length, allocates a new array of a
 * given size, supplies a tag, and counts one byte per element.
 */
package bitmappool;

public final class ByteArrayPoolAdapter implements ArrayPoolTraits<byte[]> {
    public int getLength(byte[] array) {
        return array.length;
    }

    public String getTag() {
        return TAG;
    }

    public byte[] newArray(int size) {
        return new byte[size];
    }

    public int getElementSizeBytes() {
        return ElementSizeBytes;
    }

    private static final int ElementSizeBytes = 1;

    private static final String TAG = "ByteArrayPool";
}
