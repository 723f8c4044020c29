/*
 * Click handler shared by several screens, picking its branch from the action code set at
 * construction. Code 0 turns the contact details held by the AccountDeleteHelper singleton into a
 * voucher transfer request. It checks that an email or mobile exists, shows progress, records the
 * callback's class name, builds the request body and hands the call to the MemberRepository
 * singleton. Code 5 closes the waiting-booking dialog kept in a static field of
 * WaitingBookingUtils. Both branches read shared static state rather than anything passed to
 * onClick, and no branch uses the view argument.
 */
package app.setting.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.B_2;
import com.ixvovo.globalmall.activity.RegisterDetailActivity;
import com.ixvovo.globalmall.exchange.award.AwardDetailActivity;
import com.ixvovo.globalmall.exchange.freecoupon.FreeCouponDetailActivity;
import com.ixvovo.globalmall.exchange.velderel.VeldeRelDetailActivity;
import com.ixvovo.globalmall.favorite.SelectFavoriteStoreActivity;
import com.ixvovo.globalmall.member.BonusTransferActivity;
import com.ixvovo.globalmall.member.coupon.ManualPickupDetailActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponDetailActivity;
import com.ixvovo.globalmall.model.member.AccountVoucherTransferBody;
import com.ixvovo.globalmall.setting.AccountDeleteActivity;
import com.ixvovo.globalmall.setting.SettingActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WaitingBookingUtils;

import app.adapter2.AccountDeleteHelper;
import app.adapter2.CallbackDispatcher;
import app.member.MemberRepository;

import java.util.ArrayList;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;

    public MultiActionClickListener(int action) {
        this.action = action;
    }

    private final void ignoreClick(View view) {}

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    int flag = AccountDeleteActivity.DEFAULT_FLAG;
                    AccountDeleteHelper helper = AccountDeleteHelper.getInstance();
                    // TextUtils.isEmpty treats null and "" alike, so the request is sent only when
                    // at least one of email or mobile has text. With both empty, the helper
                    // reports the missing contact and nothing is sent.
                    if (TextUtils.isEmpty((String) helper.email) && TextUtils.isEmpty((String) helper.mobile)) {
                        helper.showMissingContact();
                    } else {
                        ((app.dispatch3.CallbackDispatcher) helper.progress).updateProgress(true);
                        // The helper's fields are untyped, so each is cast here. A field holding
                        // another type fails with ClassCastException before the request is built.
                        ArrayList pendingTags = (ArrayList) helper.pendingTags;
                        CallbackDispatcher callback = (CallbackDispatcher) helper.callback;
                        // The callback's class name is added to pendingTags before the request
                        // starts, one entry per tap, so repeated taps add duplicate entries.
                        pendingTags.add(callback.getClass().getName());
                        AccountVoucherTransferBody body = new AccountVoucherTransferBody(PreferenceHelper.getUserToken((Context) helper.context));
                        if (!TextUtils.isEmpty((String) helper.email)) {
                            body.setEmail((String) helper.email);
                        } else if (!TextUtils.isEmpty((String) helper.mobile)) {
                            body.setMobile((String) helper.mobile);
                        }

                        MemberRepository repository = MemberRepository.getInstance();
                        B_2 apiCallback = new B_2((Context) helper.context, callback);
                        // The call built by repository.api.transferVoucher is passed to
                        // repository.execute. Its result goes to the helper's callback, wrapped
                        // together with the helper's context.
                        repository.execute(repository.api.transferVoucher(body), apiCallback);
                    }

                    return;
                }
            case 1:
                {
                    int flag = SettingActivity.DEFAULT_FLAG;
                    return;
                }
            case 2:
                {
                    int mode = RegisterDetailActivity.DEFAULT_MODE;
                    return;
                }
            case 3:
                {
                    int flag = AwardDetailActivity.DEFAULT_FLAG;
                    return;
                }
            case 4:
                {
                    int flag = FreeCouponDetailActivity.DEFAULT_FLAG;
                    return;
                }
            case 5:
                {
                    Dialog waitingDialog = WaitingBookingUtils.waitingDialog;
                    // The null check covers a dialog never created, and isShowing skips one
                    // already closed, so dismiss is only called on a visible dialog.
                    if (waitingDialog != null && waitingDialog.isShowing()) {
                        WaitingBookingUtils.waitingDialog.dismiss();
                    }
                    return;
                }
            case 6:
                {
                    int flag = VeldeRelDetailActivity.DEFAULT_FLAG;
                    return;
                }
            case 7:
                {
                    int flag = SelectFavoriteStoreActivity.DEFAULT_FLAG;
                    return;
                }
            case 8:
                break;
            case 9:
                {
                    int value = BonusTransferActivity.defaultValue;
                    break;
                }
            case 10:
                {
                    int flag = ManualPickupDetailActivity.DEFAULT_FLAG;
                    return;
                }
            default:
                {
                    int flag = MemberCouponDetailActivity.DEFAULT_FLAG;
                    return;
                }
        }
    }
}
