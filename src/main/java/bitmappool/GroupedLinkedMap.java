/*
 * Keeps lists of values grouped by key, with the groups chained into a circular doubly linked list
 * around a sentinel head entry. The HashMap finds a group by key, while list order decides
 * eviction. Keys are pooled objects. A key passed in is kept as a new group's key or released at
 * once when an equal key is already mapped. evict releases the key of each group it drops.
 */
package bitmappool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups values by key in a circular linked list; get() moves a group to the head,
 * evict() takes values from the tail group first.
 */
class GroupedLinkedMap<K extends Poolable, V> {

    private final Map<K, Entry<K, V>> keyToEntry = new HashMap<>();
    /**
     * Sentinel with a null key that links to itself while the map is empty. head.next is the front
     * and head.prev is the tail.
     */
    private final Entry<K, V> head = new Entry<>();

    public void put(K key, V value) {
        Entry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry<>(key);
            // New groups from put join the tail, so they are evicted before groups that get has
            // moved to the front.
            makeTail(entry);
            keyToEntry.put(key, entry);
        } else {
            // The stored key is equal to this one and stays in use, so the caller's duplicate goes
            // back to its pool.
            key.release();
        }
        entry.add(value);
    }

    public V get(K key) {
        Entry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            // A miss still creates an empty group under this key, so later puts of that size land
            // in it. pop then returns null.
            entry = new Entry<>(key);
            keyToEntry.put(key, entry);
        } else {
            key.release();
        }
        makeHead(entry);
        return entry.pop();
    }

    public V evict() {
        // Walks from the tail toward the head. Each empty group it meets is unlinked, unmapped and
        // has its key released. Reaching the sentinel ends the loop with null.
        for (Entry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
            V removed = last.pop();
            if (removed != null) {
                return removed;
            }
            removeEntry(last);
            keyToEntry.remove(last.key);
            last.key.release();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (Entry<K, V> entry = head.next; !entry.equals(head); entry = entry.next) {
            hadAtLeastOneItem = true;
            sb.append('{').append(entry.key).append(':').append(entry.size()).append("}, ");
        }
        if (hadAtLeastOneItem) {
            // Cuts the trailing ", " after the last group, giving for example "GroupedLinkedMap(
            // {k1:2}, {k2:1} )".
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    private void makeHead(Entry<K, V> entry) {
        // A new entry's prev and next both point to itself, so removeEntry changes nothing for it
        // and this works for new and already linked entries alike.
        removeEntry(entry);
        entry.prev = head;
        entry.next = head.next;
        insertEntry(entry);
    }

    private void makeTail(Entry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head.prev;
        entry.next = head;
        insertEntry(entry);
    }

    private static <K, V> void removeEntry(Entry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    private static <K, V> void insertEntry(Entry<K, V> entry) {
        entry.prev.next = entry;
        entry.next.prev = entry;
    }

    private static class Entry<K, V> {
        final K key;
        private List<V> values;
        Entry<K, V> next;
        Entry<K, V> prev;

        Entry() {
            this(null);
        }

        Entry(K key) {
            this.next = this;
            this.prev = this;
            this.key = key;
        }

        public void add(V value) {
            if (values == null) {
                values = new ArrayList<>();
            }

            values.add(value);
        }

        public V pop() {
            final int valueCount = size();
            // Takes the last value, so each group gives values back in last-in, first-out order,
            // and removing from the end of the ArrayList shifts nothing.
            return valueCount > 0 ? values.remove(valueCount - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }
    }


}
