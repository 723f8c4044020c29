package app.ui3;

/**
 * One button of an in-app message, of the given kind.
 */
public final class ButtonItem {
    public final int kind;

    public ButtonItem(int kind) {
        this.kind = kind;
    }
}
