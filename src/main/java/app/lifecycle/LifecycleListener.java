package app.lifecycle;

import android.view.View;

/**
 * A list as its layout helpers see it: its child views by index and how many items it holds in
 * all and after its header rows.
 */
public interface LifecycleListener {

    View getViewAt (int index);

    /** The number of items after the header rows. */
    int getRemainingCount ();

    int getChildCount ();
}
