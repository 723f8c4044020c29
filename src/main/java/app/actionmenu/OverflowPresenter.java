package app.actionmenu;

import androidx.appcompat.widget.Toolbar;

/**
 * The overflow menu of a toolbar, as far as a menu callback needs to know it.
 */
public final class OverflowPresenter {
    public final Toolbar toolbar;

    private OverflowPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** The overflow of the toolbar, or null when the toolbar has no menu yet. */
    public static OverflowPresenter of(Toolbar toolbar) {
        return toolbar.getMenu() == null ? null : new OverflowPresenter(toolbar);
    }

    public boolean isOverflowShowing() {
        return toolbar.isOverflowMenuShowing();
    }
}
