/*
 * Handles clicks for four actions chosen by kind. Kinds 0 and 1 send a coupon exchange request
 * from an AwardDetailActivity or a VeldeRelDetailActivity. Kind 2 and any other value open the
 * link of an adapter item. The target is cast without checks, so it must match the kind. The
 * position serves either as the item index or as a field of the exchange body.
 */
package app.coupon.view;

import app.callback.CallbackDispatcher2;
import app.callback.MultiHandler;
import app.click.RestaurantBannerAdapter;
import app.member.MemberRepository;
import app.shared.CalendarItemStyle;
import app.ui3.BaseActivity;

import android.app.Activity;
import android.view.View;

import com.facebook.B_2;
import com.ixvovo.globalmall.exchange.award.AwardDetailActivity;
import com.ixvovo.globalmall.exchange.velderel.VeldeRelDetailActivity;
import com.ixvovo.globalmall.model.member.CouponExchangeBody;
import com.ixvovo.globalmall.model.rifartek.BannerInfo;
import com.ixvovo.globalmall.model.rifartek.PageListListInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Arguments come as (target, position, kind); e.g. new ActionClickListener(adapter, 3, 2)
     * opens the link of item 3 of a page-list adapter.
     */
    public ActionClickListener(Object obj, int pos, int kind) {
        this.kind = kind;
        this.target = obj;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        switch (kind) {
            case 0:
                int NOT_USED = AwardDetailActivity.DEFAULT_FLAG;
                AwardDetailActivity activity = (AwardDetailActivity) target;
                activity.addLoadingTag("performCouponExchangeRequest");
                MemberRepository repository = MemberRepository.getInstance();
                // The body combines the saved user token, the schedule and gift ids of the shown
                // coupon, the store code picked on screen and this listener's position.
                CouponExchangeBody body_3 = new CouponExchangeBody(PreferenceHelper.getUserToken(activity.activity), activity.couponInfo.getSchedule_id(), activity.couponInfo.getGift_id(), activity.selectedStoreCode, this.position);
                // Responses go through a MultiHandler built with 20 and this activity, whereas
                // case 1 uses CallbackDispatcher2 built with 19.
                B_2 apiSubscriber = new B_2(activity.activity, new MultiHandler(20, activity));
                repository.execute(repository.api.exchangeCoupon(body_3), apiSubscriber);
                break;
            case 1:
                int flag_1 = VeldeRelDetailActivity.DEFAULT_FLAG;
                VeldeRelDetailActivity activity_1 = (VeldeRelDetailActivity) target;
                activity_1.addLoadingTag("performCouponExchangeRequest");
                MemberRepository repository_1 = MemberRepository.getInstance();
                CouponExchangeBody body_2 = new CouponExchangeBody(PreferenceHelper.getUserToken(activity_1.activity), activity_1.veldeRelInfo.getSchedule_id(), activity_1.veldeRelInfo.getGift_id(), activity_1.selectedStoreCode, this.position);
                B_2 apiSubscriber_1 = new B_2(activity_1.activity, new CallbackDispatcher2(19, activity_1));
                repository_1.execute(repository_1.api.exchangeCoupon(body_2), apiSubscriber_1);
                break;
            case 2:
                RestaurantBannerAdapter adapter = (RestaurantBannerAdapter) target;
                CalendarItemStyle calendarItemStyle = CalendarItemStyle.getInstance();
                // Items are read as PageListListInfo here but as BannerInfo in the default branch,
                // so the adapter's item type decides the kind; position must be a valid index or
                // get throws.
                String str = ((PageListListInfo) ((ArrayList) adapter.items).get(position)).getLink();
                Activity activity_2 = adapter.activity;
                calendarItemStyle.getClass();
                CalendarItemStyle.resolveUriAction(activity_2, str, false).launch();
                break;
            default:
                RestaurantBannerAdapter adapter_1 = (RestaurantBannerAdapter) target;
                adapter_1.getClass();
                CalendarItemStyle calendarItemStyle_1 = CalendarItemStyle.getInstance();
                String str_1 = ((BannerInfo) adapter_1.items.get(position)).getLink();
                // This branch requires the adapter's activity to be a BaseActivity, or the cast
                // throws ClassCastException.
                BaseActivity baseActivity = (BaseActivity) adapter_1.activity;
                calendarItemStyle_1.getClass();
                CalendarItemStyle.resolveUriAction(baseActivity, str_1, false).launch();
                break;
        }
    }
}
