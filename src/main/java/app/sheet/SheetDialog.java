package app.sheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * A bottom-sheet dialog that keeps what its edge-to-edge handling needs at hand: the sheet's
 * behaviour, the sheet view and the insets callback attached last. registeredCallbacks lists the
 * callbacks added through it, and adding to or removing from that list also adds them to or
 * removes them from the behaviour.
 */
public class SheetDialog extends BottomSheetDialog {
    public final BottomSheetBehavior behavior;
    public View sheetView;
    public InsetsSheetCallback edgeCallback;
    public final ArrayList registeredCallbacks = new CallbackList();

    public SheetDialog(Context context, int theme) {
        super(context, theme);
        this.behavior = getBehavior();
    }

    public SheetDialog(Context context) {
        this(context, 0);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        findSheet(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        findSheet(view);
    }

    /** The sheet is the nearest ancestor of the content that the behaviour is attached to. */
    private void findSheet(View content) {
        View candidate = content;
        while (candidate != null) {
            ViewGroup.LayoutParams params = candidate.getLayoutParams();
            if (params instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
                    && ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) params).getBehavior() == behavior) {
                sheetView = candidate;
                return;
            }
            candidate = candidate.getParent() instanceof View ? (View) candidate.getParent() : null;
        }
    }

    private final class CallbackList extends ArrayList {
        @Override
        public boolean add(Object callback) {
            behavior.addBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback) callback);
            return super.add(callback);
        }

        @Override
        public boolean remove(Object callback) {
            if (callback instanceof BottomSheetBehavior.BottomSheetCallback) {
                behavior.removeBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback) callback);
            }
            return super.remove(callback);
        }
    }
}
