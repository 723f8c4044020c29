// Stand-in for Play measurement's on-event listener (play-services-measurement-api is not served
// here): the analytics stand-in hands each recorded event to its listeners.
package measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestampMillis, Bundle params, String origin, String name);
}
