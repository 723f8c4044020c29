/*
 * Handles the two clicks of the free-coupon exchange flow for a FreeCouponDetailActivity, and the
 * action number picks the step. Action 0 checks login and opens a two-button confirmation dialog
 * whose confirm listener is a new instance with action 1. Any other action sends the exchange
 * request, built from the activity's couponInfo and selectedStoreCode, and routes the answer back
 * to the activity through DispatchingHandler code 22.
 */
package app.coupon;

import android.view.View;

import app.dispatch4.DispatchingHandler;
import app.member.MemberRepository;
import app.setting.listeners.MultiActionClickListener;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;

import com.facebook.B_2;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.exchange.freecoupon.FreeCouponDetailActivity;
import com.ixvovo.globalmall.model.member.CouponExchangeBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class FreeCouponClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 asks for confirmation, and every other value performs the
     * exchange.
     */
    public final int action;

    public final FreeCouponDetailActivity detailActivity;

    public FreeCouponClickListener(FreeCouponDetailActivity freeCouponDetailActivity, int i5) {
        this.action = i5;
        this.detailActivity = freeCouponDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        FreeCouponDetailActivity freeCouponDetailActivity = this.detailActivity;
        switch (this.action) {
            case 0:
                // Ask for confirmation before exchanging the coupon
                int i10 = FreeCouponDetailActivity.DEFAULT_FLAG;
                // The dialog is shown only when ensureLoggedInFor returns true; otherwise this
                // click does nothing more here.
                if (BaseActivity.ensureLoggedInFor(freeCouponDetailActivity.activity, ExchangeActivity.class)) {
                    // The last listener is this class again with action 1, so pressing that button
                    // lands in the default branch. The other button gets MultiActionClickListener
                    // with action 4. The message string is formatted with the coupon's detail
                    // title.
                    AppUtils.showTwoButtonDialogWithTitle(freeCouponDetailActivity.activity, freeCouponDetailActivity.getString(2131821188), freeCouponDetailActivity.getString(2131821121, freeCouponDetailActivity.couponInfo.getDetail_title()), freeCouponDetailActivity.getString(2131821171), freeCouponDetailActivity.getString(2131821193), new MultiActionClickListener(4), new FreeCouponClickListener(freeCouponDetailActivity, 1));
                    break;
                }
                break;
            default:
                // Confirmed: send the coupon exchange request
                int i11 = FreeCouponDetailActivity.DEFAULT_FLAG;
                // addLoadingTag is called, with the request name, before the call is enqueued. The response is
                // handed to DispatchingHandler code 22 for this activity.
                freeCouponDetailActivity.addLoadingTag("performCouponExchangeRequest");
                MemberRepository memberRepository = MemberRepository.getInstance();
                // The request carries the stored user token, the coupon's schedule and gift ids,
                // the store code chosen in the activity and a fixed 1.
                CouponExchangeBody body = new CouponExchangeBody(PreferenceHelper.getUserToken(freeCouponDetailActivity.activity), freeCouponDetailActivity.couponInfo.getSchedule_id(),
                        freeCouponDetailActivity.couponInfo.getGift_id(), freeCouponDetailActivity.selectedStoreCode, 1);
                B_2 callback = new B_2(freeCouponDetailActivity.activity, new DispatchingHandler(22, freeCouponDetailActivity));
                memberRepository.enqueue(memberRepository.api.exchangeCoupon(body), callback);
                break;
        }
    }
}
