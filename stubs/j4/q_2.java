/*
 * Stand-in for the Crashlytics core under the name the code uses; firebase-crashlytics is not
 * served here.
 */
package j4;

/** The Crashlytics core: when it started, and the controller that keeps the log. */
public class q_2 {
    /** Start time in milliseconds; log entries are stamped relative to it. */
    public long d = System.currentTimeMillis();
    public n_2 g = new n_2();

    /**
     * The core's background start: opens a session and, when the settings allow crash collection,
     * says so in the log. The task succeeds once done.
     */
    public static Object a(q_2 core, Y5.d_2 settings) {
        n_2.a(core.g, Long.toHexString(core.d), Boolean.FALSE);
        if (settings.collectReports) {
            core.g.writeToLog(System.currentTimeMillis() - core.d, "Crash collection enabled");
        }
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
