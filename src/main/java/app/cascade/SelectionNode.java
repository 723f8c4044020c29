package app.cascade;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One open level of a cascading menu: its menu, its position and the popup that shows it.
 */
public class SelectionNode {
    public final MenuBuilder item;
    public final int position;
    public widget.PopupDropdown popup;

    public SelectionNode(MenuBuilder item, int position) {
        this.item = item;
        this.position = position;
    }
}
