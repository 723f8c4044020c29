package app.menu;

import android.view.Menu;

/**
 * A menu whose items or mode changed.
 */
public final class MenuModel {
    public final Menu menu;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }
}
