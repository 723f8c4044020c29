/*
 * Prepares paints and colors for drawing a shadow: three shades of one base color with alpha 68,
 * 20 and 0. It also sets up a corner paint in the innermost shade, a transparent edge paint, and a
 * filled shadow paint copied for edges. The static arrays pair gradient stop offsets with color
 * slots that start as zeros.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {

    public static final int[] cornerShadowColors = new int[3];
    public static final int[] edgeShadowColors = new int[4];

    public static final float[] cornerShadowPositions = {0.0f, 0.5f, 1.0f};
    public static final float[] edgeShadowPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Path cornerPath = new Path();

    public final Paint edgePaint = new Paint();
    public final Paint cornerPaint = new Paint();

    public final Paint cornerShadowPaint;
    public final Paint edgeShadowPaint;

    public final int innerShadowColor = ColorUtils.setAlphaComponent(-16777216, 68);
    public final int middleShadowColor = ColorUtils.setAlphaComponent(-16777216, 20);
    public final int outerShadowColor = ColorUtils.setAlphaComponent(-16777216, 0);
    public ShadowPaints() {
        this.cornerPaint.setColor(this.innerShadowColor);
        this.edgePaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG. edgeShadowPaint is copied after the fill style is set, so
        // it keeps both settings.
        Paint paint = new Paint(4);
        this.cornerShadowPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
    }
}
