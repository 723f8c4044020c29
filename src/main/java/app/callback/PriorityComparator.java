package app.callback;

import com.pelteno.insider.L;

import java.util.Comparator;

/**
 * Orders in-app templates by their configured priority, the lowest number first; kind 11 is the
 * in-app list of app.core.InappManager.addInapp. Equal priorities keep their insertion order,
 * since Collections.sort is stable.
 */
public final class PriorityComparator implements Comparator<Object> {
    public final int kind;

    public PriorityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((L) first).K.d, ((L) second).K.d);
    }
}
