package menu;

import widget.PopupDropdown;

/**
 * One level of a cascading menu: the popup that shows it.
 */
public final class SelectionNode {
    public final PopupDropdown popup;

    public SelectionNode(PopupDropdown popup) {
        this.popup = popup;
    }
}
