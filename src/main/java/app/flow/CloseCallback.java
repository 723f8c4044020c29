package app.flow;

/** Told when an in-app message has been closed. */
public interface CloseCallback {
    void onClosed();
}
