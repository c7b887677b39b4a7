package bitmappool;

/**
 * What an array pool needs to know about one array type.
 */
public interface ArrayPoolTraits<T> {
    String getTag();

    int getLength(T array);

    T newArray(int size);

    /**
     * Bytes per element; an array's size in bytes is getLength times this.
     */
    int getElementSizeBytes();
}
