package com.ixvovo.globalmall.exchange;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.annimon.stream.function.Consumer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.favorite.SelectFavoriteStoreActivity;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.formitem.SelectorFromItem;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.register.RegisterActivity;
import com.ixvovo.globalmall.member.wallet.WalletLockActivity;
import com.ixvovo.globalmall.model.payauth.PayAuthCallback;
import com.ixvovo.globalmall.utils.WalletLockController;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.ui3.InputConfirmCallback;
import com.ixvovo.globalmall.model.ShopList;

import rows.HeaderRow;

/**
 * The app's small listeners, picked by kind.
 * <ul>
 * <li>0: the result of the code scanner opened from the discount code screen; a scanned code is
 * put into the code field.</li>
 * <li>1: the wallet password typed into the lock dialog of a {@link WalletLockController}.</li>
 * <li>4: for each store of the favourite store picker, a row with a check box that adds or
 * removes the store from the selection.</li>
 * <li>9: the options picked in the picker of a {@link SelectorFromItem}.</li>
 * <li>20 and 27: the push registration token, kept by the login (20) and sign-up (27) screens
 * to send with the member's credentials.</li>
 * </ul>
 */
public final class FirebaseTokenListener implements OnCompleteListener<String>, ActivityResultCallback<ActivityResult>, Consumer<Object>,
        OnOptionsSelectListener, InputConfirmCallback {

    public final int kind;
    public final Object target;

    public FirebaseTokenListener (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** A listener of the app's collect events: kind 0 for {@code target}, run by {@code runner}. */
    public FirebaseTokenListener (Object runner, Object target) {
        this.kind = -1;
        this.target = target;
    }

    @Override
    public final void onComplete (Task<String> task) {
        // A failed token request leaves the screen without a token; the server then registers
        // no device for the member.
        String token = task.isSuccessful() ? task.getResult() : null;
        switch (this.kind) {
            case 20:
                ((MemberLoginActivity) this.target).pendingValue = token;
                return;
            case 27:
                ((RegisterActivity) this.target).cachedText = token;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult (ActivityResult result) {
        if (this.kind != 0) {
            return;
        }
        Intent data = result.getData();
        if (result.getResultCode() != -1 || data == null || !data.hasExtra("scan_qrcode")) {
            return;
        }
        DiscountCodeFragment fragment = (DiscountCodeFragment) this.target;
        ((InputFormItem) fragment.binding.formItem).setInputText(data.getStringExtra("scan_qrcode"));
    }

    @Override
    public final void accept (Object value) {
        if (this.kind != 4) {
            return;
        }
        final SelectFavoriteStoreActivity activity = (SelectFavoriteStoreActivity) this.target;
        ShopList shop = (ShopList) value;
        final String code = shop.getCode();
        HeaderRow row = new HeaderRow(activity.activity, 0);
        row.titleView.setText(shop.getShop_name());
        row.titleView.setTextColor(ContextCompat.getColor(activity.activity, R.color.liquid_cornflower_blue));
        row.checkView.setVisibility(View.VISIBLE);
        row.checkView.setChecked(activity.selectedCodes != null && activity.selectedCodes.contains(code));
        row.checkView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged (CompoundButton button, boolean checked) {
                if (checked) {
                    if (!activity.selectedCodes.contains(code)) {
                        activity.selectedCodes.add(code);
                    }
                } else {
                    activity.selectedCodes.remove(code);
                }
            }
        });
        final HeaderRow clickedRow = row;
        row.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                clickedRow.checkView.toggle();
            }
        });
        activity.adapterSet.add(row);
    }

    /** Kind 9: the picked options become the selector's selection and shown text. */
    @Override
    public final void onOptionsSelect (int options1, int options2, int options3) {
        if (this.kind == 9) {
            ((SelectorFromItem) this.target).selectOptions(options1, options2);
        }
    }

    /**
     * Kind 1: a password equal to the stored wallet code passes the lock, resets the attempts and
     * tells the controller's callback. A wrong one uses up an attempt and asks again; after the
     * last attempt the code is cleared and the member sets a new one.
     */
    @Override
    public final void onInputConfirmed (String input) {
        if (this.kind != 1) {
            return;
        }
        WalletLockController controller = (WalletLockController) this.target;
        Activity activity = (Activity) controller.activity;
        if (TextUtils.equals(input, WalletLockController.getEnterCode(activity))) {
            WalletLockController.savePwdLimit(activity, activity.getString(R.string.wallet_gesture_attempt_limit));
            ((PayAuthCallback) controller.callback).onSuccess();
            return;
        }
        int attemptsLeft = Integer.parseInt(WalletLockController.getPwdLimit(activity)) - 1;
        if (attemptsLeft > 0) {
            WalletLockController.savePwdLimit(activity, String.valueOf(attemptsLeft));
            controller.verify(activity, (PayAuthCallback) controller.callback);
        } else {
            WalletLockController.savePwdLimit(activity, activity.getString(R.string.wallet_gesture_attempt_limit));
            WalletLockController.saveEnterCode(activity, "");
            WalletLockActivity.start(activity);
        }
    }
}
