package com.ixvovo.globalmall.exchange;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Helpers of the pages that hold one fragment's view each. */
public final class B_2 {
    private B_2() {
    }

    /**
     * Makes view the only child of container: a view already there stays, any other child is
     * removed, and the view leaves its old parent first. A container with more than one child
     * breaks the one-view-per-page design and throws.
     */
    public static void n(View view, FrameLayout container) {
        if (container.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (view.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
