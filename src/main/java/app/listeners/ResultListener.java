package app.listeners;

/**
 * Work that runs once a precondition has been met, e.g. the back-end request a screen sends after
 * its session token has been obtained.
 */
public interface ResultListener {

    void perform();
}
