package app.ui5;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * The views that a screen's window insets handler works on: the anchor view whose top margin
 * follows the status bar inset, the content layout, and the status bar guard view that is added
 * to the content layout once a top inset arrives. keepContent leaves the top inset unconsumed.
 */
public final class ViewLayoutHelper {

    public final Context context;
    public final ViewGroup contentLayout;
    public View anchorView;
    public View statusBarView;
    public Rect insetsRect;
    public Rect tempRect;
    public boolean keepContent;

    public ViewLayoutHelper (Context context, ViewGroup contentLayout, View anchorView) {
        this.context = context;
        this.contentLayout = contentLayout;
        this.anchorView = anchorView;
    }
}
