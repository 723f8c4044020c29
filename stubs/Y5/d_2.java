/*
 * Stand-in for the Crashlytics settings provider under the name the code uses; firebase-crashlytics is not served here.
 */
package Y5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The crash reporter's settings: whether crash collection is on. */
public class d_2 {
    public boolean collectReports = true;

    /** The settings, already known in this stand-in. */
    public Task<d_2> settings() {
        return Tasks.forResult(this);
    }
}
