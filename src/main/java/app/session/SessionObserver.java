package app.session;

import app.sync.SessionDetails;

/**
 * A component that wants to hear when the app session changes.
 */
public interface SessionObserver {
    boolean isDataCollectionEnabled();

    void onSessionChanged(SessionDetails sessionDetails);
}
