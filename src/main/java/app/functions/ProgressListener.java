package app.functions;

/** Told that a piece of queued work (a session stop, an activity's end) has completed. */
public interface ProgressListener {

    void onCompleted();
}
