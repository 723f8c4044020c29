package app.menuhost;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One owner of menu items in a toolbar's menu. refreshMenu redraws the toolbar with its items.
 */
public final class MenuEntry {
    /** The owner of the entry: refreshMenu rebuilds its items. */
    public final MenuEntry owner = this;
    public final Toolbar toolbar;

    public MenuEntry(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void refreshMenu() {
        // The menu is redrawn with its current items.
        toolbar.invalidate();
    }

    /** The entries of the toolbar's menu: the toolbar itself hosts them all. */
    public static CopyOnWriteArrayList entriesOf(Toolbar toolbar) {
        CopyOnWriteArrayList<MenuEntry> entries = new CopyOnWriteArrayList<>();
        entries.add(new MenuEntry(toolbar));
        return entries;
    }
}
