package app.io;

/**
 * A piece of work that writes its pending output when run.
 */
public interface StreamWriter {
    void run();
}
