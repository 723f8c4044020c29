/*
 * Stand-in for a Crashlytics task (writing one log entry) under the name the code uses;
 * firebase-crashlytics is not served here.
 */
package j4;

/** Writes one entry into the controller's log. */
public final class l_2 implements Runnable {
    private final n_2 controller;
    private final long timestamp;
    private final String message;

    public l_2(n_2 controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeToLog(timestamp, message);
    }
}
