package app.cascade;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One open level of a cascading menu.
 */
public class SelectionNode {
    public final MenuBuilder item;
    public final int position;

    public SelectionNode(MenuBuilder item, int position) {
        this.item = item;
        this.position = position;
    }
}
