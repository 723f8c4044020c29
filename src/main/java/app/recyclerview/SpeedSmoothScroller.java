/*
 * Smooth scroller whose scroll duration scales with a speed value given at construction; the
 * scroll direction comes from the layout manager.
 */
package app.recyclerview;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.marshalchen.ultimaterecyclerview.layoutmanagers.ScrollSmoothLineaerLayoutManager;

public final class SpeedSmoothScroller extends LinearSmoothScroller {
    public final ScrollSmoothLineaerLayoutManager layoutManager;
    public final float scaledSpeed;
    public final float speed;

    public SpeedSmoothScroller(ScrollSmoothLineaerLayoutManager scrollSmoothLineaerLayoutManager, Context context, int i) {
        super(context);
        this.layoutManager = scrollSmoothLineaerLayoutManager;
        this.speed = (float) i;
        float d = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
        // d is the base class's milliseconds per pixel. At 400 dpi its default is 25/400 = 0.0625,
        // so i = 1000 gives scaledSpeed 62 (truncated from 62.5). An i of 10000 or more gives 0.
        int abs = i < 10000 ? (int) (((float) Math.abs(i)) * d) : 0;
        this.scaledSpeed = (float) abs;
    }

    // Scales the scroll time by the distance relative to the configured speed.
    @Override
    public final int calculateTimeForScrolling(int i) {
        // Continuing the example, 500 px takes 62 × 500 / 1000 = 31 ms.
        return (int) (this.scaledSpeed * (((float) i) / this.speed));
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        return this.layoutManager.computeScrollVectorForPosition(i);
    }
}
