package app.callback;

import android.view.View;

/**
 * A scrolling list as its scroll helpers see it: its child views by index, how many items it
 * holds, how many of them follow the header rows, and the decorated edges of a child.
 */
public interface ScrollHost {

    View getViewAt (int index);

    /** The number of items after the header rows. */
    int getOffset ();

    int getCount ();

    /** The top edge of {@code child}, including its decoration insets and margin. */
    int getDecoratedTop (View child);

    /** The bottom edge of {@code child}, including its decoration insets and margin. */
    int getDecoratedBottom (View child);
}
