// Stand-in for Firebase Sessions' component registrar, which no registry serves here: its six
// factories hand out one local session record per app, kept on this device.
package com.google.firebase.sessions;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

import java.util.UUID;

public final class FirebaseSessionsRegistrar {
    private static final java.util.Map<FirebaseApp, Session> SESSIONS = new java.util.HashMap<>();

    /** The current session of one app: its id and when it started. */
    public static final class Session {
        public final String sessionId = UUID.randomUUID().toString().replace("-", "");
        public final long startedAtMillis = System.currentTimeMillis();
    }

    private FirebaseSessionsRegistrar() {
    }

    private static synchronized Session session(ComponentContainer container) {
        FirebaseApp app = container.get(FirebaseApp.class);
        Session session = SESSIONS.get(app);
        if (session == null) {
            session = new Session();
            SESSIONS.put(app, session);
        }
        return session;
    }

    public static Object a(ComponentContainer container) {
        return session(container);
    }

    public static Object b(ComponentContainer container) {
        return session(container);
    }

    public static Object c(ComponentContainer container) {
        return session(container);
    }

    public static Object d(ComponentContainer container) {
        return session(container);
    }

    public static Object e(ComponentContainer container) {
        return session(container);
    }

    public static Object f(ComponentContainer container) {
        return session(container);
    }
}
