package app.callback;

/** A screen part that can load its content again. */
public interface Reloadable {
    /** Loads the content again and shows it when it arrives. */
    void c();
}
