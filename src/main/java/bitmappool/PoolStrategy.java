package bitmappool;

import android.graphics.Bitmap;

/**
 * How a bitmap pool keys, stores and evicts its bitmaps.
 */
interface PoolStrategy {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * Removes one bitmap of the strategy's choosing and returns it.
     */
    Bitmap evict();

    int getSize(Bitmap bitmap);

    String getKey(int width, int height, Bitmap.Config config);

    String getBitmapKey(Bitmap bitmap);
}
