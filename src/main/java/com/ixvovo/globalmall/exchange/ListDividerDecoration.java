/*
 * Draws a divider drawable between RecyclerView children and reserves matching space for it. The
 * constructor takes the theme's list divider, and loadCustomDivider may replace it with a dotted
 * drawable. A null divider turns off both offsets and drawing. getItemOffsets adds space below
 * items for VERTICAL, to the right for HORIZONTAL, and in both directions for any other value.
 * onDraw calls one or both draw helpers, which share the bounds rect and wrap their drawing in a
 * canvas save and restore around an optional padding clip.
 */
package com.ixvovo.globalmall.exchange;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.R;

import androidx.fragment.app.FragmentActivity;
import app.callback.SpacingDecoration;
import androidx.core.content.res.ResourcesCompat;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public final FragmentActivity context;
    public Drawable divider;
    /**
     * Reused by both draw helpers to hold each child's decorated bounds.
     */
    public final Rect bounds;

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Zero offsets when no divider could be loaded.
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else { // any other orientation: both directions
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent) {
        if (parent.getLayoutManager() != null && divider != null) {
            // RecyclerView.HORIZONTAL is 0 and VERTICAL is 1, so a vertical list reaches the
            // default branch and gets drawHorizontal, with lines spanning the width under each
            // item; the value 2 draws both kinds.
            switch (orientation) {
                case RecyclerView.HORIZONTAL:
                    drawVertical(canvas, parent);
                    break;
                case 2:
                    // both directions
                    drawHorizontal(canvas, parent);
                    drawVertical(canvas, parent);
                    break;
                default:
                    drawHorizontal(canvas, parent);
            }
        }
    }

    public final void loadCustomDivider() {
        Resources res = context.getResources();
        Drawable drawable = ResourcesCompat.getDrawable(res, R.drawable.dot_line_horizontal, null);
        if (drawable == null) {
            return;
        }
        divider = drawable;
    }

    public final void drawVertical(@NonNull Canvas canvas, @NonNull RecyclerView parent) {
        canvas.save();
        int top;
        int bottom;

        // When the list clips to its padding, the lines stop at the padding edges and the canvas
        // is clipped to match.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        int childCount = parent.getChildCount();
        // For a grid only the first spanCount children count, so lines fall only between the
        // columns of the first row.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            childCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // The loop stops before the last counted child, so no line follows it: 4 children give 3
        // lines.
        for (int childViewIndex = 0; childViewIndex < childCount - 1; childViewIndex++) {
            View child = parent.getChildAt(childViewIndex);
            // A missing child ends drawing early; restore() below still runs, so save/restore stay
            // balanced.
            if (child == null) { break; }

            parent.getDecoratedBoundsWithMargins(child, bounds);
            // The line sits at the right edge of the child's decorated bounds, follows any
            // horizontal translation during animation, and extends left by the drawable's width.
            int right = bounds.right + Math.round(child.getTranslationX());
            int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    public final void drawHorizontal(@NonNull Canvas canvas, @NonNull RecyclerView parent) {
        canvas.save();
        int left;
        int right;

        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(),
                    right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        int childCount = parent.getChildCount();
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // For a grid the last row is dropped: 7 children in 3 spans leave remainder 1, so 6
            // remain and 5 lines are drawn; with 6 children the remainder is 0, a full row of 3 is
            // removed, and 2 lines are drawn.
            int gridRow = childCount % ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            childCount -= (gridRow == 0) ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : gridRow;
        }
        for (int childViewIndex = 0; childViewIndex < childCount - 1; childViewIndex++) {
            View child = parent.getChildAt(childViewIndex);
            if (child == null) { return; }

            parent.getDecoratedBoundsWithMargins(child, bounds);
            // The line ends at the child's decorated bottom plus its vertical translation and
            // rises by the drawable's height.
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    public ListDividerDecoration(@NonNull FragmentActivity context, int orientation) {
        this.orientation = orientation;
        this.context = context;
        divider = null;
        bounds = new Rect();
        // Starts from the theme's android listDivider, which is null if the theme defines none.
        final TypedArray styledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = styledAttributes.getDrawable(0);
        // The TypedArray must be recycled once it has been read.
        styledAttributes.recycle();
    }
}
