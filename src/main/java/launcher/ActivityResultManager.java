package launcher;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Keeps the launcher of the camera permission request of the card scanning screen and hands
 * the answer on: once the permission is granted, the step waiting for it runs.
 */
public final class ActivityResultManager implements ActivityResultCallback<Boolean> {

    public static ActivityResultManager instance;

    /** Asks for a permission; registered by the screen that uses it. */
    public ActivityResultLauncher<String> launcher;
    /** What runs once the permission is granted. */
    public Runnable onGranted;

    public static ActivityResultManager getInstance () {
        if (instance == null) {
            instance = new ActivityResultManager();
        }
        return instance;
    }

    @Override
    public final void onActivityResult (Boolean granted) {
        Runnable step = this.onGranted;
        this.onGranted = null;
        if (Boolean.TRUE.equals(granted) && step != null) {
            step.run();
        }
    }
}
