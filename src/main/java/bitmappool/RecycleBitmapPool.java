/*
 * A pool that keeps nothing. put recycles the bitmap at once, and get and getDirty both allocate a
 * new bitmap of the requested size and config, so trimming and clearing have nothing to release.
 */
package bitmappool;

import android.graphics.Bitmap;

public class RecycleBitmapPool implements BitmapPool {

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }

    @Override
    public void trimMemory(int level) {
        // Do nothing
    }

    @Override
    public void clearMemory() {
        // Do nothing
    }
}
