/*
 * Closeable whose close does nothing, shared through one static instance.
 */
package app.io;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {

    public final static NoOpCloseable instance = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
