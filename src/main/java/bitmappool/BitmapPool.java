/*
 * Contract for pools that take bitmaps back, hand them out by size and config, and can shrink or
 * empty.
 */
package bitmappool;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void trimMemory(int level);

    void clearMemory();
}
