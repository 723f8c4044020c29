package pool;

import java.util.ArrayList;

/**
 * One group of a grouped linked map: the values stored under one key, linked into a circular
 * list in least-recently-used order. A new entry links to itself.
 */
public final class LinkedEntry {
    public final PoolKey key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(PoolKey key) {
        this.key = key;
        this.prev = this;
        this.next = this;
    }
}
