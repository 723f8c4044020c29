package app.views;

/**
 * Views of a list page: the root, then the three views that the page keeps (tabs, empty-state
 * include and list, in the order the page reads them).
 */
public final class ViewBindingHolder {
    public final int kind;
    public final Object root;
    public final Object first;
    public final Object second;
    public final Object third;

    public ViewBindingHolder(Object root, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
