package bitmappool;

import java.util.Queue;

import com.bumptech.glide.util.Util;

/**
 * Recycles up to 20 instances; create() supplies a new one when the queue is empty.
 */
abstract class ObjectPool<T extends Poolable> {

    private final Queue<T> queue = Util.createQueue(20);

    abstract T create();

    T get() {
        T result = queue.poll();
        return result != null ? result : create();
    }

    /**
     * A full queue drops the object; get() then builds replacements with create().
     */
    public void put(T t) {
        if (queue.size() < 20) {
            queue.offer(t);
        }
    }
}
