/*
 * Stand-in for a Google Play services measurement internal (the event listener of the
 * measurement service), under the name the code uses; play-services-measurement is not served
 * here.
 */
package T2;

import android.os.Bundle;

/** Receives an event logged for an app id. */
public interface p1 {
    void l(String appId, String name, Bundle bundle);
}
