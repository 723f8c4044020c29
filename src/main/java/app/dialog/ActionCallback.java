/*
 * A single-method callback that ActionClickListener runs for every kind except 0.
 */
package app.dialog;

public interface ActionCallback {
    void perform();
}
