/*
 * Pairs a coroutine mutex with a changeable session observer as a value type. Equality, hash and
 * text form all cover both fields, and a null subscriber is allowed.
 */
package app.sync;

import app.session.SessionObserver;

import kotlinx.coroutines.sync.Mutex;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {

    public final Mutex mutex;
    public SessionObserver subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o)
            return true;

        if (!(o instanceof Dependency))
            return false;

        final Dependency other = (Dependency) o;

        if (!mutex.equals(other.mutex))
            return false;

        if (!Intrinsics.areEqual(subscriber, other.subscriber))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a null subscriber adds 0, giving 31 times the mutex hash. Since subscriber is
        // not final, changing it after storing the object as a hashed key changes its hash.
        return (mutex.hashCode() * 31) + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")";
    }
}
