/*
 * Looks keys up by binary search over the first count slots. These stay sorted ascending because
 * put inserts each new key at its search position. Index-based reads compact first, so their
 * indexes count only live entries. get and put search without compacting, treating a DELETED value
 * as absent or as a reusable slot.
 */
package collection;

import java.util.Arrays;

/**
 * A map from long keys to values kept in two sorted parallel arrays. Removed slots are marked
 * {@link #DELETED} and the arrays are compacted lazily (needsCompaction) before the next
 * index-based read, so removing by index never shifts the arrays.
 */
public final class KeyedArray {
    /**
     * Marker stored in values by remove; every check compares against it by reference.
     */
    public static final Object DELETED = new Object();

    public long[] keys;
    public Object[] values;
    public int count;
    public boolean needsCompaction;

    public KeyedArray() {
        this(10);
    }

    public KeyedArray(int initialCapacity) {
        keys = new long[Math.max(initialCapacity, 1)];
        values = new Object[Math.max(initialCapacity, 1)];
    }

    /**
     * Slides each live entry down over deleted ones in one pass and nulls the vacated value slot;
     * values [a, DELETED, c] with count 3 become [a, c] with count 2.
     */
    private void compact() {
        int out = 0;
        for (int i = 0; i < count; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != out) {
                    keys[out] = keys[i];
                    values[out] = value;
                    values[i] = null;
                }
                out++;
            }
        }
        needsCompaction = false;
        count = out;
    }

    public int size() {
        if (needsCompaction) compact();
        return count;
    }

    public long keyAt(int index) {
        if (needsCompaction) compact();
        return keys[index];
    }

    public Object valueAt(int index) {
        if (needsCompaction) compact();
        return values[index];
    }

    public int indexOfKey(long key) {
        if (needsCompaction) compact();
        return Arrays.binarySearch(keys, 0, count, key);
    }

    public Object get(long key) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        return i < 0 || values[i] == DELETED ? null : values[i];
    }

    public void put(long key, Object value) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // ~i turns the negative search result into the insertion point: searching 7 in keys [2, 5,
        // 9] gives -3, so i is 2 and 9 shifts right.
        i = ~i;
        // A deleted slot at the insertion point takes the key directly, since the keys on either
        // side stay in order.
        if (i < count && values[i] == DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        // When the arrays are full, compacting may free room; entries then move, so the insertion
        // point is searched again.
        if (needsCompaction && count >= keys.length) {
            compact();
            i = ~Arrays.binarySearch(keys, 0, count, key);
        }
        if (count >= keys.length) {
            int n = keys.length * 2;
            keys = Arrays.copyOf(keys, n);
            values = Arrays.copyOf(values, n);
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }

    public void remove(long key) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0 && values[i] != DELETED) {
            values[i] = DELETED;
            needsCompaction = true;
        }
    }

    public void clear() {
        Arrays.fill(values, 0, count, null);
        count = 0;
        needsCompaction = false;
    }
}
