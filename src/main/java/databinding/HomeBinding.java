/*
 * Holds the home screen's views for its code to read through public final fields. The constructor
 * stores the thirty views it is handed unchanged, points three more fields at some of those same
 * objects under other names, and then looks five further views up inside root by id. Because that
 * lookup dereferences root, a binding can only be built from a root that is already inflated, and
 * the five looked-up fields reflect the view tree as it was at construction time.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.R;
import com.ixvovo.wmaformview.FormView;

/**
 * The views of the home screen that its code uses: the title bar icons and badges, the member
 * bar, the banner, the category and product lists and the product tabs.
 */
public final class HomeBinding {

    /**
     * The top-level layout. Besides being stored, it is searched in the constructor for the five
     * views not passed in, so a null root fails construction with a NullPointerException.
     */
    public final ConstraintLayout root;
    public final ImageView ivMessage;
    public final ImageView ivMyBonus;
    public final ImageView ivMyCoupon;
    public final ImageView ivMyMessage;
    public final ImageView ivMyVoucher;
    public final ImageView ivProducts;
    public final ImageView ivSetting;
    public final ImageView ivSettingMenu;
    public final ImageView ivShopCart;
    public final TextView tvShop;
    public final TextView tvShopCart;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final TextView tvTextView;
    public final LinearLayout linearLayout3;
    public final RecyclerView rvCategories;
    public final LinearLayout linearLayout4;
    public final RecyclerView rvProducts;
    public final TabLayout tabLayout;
    public final FormView bannerView;
    public final TextView tvNoticeBadge;
    public final ImageView tabLine;
    public final RecyclerView productGridLayout;
    public final ConstraintLayout barLayout;
    public final TextView tvMemberInfo;
    public final TextView cartCntBadgeBar;
    public final TextView customerName;
    public final TextView tvCartBadge;
    public final TextView introEcommerce;
    /** The product tabs, the same view as {@link #tabLayout}. */
    public final TabLayout pageTabs;
    /** The shop name in the title bar, the same view as {@link #tvTextView}. */
    public final TextView shopName;
    /** The member's name, the same view as {@link #customerName}. */
    public final TextView memberName;
    /**
     * The five fields from here down are not constructor arguments: each is found in root by id
     * once, when the binding is built, and is null if root holds no view with that id.
     */
    public final ImageView memberLevel;
    public final TextView walletAmount;
    public final TextView couponCount;
    public final TextView voucherMoney;
    public final LinearLayout indexButtons;

    /**
     * Takes views already found by the caller and stores each as given, with no null checks.
     * Argument order matters: many parameters share a type, so two swapped ImageViews or TextViews
     * still compile but bind the wrong views.
     */
    public HomeBinding (ConstraintLayout root,
                        ImageView ivMessage,
                        ImageView ivMyBonus,
                        ImageView ivMyCoupon,
                        ImageView ivMyMessage,
                        ImageView ivMyVoucher,
                        ImageView ivProducts,
                        ImageView ivSetting,
                        ImageView ivSettingMenu,
                        ImageView ivShopCart,
                        TextView tvShop,
                        TextView tvShopCart,
                        LinearLayout linearLayout,
                        LinearLayout linearLayout2,
                        TextView tvTextView,
                        LinearLayout linearLayout3,
                        RecyclerView rvCategories,
                        LinearLayout linearLayout4,
                        RecyclerView rvProducts,
                        TabLayout tabLayout,
                        FormView bannerView,
                        TextView tvNoticeBadge,
                        ImageView tabLine,
                        RecyclerView productGridLayout,
                        ConstraintLayout barLayout,
                        TextView tvMemberInfo,
                        TextView cartCntBadgeBar,
                        TextView customerName,
                        TextView tvCartBadge,
                        TextView introEcommerce) {
        this.root = root;
        this.ivMessage = ivMessage;
        this.ivMyBonus = ivMyBonus;
        this.ivMyCoupon = ivMyCoupon;
        this.ivMyMessage = ivMyMessage;
        this.ivMyVoucher = ivMyVoucher;
        this.ivProducts = ivProducts;
        this.ivSetting = ivSetting;
        this.ivSettingMenu = ivSettingMenu;
        this.ivShopCart = ivShopCart;
        this.tvShop = tvShop;
        this.tvShopCart = tvShopCart;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.tvTextView = tvTextView;
        this.linearLayout3 = linearLayout3;
        this.rvCategories = rvCategories;
        this.linearLayout4 = linearLayout4;
        this.rvProducts = rvProducts;
        this.tabLayout = tabLayout;
        this.bannerView = bannerView;
        this.tvNoticeBadge = tvNoticeBadge;
        this.tabLine = tabLine;
        this.productGridLayout = productGridLayout;
        this.barLayout = barLayout;
        this.tvMemberInfo = tvMemberInfo;
        this.cartCntBadgeBar = cartCntBadgeBar;
        this.customerName = customerName;
        this.tvCartBadge = tvCartBadge;
        this.introEcommerce = introEcommerce;
        // The three aliases copy references already stored above, so each alias and its source are
        // one view. Hiding or changing the text of pageTabs, for example, changes tabLayout too.
        this.pageTabs = tabLayout;
        this.shopName = tvTextView;
        this.memberName = customerName;
        // findViewById searches root and its descendants only at this moment. A view with this id
        // added later is not seen, and a view of another type under this id makes the assignment
        // throw a ClassCastException.
        this.memberLevel = root.findViewById(R.id.iv_member_level);
        this.walletAmount = root.findViewById(R.id.tv_wallet_amount);
        this.couponCount = root.findViewById(R.id.tv_coupon_count);
        this.voucherMoney = root.findViewById(R.id.tv_voucher_money);
        this.indexButtons = root.findViewById(R.id.index_buttons);
    }

    /** The root view. */
    public ConstraintLayout getRoot () {
        // Returns the same object as the public root field.
        return this.root;
    }
}
