/*
 * RelativeLayout that clips its children's drawing while parallax headers are enabled on
 * UltimateRecyclerView. The clip rectangle runs from its left, top and right to its bottom plus
 * clipOffset. setClipY stores a new offset and invalidates, so the next draw uses it.
 */
package app.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.RelativeLayout;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public final class ClippedRelativeLayout extends RelativeLayout {

    public int clipOffset;

    public ClippedRelativeLayout(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (UltimateRecyclerView.parallaxHeaderEnabled) {
            canvas.clipRect(new Rect(getLeft(), getTop(), getRight(), getBottom() + this.clipOffset));
        }
        super.dispatchDraw(canvas);
    }

    public void setClipY(int i_example) {
        this.clipOffset = i_example;
        invalidate();
    }
}
