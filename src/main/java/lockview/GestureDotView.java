/*
 * Builds the dots of a gesture lock grid as plain views with a round drawable, and redraws a dot
 * each time its state changes.
 */
package lockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.ixvovo.globalmall.member.gesturelock.GestureLockLayout;

/** The round dots of a {@link GestureLockLayout}: grey, blue once selected, red when wrong. */
public final class GestureDotView implements GestureLockLayout.DotFactory {

    private final float density;

    public GestureDotView (Context context) {
        // The density is read once, so the ring width can be turned from dp into pixels on every
        // redraw.
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public View createDot (Context context) {
        View dot = new View(context);
        // New dots start in state 0, the unselected grey ring.
        showState(dot, 0);
        return dot;
    }

    @Override
    public void showState (View dot, int state) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        int color;
        // Any state other than 1 or 2 is drawn grey.
        switch (state) {
            case 1:
                color = Color.parseColor("#3D8BFF");
                break;
            case 2:
                color = Color.parseColor("#E53935");
                break;
            default:
                color = Color.parseColor("#BDBDBD");
                break;
        }
        // Only state 0 leaves the inside empty; states 1 and 2 fill the circle with the ring's
        // colour.
        circle.setColor(state == 0 ? Color.TRANSPARENT : color);
        // The ring is 2 dp wide, so at a density of 2.75 it is round(5.5) = 6 pixels.
        circle.setStroke(Math.round(2 * this.density), color);
        dot.setBackground(circle);
    }
}
