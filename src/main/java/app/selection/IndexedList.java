/*
 * Pairs a copied list of items with an int index. Equality and hashing use only the items, so two
 * instances with equal items but different indexes are equal and share a hash.
 */
package app.selection;

import java.util.ArrayList;

public final class IndexedList {

    public final ArrayList items;
    public final int index;

    public IndexedList(ArrayList arrayList, int i) {
        // The list is copied, so later changes to the caller's list do not show here, and a null
        // list throws.
        this.items = new ArrayList(arrayList);
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IndexedList)) {
            return false;
        }
        return this.items.equals(((IndexedList) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
