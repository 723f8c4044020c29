package a0;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the elements that a closed channel could not deliver, with the cause of the close.
 */
public final class p_2 {
    public static final p_2 o = new p_2();

    /** The undelivered elements, oldest first. */
    public final List<Object> undelivered = new ArrayList<>();
    public Throwable lastCause;

    public synchronized void g(Object element, Throwable cause) {
        this.undelivered.add(element);
        this.lastCause = cause;
    }
}
