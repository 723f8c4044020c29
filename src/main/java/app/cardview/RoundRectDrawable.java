/*
 * Draws a card background as a filled rounded rectangle and reports the same shape as the view's
 * outline. updateBounds keeps a float rectangle for drawing and an integer one for the outline in
 * step, and it runs at construction and on every bounds change. The padding and inset fields are
 * read only there, so changing them takes effect on the next updateBounds call.
 */
package app.cardview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The background of a card: a rounded rectangle in one colour, inset by the shadow padding when
 * the card uses compat padding.
 */
public final class RoundRectDrawable extends Drawable {
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();

    public RoundRectDrawable(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
        updateBounds(null);
    }

    /** Recomputes the drawn rectangle from bounds, or from the current bounds when null. */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsI.set(bounds);
        if (insetForPadding) {
            float vertical = RoundRectHelper.verticalPadding(padding, radius, insetForRadius);
            float horizontal = RoundRectHelper.horizontalPadding(padding, radius, insetForRadius);
            // Math.ceil rounds the inset up so that the content is never covered. With padding 4,
            // radius 10 and insetForRadius set, horizontal is 4 + 0.293 * 10 = 6.93, giving 7, and
            // vertical is 6 + 2.93 = 8.93, giving 9, so bounds 0,0,100,100 become 7,9,93,91.
            boundsI.inset((int) Math.ceil(horizontal), (int) Math.ceil(vertical));
            boundsF.set(boundsI);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(boundsI, radius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the area outside the rounded corners is never painted.
        return PixelFormat.TRANSLUCENT;
    }
}
