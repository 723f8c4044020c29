package app.member.ui;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvovo.globalmall.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public BottomSheetShowListener() {
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        h3.g_2 dialog = (h3.g_2) dialogInterface;

        BottomSheetBehavior bsb = BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet));
        bsb.H(3);
    }
}
