package app.delay;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.cascade.SelectionModel;
import app.cascade.SelectionNode;
import app.member.ui.ActivityCallback;

/**
 * Runs a moment after a menu item is hovered: closes the level after the hovered one, then opens
 * the item's sub-menu when it has one.
 */
public final class DelayedAction implements Runnable {
    public final ActivityCallback owner;
    public final SelectionNode nextNode;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public DelayedAction(ActivityCallback owner, SelectionNode nextNode, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.nextNode = nextNode;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        SelectionModel model = (SelectionModel) owner.target;
        if (nextNode != null) {
            model.closing = true;
            nextNode.item.close(false);
            model.closing = false;
        }
        if (item != null && item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
