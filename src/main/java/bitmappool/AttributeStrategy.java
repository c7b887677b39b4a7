/*
 * Pools bitmaps by exact width, height and config: put files a bitmap under a key built from the
 * bitmap itself, and get looks up a key built from the requested values, so only an exact match
 * comes back. Keys come from a KeyPool and are handed to the GroupedLinkedMap, which keeps a key
 * for a new group or releases it back to the pool when an equal key is already stored. evict
 * delegates to the map, which takes values from its tail group first.
 */
package bitmappool;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

class AttributeStrategy implements PoolStrategy {

    private final GroupedLinkedMap<Key, Bitmap> groupedMap = new GroupedLinkedMap<>();
    private final KeyPool keyPool = new KeyPool();

    @Override
    public void put(Bitmap bitmap) {
        // The key is not released here, because the map takes ownership: it becomes the key of a
        // new group or is released when an equal key exists.
        Key key = keyPool.getKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        groupedMap.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // An unseen size still gets an empty group in the map, and null is returned.
        Key key = keyPool.getKey(width, height, config);
        return groupedMap.get(key);
    }

    @Override
    public Bitmap evict() {
        return groupedMap.evict();
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public String getKey(int width, int height, Bitmap.Config config) {
        return describeSize(width, height, config);
    }

    @Override
    public String getBitmapKey(Bitmap bitmap) {
        return describeBitmap(bitmap);
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + groupedMap;
    }

    static class KeyPool extends ObjectPool<Key> {

        /**
         * A queued Key is reused when one is available, otherwise create() makes one. init
         * overwrites all three fields, so a reused key keeps nothing from its last use.
         */
        Key getKey(int width, int height, Bitmap.Config config) {
            Key result = get();
            result.init(width, height, config);
            return result;
        }

        @Override
        protected Key create() {
            return new Key(this);
        }
    }

    static class Key implements Poolable {

        private final KeyPool pool;
        private int width;
        private int height;
        private Bitmap.Config config;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        @Override
        public void release() {
            // Goes back to the pool that created this key, which keeps it only while fewer than 20
            // keys are queued.
            pool.put(this);
        }

        public void init(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public boolean equals(Object o) {
            // Config is compared with ==, which matches the same enum constant, and two null
            // configs count as equal.
            if (o instanceof Key) {
                Key other = (Key) o;
                return width == other.width
                        && height == other.height
                        && config == other.config;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: width 100 and height 50 give 31*100+50 = 3150, then 31*3150 plus the
            // config's hash. A null config adds 0.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return describeSize(width, height, config);
        }
    }


    private static String describeBitmap(Bitmap bitmap) {
        return describeSize(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    static String describeSize(int width, int height, Bitmap.Config config) {
        // Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888".
        return "[" + width + "x" + height + "], " + config;
    }
}
