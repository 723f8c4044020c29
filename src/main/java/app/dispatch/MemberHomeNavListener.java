package app.dispatch;

/**
 * Controller of a drop-down input's popup: it tracks whether the input has focus and whether a
 * popup opening is pending, redraws its icon state in {@link #refresh}, and shows or hides the
 * popup.
 */
public abstract class MemberHomeNavListener {
    public boolean focused;
    public boolean pending;

    /** Redraws the input's state after focus or popup visibility changed. */
    public abstract void refresh();

    public abstract void setPopupVisible(boolean visible);

    /** Shows the popup when it is hidden and hides it when it is shown. */
    public abstract void onNavigate();
}
