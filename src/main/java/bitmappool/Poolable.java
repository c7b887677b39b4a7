package bitmappool;

/**
 * A pooled object that returns itself to its pool on release.
 */
interface Poolable {
    /**
     * After this call the pool owns the object again; callers must stop using it.
     */
    void release();
}
