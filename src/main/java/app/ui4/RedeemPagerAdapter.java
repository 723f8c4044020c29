/*
 * Pages through a list of redeem records, drawing each record's redeem key as a square QR bitmap.
 * The constructor stores the encoder, scale and image size in the shared PagerState, and
 * instantiateItem reads that size for every page it inflates. destroyItem removes the page view
 * that instantiateItem returned.
 */
package app.ui4;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import display.DisplayUtil;
import app.encoder.BitmapEncoder;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.rifartek.RedeemInfo;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 優惠券QR code PagerAdapter
 */
public final class RedeemPagerAdapter extends PagerAdapter {
    public final PagerState state;
    public final Activity activity;
    public final List redeemList;   //優惠券List

    public RedeemPagerAdapter(PagerState state, Activity activity, List redeemList) {
        this.state = state;
        this.activity = activity;
        this.redeemList = redeemList;
        // The size comes from state.activity, not from the activity argument, so state.activity
        // must be set first. For example, a 1080 px wide screen at scale 0.5 gives 540 px images.
        Activity a2 = state.activity;
        state.qrEncoder = new BitmapEncoder(5);
        state.imageScale = 0.5f;
        state.imageSize = (int) (DisplayUtil.getScreenWidth(a2) * state.imageScale);
    }

    @Override
    public final int getCount() {
        return redeemList.size();
    }

    @Override
    public final View instantiateItem(ViewGroup viewPager, int pos) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_member_redeem, viewPager, false);
        ImageView imageView = (ImageView) view.findViewById(2131297646);

        PagerState pagerState = state;
        String redeem_key = ((RedeemInfo) redeemList.get(pos)).getRedeem_key();
        int imageSize = pagerState.imageSize;
        // The bitmap is encoded anew each time a page is instantiated, with equal width and
        // height.
        imageView.setImageBitmap(BitmapEncoder.encodeBitmap(redeem_key, imageSize, imageSize));

        viewPager.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Pages are keyed by the view itself, which is the object instantiateItem returns.
        return view.equals(obj);
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int pos, Object obj) {
        viewPager.removeView((View) obj);
    }
}
