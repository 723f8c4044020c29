package app.concurrent;

import java.util.Random;

/**
 * A thread-local whose initial value is chosen by kind: kind 1 gives each thread its own
 * {@link Random}; any other kind starts empty.
 */
public final class IndexedThreadLocal extends ThreadLocal {
    public final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        switch (this.kind) {
            case 1:
                return new Random();
            default:
                return null;
        }
    }
}
