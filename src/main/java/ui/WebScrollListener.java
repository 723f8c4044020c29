package ui;

/** Told when an in-app web page scrolls. */
public interface WebScrollListener {

    /** The page scrolled from ({@code oldLeft}, {@code oldTop}) to ({@code left}, {@code top}). */
    void onScrollChanged (int left, int top, int oldLeft, int oldTop);
}
