package app.dispatch;

/**
 * A view that keeps the focus state of its input and can apply it again to its decoration.
 */
public interface InputHolder {
    boolean getFocus();

    void setFocus(boolean focused);
}
