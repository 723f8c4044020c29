package app.collections;

import java.util.Iterator;

/** Errors for iterations that meet an element where none was expected. */
public final class IteratorErrors {

    private IteratorErrors() {
    }

    public static IllegalStateException unexpectedElement(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
