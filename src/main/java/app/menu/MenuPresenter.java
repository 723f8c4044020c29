package app.menu;

/**
 * Marks a callback that presents the result of a menu or screen request.
 */
public interface MenuPresenter {
}
