/*
 * Watches the scroll of an InAppDialog's NestedScrollView and restyles the dialog's button by
 * whether the content has been scrolled to its end. On every scroll change, styleButton receives
 * true at the bottom and false elsewhere.
 */
package app.ui.listeners;

import app.session.IncludeBinding;
import app.analytics.InAppDialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

public final class ScrollToBottomListener implements NestedScrollView.OnScrollChangeListener
{
    public final InAppDialog group;

    public ScrollToBottomListener(final InAppDialog group)
    {
        this.group = group;
    }

    @Override
    public void onScrollChange(final NestedScrollView nestedScrollView, final int scrollX, final int scrollValue, final int oldScrollX, final int oldScrollY)
    {
        final InAppDialog group = this.group;
        final IncludeBinding binding = (IncludeBinding) group.label;
        final ViewGroup scrollView = (NestedScrollView) binding.scrollView;
        // The last child's height is used as the content height. The scroll arguments are not
        // used; the live scrollY is read instead.
        final View lastChild = scrollView.getChildAt(scrollView.getChildCount() - 1);
        final int margin;
        if (lastChild.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
        {
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lastChild.getLayoutParams();
            // Top and bottom margins are added because the child's height leaves them out; any
            // other kind of layout params counts as zero margin.
            margin = marginLayoutParams.bottomMargin + marginLayoutParams.topMargin;
        }
        else
            margin = 0;
        // Example: a child of 1000 px with 20 px of margins, a view of 600 px and scrollY 410 give
        // 1000 - 600 - 410 + 20 = 10, so the button is styled as at the bottom. scrollY 400 gives
        // 20, and it is not.
        final int height = lastChild.getHeight();
        final View scrollContainer = (NestedScrollView) binding.scrollView;
        // Counts as the bottom when within 10px of the end of the content
        if (height - scrollContainer.getHeight() - scrollContainer.getScrollY() + margin <= 10)
            group.styleButton(true);
        else
            group.styleButton(false);
    }

}
