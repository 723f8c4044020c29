/*
 * Stand-in for Crashlytics' AnalyticsEventReceiver under the name the code uses (the receiver of
 * analytics events that become breadcrumbs); firebase-crashlytics is not served here.
 */
package h4;

import android.os.Bundle;

/** Takes one analytics event, by name with its parameters. */
public interface b_2 {
    void i(String name, Bundle params);
}
