/*
 * Serves as one click handler for several screens: kind picks the action, target is cast to the
 * owning screen or callback, and items.get(position) supplies the clicked entry. Kind 0 applies
 * the chosen co-branded card's discount, and kind 1 requests parking discount info for a numeric
 * entry. Kind 2 logs a home-button tap and opens its link, and any other kind submits a bonus
 * transfer to the chosen entry. Pairing a kind with the wrong target or item type throws
 * ClassCastException.
 */
package app.adapter;

import app.ui3.BaseActivity;
import app.callback.CallbackDispatcher2;
import app.home.HomeIndexButtonsCallback;
import app.shared.CalendarItemStyle;
import app.member.MemberRepository;

import android.view.View;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.BonusTransferActivity;
import com.ixvovo.globalmall.model.member.BonusTransferBody;
import com.ixvovo.globalmall.model.member.CoBrandedCard;
import com.ixvovo.globalmall.model.member.CoBrandedCardDiscountBody;
import com.ixvovo.globalmall.model.rifartek.IndexBtnInfo;
import com.ixvovo.globalmall.park.CoBrandedDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingDiscountInfoActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.List;

public final class MemberActionClickListener implements View.OnClickListener {
    /**
     * The cast type of this object depends on kind.
     */
    public final Object target;
    /**
     * The index into items of the clicked entry.
     */
    public final int position;
    public final int kind;
    public final List items;

    public MemberActionClickListener(Object target, List items, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        final int index = position;
        final List list = items;
        final Object obj = target;
        switch (kind) {
            case 0:
                // The request is registered in pendingRequestClasses before it is sent, so the
                // screen's pending state covers it until its callback reports finish.
                CoBrandedDiscountInfoActivity coBrandedActivity = (CoBrandedDiscountInfoActivity) obj;
                CoBrandedCard card = (CoBrandedCard) list.get(index);
                String cardNumber = card.getCard_nbr();
                coBrandedActivity.showProgress();
                CallbackDispatcher2 discountListener = coBrandedActivity.discountListener;
                // Track the pending request until its callback completes
                coBrandedActivity.pendingRequestClasses.add(discountListener.getClass().getName());
                CoBrandedCardDiscountBody body = new CoBrandedCardDiscountBody();
                body.setUser_token(PreferenceHelper.getUserToken(coBrandedActivity.activity));
                // The body carries the fixed run type "T", the car type derived from the fee
                // response's vehicle type, the car number, the selected shop's code and the chosen
                // card number.
                body.setRun_type("T");
                body.setCar_type(CoBrandedDiscountInfoActivity.getCarType(coBrandedActivity.feeResponse.getVehicle_type()));
                body.setCar_no(coBrandedActivity.carNumber);
                body.setMerchant_id(PreferenceHelper.getSelectedShop(coBrandedActivity.activity).getCode());
                body.setCard_nbr(cardNumber);
                MemberRepository discountRepository = MemberRepository.getInstance();
                com.facebook.B_2 discountCallback = new com.facebook.B_2(coBrandedActivity.activity, discountListener);
                // The result reaches the activity's discountListener through the B_2 wrapper.
                discountRepository.execute(discountRepository.api.applyCoBrandedCardDiscount(body), discountCallback);
                return;

            case 1:
                ((ParkingDiscountInfoActivity) obj).requestDiscountInfo("T", Integer.valueOf((String) list.get(index)));
                return;

            case 2:
                HomeIndexButtonsCallback homeIndexButtonsCallback = (HomeIndexButtonsCallback) obj;
                IndexBtnInfo indexBtnInfo = (IndexBtnInfo) list.get(index);
                InsiderEventTracker tracker = InsiderEventTracker.getInstance();
                HomeActivity homeActivity = homeIndexButtonsCallback.activity;
                // The tap is logged with the button's title before its link is resolved and run.
                tracker.trackNavigation(homeActivity.activity, homeActivity.getString(2131822276), indexBtnInfo.getTitle(), null);
                CalendarItemStyle.getInstance();
                BaseActivity baseActivity = homeActivity.activity;
                String link = indexBtnInfo.getLink();
                // The link is turned into an action by resolveUriAction and executed at once on
                // the home activity.
                CalendarItemStyle.resolveUriAction(baseActivity, link, false).execute();
                return;

            default:
                // The entry is the recipient string, sent with the amount and password field
                // values and a fixed "2" to transferBonus.
                String s2 = (String) list.get(index);
                BonusTransferActivity activity = (BonusTransferActivity) obj;
                activity.showProgress();
                MemberRepository memberRepository = MemberRepository.getInstance();
                memberRepository.execute(memberRepository.api.transferBonus(new BonusTransferBody(PreferenceHelper.getUserToken(activity.activity), activity.amountField.getValue(), s2, activity.passwordField.getValue(), "2")), new com.facebook.B_2(activity.activity, activity.clickHandler));
        }
    }

}
