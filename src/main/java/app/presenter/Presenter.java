package app.presenter;

/**
 * Follows one request of a screen: {@link #onStart} when it is sent, then {@link #onComplete}
 * when it succeeded or {@link #onError} when it failed.
 */
public interface Presenter {

    void onStart ();

    void onError ();

    void onComplete ();
}
