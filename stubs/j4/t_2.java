/*
 * Stand-in for the Crashlytics data collection arbiter under the name the code uses; firebase-crashlytics is not served here.
 */
package j4;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Decides whether crash reports may be sent; e completes when the app grants it for the reports
 * already on disk.
 */
public final class t_2 {
    public final Object e = new TaskCompletionSource<Void>();
}
