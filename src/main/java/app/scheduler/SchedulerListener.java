package app.scheduler;

import android.view.View;

/**
 * The horizontal bounds of a list's child views, including their decoration insets and margins.
 */
public interface SchedulerListener {

    int getLeftBoundary (View view);

    int getRightBoundary (View view);
}
