package app.sheet;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps an edge-to-edge sheet clear of the status bar: while the sheet's top is under the top
 * inset, the sheet is padded down by the part it overlaps, and the padding goes again when the
 * sheet moves below it.
 */
public class InsetsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View sheet;
    public final WindowInsetsCompat insets;
    private final int initialPaddingTop;
    public Window window;

    public InsetsSheetCallback(View sheet, WindowInsetsCompat insets) {
        this.sheet = sheet;
        this.insets = insets;
        this.initialPaddingTop = sheet == null ? 0 : sheet.getPaddingTop();
    }

    /** Applies the padding for the sheet's current position and remembers the window. */
    public void attach(Window window) {
        this.window = window;
        adjust();
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        adjust();
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        adjust();
    }

    private void adjust() {
        if (sheet == null) {
            return;
        }
        int topInset = insets.getSystemWindowInsetTop();
        int overlap = Math.max(0, topInset - sheet.getTop());
        sheet.setPadding(sheet.getPaddingLeft(), initialPaddingTop + overlap, sheet.getPaddingRight(), sheet.getPaddingBottom());
    }
}
