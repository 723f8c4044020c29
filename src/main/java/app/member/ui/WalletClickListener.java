/*
 * Click handler for WalletCardFragment buttons, with kind choosing the action: 0 opens a
 * carrier-barcode input dialog, 1 and 2 open the coupon list and coupon history, 3 requests a
 * fresh code for the current card, 4 runs the wallet lock check, 5 shows a card picker, and any
 * other kind opens PreferenceHelper. Results come back through WalletCallback: the dialog's kind-3
 * instance receives the input, kind 2 a refreshed code, kind 1 the lock success and kind 0 the
 * picker choice.
 */
package app.member.ui;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;

import app.adapter2.CallbackDispatcher;
import androidx.fragment.app.FragmentActivity;
import app.ui3.BaseFragment;
import app.function.ItemMapper;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.annimon.stream.Stream;
import app.ui3.AppUtils;
import app.wallet.WalletCardHelper;
import layout.SizeMode;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;
import com.ixvovo.globalmall.utils.WalletLockController;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;

public final class WalletClickListener implements View.OnClickListener {

    public final int kind;
    public final WalletCardFragment target;

    public WalletClickListener(WalletCardFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                WalletCardFragment fragment = this.target;
                // The dialog is prefilled with the profile's current phone barcode. Its pattern
                // accepts a slash followed by exactly seven characters from the bracketed set, for
                // example /ABC1234; the confirmed text goes to WalletCallback.onInputConfirmed.
                AppUtils.showInputDialog(fragment.requireActivity(), fragment.getString(2131821470), null, fragment.getString(2131821468),
                        fragment.getString(2131821469), fragment.profile.getPhone_barcode(), fragment.getString(2131821193),
                        "^/[A-Z0-9+-.]{7}$", 4097, new WalletCallback(fragment, 3), false, null);
                return;
            }
            case 1:
                MemberCouponActivity.startCouponList(this.target.requireActivity());
                return;
            case 2:
                MemberCouponActivity.startCouponHistory(this.target.requireActivity());
                return;
            case 3: {
                WalletCardFragment fragment = this.target;
                // A running countdown is stopped before a new code is requested for the same
                // cardInfo; a null timer is skipped.
                CountDownTimer countDownTimer = fragment.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                WalletCardHelper.sharedInstance();
                FragmentActivity activity = fragment.hostActivity;
                WalletCardInfo cardInfo = fragment.cardInfo;
                // Kind 2 makes code() show the new code without changing cardInfo.
                WalletCallback cardCallback = new WalletCallback(fragment, 2);
                WalletCardHelper.requestCardCode(activity, cardInfo, cardCallback);
                return;
            }
            case 4: {
                WalletCardFragment fragment = this.target;
                WalletLockController.getInstance().verify(fragment.requireActivity(), new WalletCallback(fragment, 1));
                return;
            }
            case 5: {
                WalletCardFragment fragment = this.target;
                // Each card becomes one picker label via ItemMapper(26), in the order of cards, so
                // the picked position maps straight back to a card.
                ArrayList list = (ArrayList) Stream.of(fragment.cards).map(new ItemMapper(26)).toList();
                FragmentActivity activity = fragment.hostActivity;
                WalletCallback pickerCallback = new WalletCallback(fragment, 0);
                PickerOptions config = new PickerOptions();
                // The confirm and cancel buttons share one colour value.
                config.textColorConfirm = -16417281;
                config.textColorCancel = -16417281;
                config.textSizeSubmitCancel = 17;
                config.textSizeTitle = 18;
                config.textSizeContent = 18;
                config.lineSpacingMultiplier = 1.6F;
                config.cancelable = true;
                config.font = Typeface.MONOSPACE;
                config.dividerType = SizeMode.FILL;
                config.layoutRes = 2131493198;
                config.context = activity;
                config.optionsSelectListener = pickerCallback;
                // This and the next three size assignments replace the literal sizes set above
                // with pixel sizes read from dimension resources, so the later values are the ones
                // in effect.
                config.textSizeSubmitCancel = fragment.getResources().getDimensionPixelSize(2131166148);
                config.textContentTitle = fragment.getString(2131821492);
                config.textSizeTitle = fragment.getResources().getDimensionPixelSize(2131166095);
                config.textSizeContent = fragment.getResources().getDimensionPixelSize(2131166095);
                config.textContentConfirm = fragment.getString(2131821193);
                config.textContentCancel = fragment.getString(2131821171);
                // Replaces the 1.6 set earlier, so rows use 1.7 spacing.
                config.lineSpacingMultiplier = 1.7F;
                OptionsPickerView picker = new OptionsPickerView(config);
                // The picker has a single column; the null argument leaves no second level.
                picker.setPicker(list, null);
                picker.show();
                return;
            }
            default: {
                BaseFragment fragment = this.target;
                // Any kind not listed above, 6 or higher, falls here and opens PreferenceHelper
                // with a CallbackDispatcher of kind 4 bound to the fragment.
                PreferenceHelper.open(fragment.requireActivity(), new CallbackDispatcher(4, fragment));
                return;
            }
        }
    }
}
