package app.menu;

import android.view.MenuItem;

/**
 * Told when an item of a menu is clicked and when the menu is updated.
 */
public interface MenuChangeCallback {
    /** True when the click was handled. */
    boolean onMenuItemClick(MenuModel menu, MenuItem item);

    void onMenuUpdated(MenuModel menu);
}
