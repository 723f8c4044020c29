package B2;

import java.util.Collection;

/** Collection checks. */
public final class b_2 {
    private b_2() {
    }

    /** Whether the collection is null or has no elements. */
    public static boolean c(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
