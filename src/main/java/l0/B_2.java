package l0;

import android.app.Activity;

/** The activity that hosts a fragment manager. */
public final class B_2 {
    public final Activity activity;

    public B_2(Activity activity) {
        this.activity = activity;
    }
}
