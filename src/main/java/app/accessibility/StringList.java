package app.accessibility;

import android.view.View;

/**
 * The accessibility "dismiss" action of a drawer: closes the drawer view when it is open and not
 * locked open, and reports whether it did.
 */
public interface StringList {
    boolean tryCloseDrawer(View view);
}
