package app.callback;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params of a list child that also carry the insets its item decorations add around it. */
public class InsetLayoutParams extends ViewGroup.MarginLayoutParams {

    public final Rect insets = new Rect();

    public InsetLayoutParams(int width, int height) {
        super(width, height);
    }
}
