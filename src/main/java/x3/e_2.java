package x3;

/**
 * Optional hook of the in-app web page screen for the links it opens; the screen only checks
 * whether one is set.
 */
public interface e_2 {
    /** A link the page opened: the web view and the address. */
    void onLinkOpened(Object view, Object url);
}
