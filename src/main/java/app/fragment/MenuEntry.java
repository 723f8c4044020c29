package app.fragment;

/**
 * A menu contributor registered with a toolbar: its owner is offered each menu click, in
 * registration order, until one handles it.
 */
public final class MenuEntry {
    /** Handles a menu click of the toolbar that it is registered with. */
    public interface Owner {
        boolean handleMenuItem();
    }

    public final Owner owner;

    public MenuEntry(Owner owner) {
        this.owner = owner;
    }
}
