/*
 * View holder for a banner item built from item_banner. The constructor looks up the pager and
 * circle indicator in rootView and keeps the activity as owner. adapter, presenter and autoPlay
 * start unset and are left for other code to assign.
 */
package telnomex;

import android.os.Handler;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;
import com.ixvovo.globalmall.R;

import app.click.RestaurantBannerAdapter;
import app.dispatch.BannerAdapter;
import app.holder.BaseViewHolder;
import app.ui3.BaseActivity;

public class BannerViewHolder extends BaseViewHolder {


    @Override
    public final int getLayoutId() {
        return R.layout.item_banner;
    }

    public final BaseActivity owner;
    public BannerAdapter adapter;
    public RestaurantBannerAdapter presenter;

    public final ViewPager pager;

    public final CirclePageIndicator indicator;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this holder, normally
     * the main thread.
     */
    public final Handler handler = new Handler();

    public boolean autoPlay;

    public BannerViewHolder(BaseActivity activity) {
        super(activity);
        owner = activity;
        ConstraintLayout root = (ConstraintLayout) rootView.findViewById(R.id.bannerContainer);
        // rootView is used right after super(activity), so the base constructor must have set it
        // up.
        pager = (ViewPager) rootView.findViewById(R.id.homeBannerPager);
        indicator = (CirclePageIndicator) rootView.findViewById(R.id.homeBannerRecord);
    }
}
