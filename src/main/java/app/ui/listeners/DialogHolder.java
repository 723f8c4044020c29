package app.ui.listeners;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Keeps the bottom sheet of a detail screen so that its close buttons can dismiss it.
 */
public final class DialogHolder {
    public BottomSheetDialog dialog;
}
