package app.member.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvovo.globalmall.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public BottomSheetShowListener() {
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;

        BottomSheetBehavior bsb = BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet));
        bsb.setState(3);
    }
}
