package app.member.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import app.fragment.MenuEntry;

/**
 * The click listener that a toolbar sets on its menu view: a click goes first to the entries
 * registered with the toolbar, then to the toolbar's own listener, if any.
 */
public final class ToolbarItemListener implements ActionMenuView.OnMenuItemClickListener {
    public final MenuHostToolbar toolbar;
    public final Toolbar.OnMenuItemClickListener fallback;

    public ToolbarItemListener(MenuHostToolbar toolbar, Toolbar.OnMenuItemClickListener fallback) {
        this.toolbar = toolbar;
        this.fallback = fallback;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        for (MenuEntry entry : toolbar.T.p) {
            if (entry.owner.handleMenuItem()) {
                return true;
            }
        }
        return fallback != null && fallback.onMenuItemClick(item);
    }
}
