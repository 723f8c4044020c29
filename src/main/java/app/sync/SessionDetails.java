/*
 * Value type wrapping one session id string. Equality compares only that id, without failing on
 * null, so two instances with the same id stand for the same session.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o)
            return true;

        if (!(o instanceof SessionDetails))
            return false;

        final SessionDetails other = (SessionDetails) o;

        if (!Intrinsics.areEqual(sessionId, other.sessionId))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes because String.hashCode depends only on the characters,
        // keeping hashCode consistent with equals.
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + sessionId + ")";
    }
}
