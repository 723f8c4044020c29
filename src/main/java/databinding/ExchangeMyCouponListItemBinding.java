package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.ixvovo.globalmall.R;

/**
 * The views of one coupon row of the exchange lists: picture, name, date and type, and either
 * the money amount or the coupon price (each in its own group, one of them hidden).
 */
public final class ExchangeMyCouponListItemBinding {
    public final LinearLayout root;
    /** The tappable row, the same view as root. */
    public final Object layout;
    public final Object imageView;
    public final Object nameText;
    public final Object dateText;
    public final Object typeText;
    public final Object moneyGroup;
    public final Object moneyText;
    public final Object couponPriceGroup;
    public final Object couponPriceText;

    private ExchangeMyCouponListItemBinding(LinearLayout root, View imageView, View nameText, View dateText, View typeText,
            View moneyGroup, View moneyText, View couponPriceGroup, View couponPriceText) {
        this.root = root;
        this.layout = root;
        this.imageView = imageView;
        this.nameText = nameText;
        this.dateText = dateText;
        this.typeText = typeText;
        this.moneyGroup = moneyGroup;
        this.moneyText = moneyText;
        this.couponPriceGroup = couponPriceGroup;
        this.couponPriceText = couponPriceText;
    }

    /** Inflates a coupon row for {@code parent} without attaching it. */
    public static ExchangeMyCouponListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.exchange_my_coupon_list_item, parent, false);
        int[] ids = {
                R.id.iv_exchange_list_item, R.id.tv_exchange_list_item_name, R.id.tv_exchange_list_item_date,
                R.id.tv_exchange_list_item_type, R.id.group_exchange_list_item_money, R.id.tv_exchange_list_item_money,
                R.id.group_exchange_list_item_coupon_price, R.id.tv_exchange_list_item_coupon_price
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ExchangeMyCouponListItemBinding((LinearLayout) view, views[0], views[1], views[2], views[3], views[4],
                views[5], views[6], views[7]);
    }
}
