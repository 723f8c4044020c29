package app.member.ui;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;

import app.adapter2.CallbackDispatcher;
import app.fragment.ActivityHost;
import app.ui3.BaseFragment;
import app.function.ItemMapper;
import app.options.PickerConfig;
import app.pickerview.OptionsPicker;
import app.stream.ItemStream;
import app.ui3.AppUtils;
import app.wallet.WalletCardHelper;
import app.wheel.DividerType;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;
import com.ixvovo.globalmall.utils.PayAuthHelper;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;

/**
 * Kinds: 0 edits the carrier barcode, 1 opens coupons, 2 opens coupon history, 3 refreshes the
 * current card code, 4 requests pay authorization, 5 opens the card picker, and any other kind
 * opens PreferenceHelper.
 */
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
                // The dialog is prefilled with the member's current phone barcode. It accepts only
                // a slash followed by seven characters from the class, and the confirmed text goes
                // to WalletCallback kind 3.
                AppUtils.showInputDialog(fragment.requireActivity(), fragment.getString(2131821470), null, fragment.getString(2131821468),
                        fragment.getString(2131821469), fragment.memberInfo.getPhone_barcode(), fragment.getString(2131821193),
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
                CountDownTimer countDownTimer = fragment.countDownTimer;
                // The running countdown is cancelled before a new code is requested. It is null
                // until one has been set.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                WalletCardHelper.sharedInstance();
                ActivityHost activity = fragment.hostActivity;
                WalletCardInfo cardInfo = fragment.cardInfo;
                WalletCallback cardCallback = new WalletCallback(fragment, 2);
                WalletCardHelper.requestCardCode(activity, cardInfo, cardCallback);
                return;
            }
            case 4: {
                WalletCardFragment fragment = this.target;
                PayAuthHelper.getInstance().requestPayAuth(fragment.requireActivity(), new WalletCallback(fragment, 1));
                return;
            }
            case 5: {
                WalletCardFragment fragment = this.target;
                // Picker rows are built from fragment.cards in the same order, so the picked
                // position indexes cards directly.
                ArrayList list = ItemStream.of(fragment.cards).map(new ItemMapper(26)).toList();
                ActivityHost activity = fragment.hostActivity;
                // Kind 0 routes the selection to WalletCallback.onPicked.
                WalletCallback pickerCallback = new WalletCallback(fragment, 0);
                PickerConfig config = new PickerConfig();
                // Text sizes and line spacing are set twice, and the later assignments win. The
                // picker ends up with the dimension resources and 1.7 spacing, not 17, 18 and 1.6.
                config.textColorCenter = -16417281;
                config.dividerColor = -16417281;
                config.contentTextSize = 17;
                config.titleTextSize = 18;
                config.buttonTextSize = 18;
                config.lineSpacingMultiplier = 1.6F;
                config.centerLabel = true;
                config.typeface = Typeface.MONOSPACE;
                config.dividerType = DividerType.FILL;
                config.layoutRes = 2131493198;
                config.context = activity;
                config.selectListener = pickerCallback;
                config.contentTextSize = fragment.getResources().getDimensionPixelSize(2131166148);
                config.titleText = fragment.getString(2131821492);
                config.titleTextSize = fragment.getResources().getDimensionPixelSize(2131166095);
                config.buttonTextSize = fragment.getResources().getDimensionPixelSize(2131166095);
                config.confirmText = fragment.getString(2131821193);
                config.cancelText = fragment.getString(2131821171);
                config.lineSpacingMultiplier = 1.7F;
                OptionsPicker picker = new OptionsPicker(config);
                picker.setItems(list, null);
                picker.show();
                return;
            }
            default: {
                BaseFragment fragment = this.target;
                PreferenceHelper.open(fragment.requireActivity(), new CallbackDispatcher(4, fragment));
                return;
            }
        }
    }
}
