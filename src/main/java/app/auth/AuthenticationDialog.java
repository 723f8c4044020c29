package app.auth;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.function.Consumer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.voucher.VoucherAmountInfo;

/**
 * Bottom sheet that asks the member to confirm a stored-value transfer: it shows the amount and,
 * on confirm, hands the amount to the listener, which goes on with the payment authorisation.
 * The sheet is built here and shown by the caller.
 */
public final class AuthenticationDialog {
    /** The sheet, shown by the caller. */
    public final Object dialog;
    public final VoucherAmountInfo amountInfo;
    public final Consumer listener;

    public AuthenticationDialog(Context context, final VoucherAmountInfo amountInfo, final Consumer listener) {
        this.amountInfo = amountInfo;
        this.listener = listener;
        final BottomSheetDialog sheet = new BottomSheetDialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setText(context.getString(R.string.voucher_transfer_confirm_amount, amountInfo.getWalletAmt()));
        content.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button confirm = new Button(context);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(view -> {
            sheet.dismiss();
            listener.accept(amountInfo);
        });
        content.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sheet.setContentView(content);
        this.dialog = sheet;
    }
}
