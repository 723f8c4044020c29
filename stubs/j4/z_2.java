/*
 * Stand-in for the Crashlytics common Utils under the name the code uses; firebase-crashlytics is
 * not served here.
 */
package j4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds the single background worker that Crashlytics' waits run their continuations on. */
public final class z_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "awaitEvenIfOnMainThread task continuation executor");
        thread.setDaemon(true);
        return thread;
    });

    private z_2() {
    }
}
