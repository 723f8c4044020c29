/*
 * Pager adapter for restaurant banners whose item type and page layout depend on kind. updateItems
 * copies a new list into items and notifies the pager. instantiateItem inflates one page per
 * position, loads its image when there is a URL and attaches a click listener built with the
 * position. destroyItem and isViewFromObject treat the inflated root view itself as the page key.
 * activity must be set before the first page is built, because inflation and image loading use it.
 */
package app.click;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.coupon.view.ActionClickListener;
import collection.CollectionUtils;
import app.ui3.BaseActivity;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.rifartek.BannerInfo;
import com.ixvovo.globalmall.model.rifartek.PageListListInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public final class RestaurantBannerAdapter extends PagerAdapter {

    /**
     * 0 means items holds PageListListInfo in an ArrayList; any other value means BannerInfo, and
     * activity must then be a BaseActivity because instantiateItem casts it.
     */
    public final int kind;
    /**
     * Read by getCount; updateItems replaces it with a fresh ArrayList only when
     * CollectionUtils.isEmpty reports it empty, and otherwise clears and refills the same list.
     */
    public List items;
    public Activity activity;

    public RestaurantBannerAdapter(int i10) {
        super();
        this.kind = i10;
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object object) {
        switch (this.kind) {
            case 0: {
                // The object is the root view returned by instantiateItem, so removing it undoes
                // that page's addView.
                viewPager.removeView((View) object);
                return;
            }
            default: {
                viewPager.removeView((View) object);
                return;
            }
        }
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                // Both kinds count the same list; kind 0 also requires it to be an ArrayList.
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }
    }

    // Kind 0 shows page list banners, any other kind shows banners with rounded corners.
    @Override
    public final Object instantiateItem(ViewGroup viewPager, int i10) {
        switch (this.kind) {
            case 0: {
                Activity activity = this.activity;
                View inflate = LayoutInflater.from(activity).inflate(R.layout.item_banner_list, viewPager, false);
                ShapeableImageView shapeableImageView = (ShapeableImageView) inflate.findViewById(R.id.iv_banner);
                // TextUtils.isEmpty is true for both null and an empty string, so pages without an
                // image URL skip image loading.
                if (!TextUtils.isEmpty(((PageListListInfo) ((ArrayList) this.items).get(i10)).getImg_app())) {
                    PreferenceHelper.loadImage(activity, shapeableImageView, ((PageListListInfo) ((ArrayList) this.items).get(i10)).getImg_app());
                }
                shapeableImageView.setOnClickListener(new ActionClickListener(this, i10, 2));
                viewPager.addView(inflate);
                return inflate;
            }
            default: {
                BaseActivity baseActivity = (BaseActivity) this.activity;
                View inflate2 = LayoutInflater.from(baseActivity).inflate(R.layout.item_banner, viewPager, false);
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) inflate2.findViewById(R.id.banner_image);
                CornerTreatment cornerTreatment = new CornerTreatment();
                CornerTreatment cornerTreatment2 = new CornerTreatment();
                CornerTreatment cornerTreatment3 = new CornerTreatment();
                CornerTreatment cornerTreatment4 = new CornerTreatment();
                CornerSize cornerSize = new AbsoluteCornerSize(0.0f);
                CornerSize cornerSize2 = new AbsoluteCornerSize(0.0f);
                CornerSize cornerSize3 = new AbsoluteCornerSize(0.0f);
                CornerSize cornerSize4 = new AbsoluteCornerSize(0.0f);
                EdgeTreatment edgeTreatment = new EdgeTreatment();
                EdgeTreatment edgeTreatment2 = new EdgeTreatment();
                EdgeTreatment edgeTreatment3 = new EdgeTreatment();
                EdgeTreatment edgeTreatment4 = new EdgeTreatment();
                // The builder starts from plain corner and edge treatments at size 0.
                // setAllCornerSizes then sets every corner to 40, and three corners are lowered to
                // 12. The bottom-right corner is never overridden, so it stays at 40 while the
                // other three are 12.
                ShapeAppearanceModel.Builder memberCardViews = new ShapeAppearanceModel.Builder();
                memberCardViews.setTopLeftCorner(cornerTreatment);
                memberCardViews.setTopRightCorner(cornerTreatment2);
                memberCardViews.setBottomRightCorner(cornerTreatment3);
                memberCardViews.setBottomLeftCorner(cornerTreatment4);
                memberCardViews.setTopLeftCornerSize(cornerSize);
                memberCardViews.setTopRightCornerSize(cornerSize2);
                memberCardViews.setBottomRightCornerSize(cornerSize3);
                memberCardViews.setBottomLeftCornerSize(cornerSize4);
                memberCardViews.setTopEdge(edgeTreatment);
                memberCardViews.setRightEdge(edgeTreatment2);
                memberCardViews.setBottomEdge(edgeTreatment3);
                memberCardViews.setLeftEdge(edgeTreatment4);
                memberCardViews.setAllCornerSizes(40.0f);
                memberCardViews.setTopLeftCornerSize(12.0f);
                memberCardViews.setTopRightCornerSize(12.0f);
                memberCardViews.setBottomLeftCornerSize(12.0f);
                shapeableImageView2.setShapeAppearanceModel(memberCardViews.build());
                List list = this.items;
                if (((BannerInfo) list.get(i10)).getImg_app() != null && !TextUtils.isEmpty(((BannerInfo) list.get(i10)).getImg_app())) {
                    PreferenceHelper.loadImage(baseActivity, shapeableImageView2, ((BannerInfo) list.get(i10)).getImg_app());
                }
                shapeableImageView2.setOnClickListener(new ActionClickListener(this, i10, 3));
                viewPager.addView(inflate2);
                return inflate2;
            }
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        switch (this.kind) {
            case 0:
                // instantiateItem returns the inflated root, so a page matches only its own view.
                return view.equals(object);
            default:
                return view.equals(object);
        }
    }

    public void updateItems(List items) {
        // The elements of the argument are copied into the adapter's own list rather than the
        // argument being kept, and notifyDataSetChanged follows only after the copy.
        if (CollectionUtils.isEmpty((ArrayList) this.items)) {
            this.items = new ArrayList();
        }
        ((ArrayList) this.items).clear();
        ((ArrayList) this.items).addAll(items);
        // The pager and every registered observer are told that the pages changed.
        notifyDataSetChanged();
    }
}
