package parking;

import app.adapter.SortComparator;

import java.util.Comparator;

/** Orders parking tickets; kind 0 sorts them by serial number, as SortComparator kind 0 does. */
public final class TicketComparator implements Comparator {
    private final SortComparator order;

    public TicketComparator(int kind) {
        this.order = new SortComparator(kind);
    }

    @Override
    public int compare(Object first, Object second) {
        return order.compare(first, second);
    }
}
