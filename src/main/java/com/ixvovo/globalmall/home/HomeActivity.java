/*
 * Builds and drives the mall's home screen: it inflates and binds the layout by hand, fills the
 * shop label, banner, two horizontal menus and a product list, and sends requests whose replies go
 * to callback objects held as fields. onCreate wires adapters and click listeners and asks for the
 * shop list, while onResume resets the cart and notice counts, starts the member requests when
 * logged in, and always asks for hot products. Before most requests, onResume adds the callback's
 * class name to pendingRequests, and loadIfNotLoaded hides progress and refreshes both badges only
 * when that list is empty. onNewIntent reads deep-link extras that switch shop or open coupon,
 * voucher, bonus, exchange, card or child screens. onPause and onResume stop and restart the
 * banner auto-scroll.
 */
package com.ixvovo.globalmall.home;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Scheduler;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.viewbinding.ViewBindings;

import app.callback.CallbackDispatcher2;

import app.tabs.ActionHandler;

import app.auth.AuthManager;

import app.adapter.MixedItemAdapter;

import forms.AdapterSet;

import app.ui3.BaseActivity;
import app.ui3.MultiModeHelper;

import app.ui4.MultiTypeAdapter;

import databinding.HomeBinding;

import telnomex.BannerViewHolder;

import app.home.HomeBannerCallback;
import app.home.HomeIndexButtonsCallback;
import app.home.HomePageTagsCallback;
import app.home.HomePageListCallback;
import app.home.HomeCartCountCallback;
import app.home.HomeCardListCallback;
import app.home.HomeShopCallback;
import app.home.HomeMenuClickListener;

import app.beacon.WelraVioSdk;

import app.shared.CalendarItemStyle;

import app.wallet.WalletCardHelper;

import app.api.TitledConfig;
import app.api.EcApi;

import app.net.validation.ResponseChecker;

import app.member.MemberRepository;

import app.api2.ApiHelper;

import helpers.ProgressHelper;


import com.facebook.B_2;
import com.google.android.material.tabs.TabLayout;
import com.alnovik.welravio.taglist.WelraVioHomeActivity;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MemberBonusActivity;
import com.ixvovo.globalmall.member.MemberCardActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.ec.AbandonedCartBody;
import com.ixvovo.globalmall.model.ec.AbandonedCartResponse;
import com.ixvovo.globalmall.model.ec.ProductListResponse;
import com.ixvovo.globalmall.model.member.BalanceTotalSearchBody;
import com.ixvovo.globalmall.model.member.MemberSearchBody;
import com.ixvovo.globalmall.model.member.MessageBody;
import com.ixvovo.globalmall.model.rifartek.BannerBody;
import com.ixvovo.globalmall.model.rifartek.PageTagBody;
import com.ixvovo.globalmall.model.voucher.VoucherListBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity {

    public static final int defaultFlag = 0;

    /**
     * Assigned only in provideContentView. onCreate reads it right after super.onCreate returns,
     * so it must be non-null by then, or the first binding access throws NullPointerException.
     */
    public HomeBinding binding;

    /**
     * Declared as a raw List, so each element is cast to ShopList where it is read. onCreate
     * replaces the empty initial list with the stored shops.
     */
    public List shopList = new ArrayList<ShopList>();
    /**
     * Adapter of the rvCategories row, built in onCreate with a HomeShopCallback (variant 7) in
     * its extra field.
     */
    public MixedItemAdapter topMenuAdapter;
    /**
     * Adapter of the rvProducts row, with a HomeShopCallback (variant 2) in its extra field.
     * onResume calls refresh() on it on every resume.
     */
    public MixedItemAdapter quickMenuAdapter;

    /**
     * Same object as the local multiTypeAdapter in onCreate, set on productGridLayout. It starts
     * with an empty items list.
     */
    public MultiTypeAdapter productAdapter;

    /**
     * Reset to 0 on every onResume. updateCartBadge shows it only when the user is logged in and
     * the value is above 0.
     */
    public int cartCount = 0;
    /**
     * Reset to 0 on every onResume. updateNoticeBadge hides the badge when it is 0 and shows the
     * number otherwise.
     */
    public int noticeCount = 0;

    /**
     * Filled in onCreate with the shop_name of the stored shops, in stored order. Final, so only
     * its contents change.
     */
    public final ArrayList<String> shopNames = new ArrayList<String>();
    // Class names of the pending request callbacks; progress is hidden once this is empty
    public final ArrayList<String> pendingRequests = new ArrayList<String>();

    public String lastSchemeUrl = null;

    /** The page list request of the chosen tab, whose reply fills the list. */
    public B_2 pageListCall;

    /**
     * Sets the given flag as a boolean extra. CLEAR_TOP together with SINGLE_TOP makes Android
     * reuse a running HomeActivity and deliver the intent to onNewIntent, rather than stacking a
     * new one. For example, startWithFlag(a, "GO_MYPOINT") makes onNewIntent start
     * MemberBonusActivity.
     */
    public static void startWithFlag(Activity activity, String flag) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(flag, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Like startWithFlag, but also passes "id". The GO_MYCOUPONLIST and
     * GO_MYCOUPONLIST_SHOWNQRCODE branches in onNewIntent read it to open one coupon instead of
     * the list.
     */
    public static void startWithFlagAndId(Activity activity, String flag, String id) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(flag, true);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Brings the home screen forward with no extras. Because of the same flags, an existing
     * instance gets onNewIntent and none of the GO_ branches fire.
     */
    public static void startHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Created in onCreate. onPause, onNewIntent and onResume stop or restart its auto-scroll
     * through handler, adapter and autoPlay, and each checks for null first.
     */
    public BannerViewHolder bannerScroller;

    /**
     * Returns 0 rather than a layout id, because this class builds its content itself in
     * provideContentView.
     */
    @Override
    public final int getLayoutResId() {
        return 0;
    }

    /**
     * Inflates the layout and looks up each required child by id in a fixed order, each lookup
     * nested inside the previous one's non-null check. If every lookup succeeds, the found views
     * go into a new HomeBinding stored in binding, and the root is returned. Twelve lookups only
     * check that a view is present and are not kept. If any view is missing, the nesting falls
     * through to the throw at the end.
     */
    @Override
    public final View provideContentView() {
        // Inflated with no parent and attachToRoot false, so the returned view is attached by
        // whoever uses the result of this method.
        View inflate = getLayoutInflater().inflate(2131492910, null, false);
        // i always holds the id of the lookup in progress, so the throw at the end can name the
        // exact view that was missing. For example, if this first lookup returns null, no later id
        // is tried and the message names this id.
        int i = 2131296430;
        ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (ivMessage != null) {
            i = 2131296444;
            ImageView ivMyBonus = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (ivMyBonus != null) {
                i = 2131296449;
                ImageView ivMyCoupon = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (ivMyCoupon != null) {
                    i = 2131296464;
                    ImageView ivMyMessage = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (ivMyMessage != null) {
                        i = 2131296467;
                        ImageView ivMyVoucher = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (ivMyVoucher != null) {
                            i = 2131296471;
                            ImageView ivProducts = (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (ivProducts != null) {
                                i = 2131296477;
                                ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                if (ivSetting != null) {
                                    i = 2131296479;
                                    ImageView ivSettingMenu = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (ivSettingMenu != null) {
                                        i = 2131296495;
                                        ImageView ivShopCart = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                        if (ivShopCart != null) {
                                            i = 2131296498;
                                            TextView tvShop = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (tvShop != null) {
                                                i = 2131296502;
                                                TextView tvShopCart = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (tvShopCart != null) {
                                                    i = 2131296505;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                    if (linearLayout != null) {
                                                        i = 2131296510;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                        if (linearLayout2 != null) {
                                                            i = 2131296514;
                                                            // This view and the next two are only checked for
                                                            // presence: they must exist in the layout, but
                                                            // HomeBinding does not receive them.
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                i = 2131296515;
                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                    i = 2131296516;
                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                        i = 2131296532;
                                                                        TextView tvTextView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                        if (tvTextView != null) {
                                                                            i = 2131296538;
                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                                            if (linearLayout3 != null) {
                                                                                i = 2131296545;
                                                                                RecyclerView rvCategories = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (rvCategories != null) {
                                                                                    i = 2131296860;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                        i = 2131296885;
                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (linearLayout4 != null) {
                                                                                            i = 2131297216;
                                                                                            RecyclerView rvProducts = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                                                            if (rvProducts != null) {
                                                                                                i = 2131297382;
                                                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                                if (tabLayout != null) {
                                                                                                    i = 2131297414;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                        i = 2131297584;
                                                                                                        FormView bannerView = (FormView) ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (bannerView != null) {
                                                                                                            i = 2131297595;
                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                i = 2131297604;
                                                                                                                TextView tvNoticeBadge = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                if (tvNoticeBadge != null) {
                                                                                                                    i = 2131297653;
                                                                                                                    ImageView tabLine = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                    if (tabLine != null) {
                                                                                                                        i = 2131297660;
                                                                                                                        RecyclerView productGridLayout = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                        if (productGridLayout != null) {
                                                                                                                            i = 2131297662;
                                                                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                                i = 2131297670;
                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                                    i = 2131297671;
                                                                                                                                    ConstraintLayout barLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                    if (barLayout != null) {
                                                                                                                                        i = 2131297677;
                                                                                                                                        TextView tvMemberInfo = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                        if (tvMemberInfo != null) {
                                                                                                                                            i = 2131297679;
                                                                                                                                            TextView cartCntBadgeBar = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                            if (cartCntBadgeBar != null) {
                                                                                                                                                i = 2131297680;
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                                                    i = 2131297697;
                                                                                                                                                    TextView customerName = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                    if (customerName != null) {
                                                                                                                                                        i = 2131297701;
                                                                                                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                                                            i = 2131297702;
                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                                                                i = 2131297709;
                                                                                                                                                                if (((NestedScrollView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                                                                    i = 2131297741;
                                                                                                                                                                    TextView tvCartBadge = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                    if (tvCartBadge != null) {
                                                                                                                                                                        i = 2131297743;
                                                                                                                                                                        TextView introEcommerce = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                        if (introEcommerce != null) {
                                                                                                                                                                            // The layout root must be a ConstraintLayout; any
                                                                                                                                                                            // other root type makes this cast throw
                                                                                                                                                                            // ClassCastException.
                                                                                                                                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                                                                            // Passes the root and 29 found views in the order
                                                                                                                                                                            // the HomeBinding constructor expects. Reordering
                                                                                                                                                                            // views of the same type would bind the wrong views
                                                                                                                                                                            // without any error.
                                                                                                                                                                            binding = new HomeBinding(root, ivMessage, ivMyBonus, ivMyCoupon, ivMyMessage, ivMyVoucher, ivProducts, ivSetting, ivSettingMenu, ivShopCart, tvShop, tvShopCart, linearLayout, linearLayout2, tvTextView, linearLayout3, rvCategories, linearLayout4, rvProducts, tabLayout, bannerView, tvNoticeBadge, tabLine, productGridLayout, barLayout, tvMemberInfo, cartCntBadgeBar, customerName, tvCartBadge, introEcommerce);
                                                                                                                                                                            return root;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first because the binding fields used below must already exist when the rest of
        // this method runs.
        super.onCreate(savedInstanceState);
        shopList = PreferenceHelper.getShopList(activity);
        // With no stored shops, the shop names, the selected shop and the shop label are all left
        // alone.
        if (!shopList.isEmpty()) {
            com.annimon.stream.Stream shops = com.annimon.stream.Stream.of(shopList);
            while (shops.iterator().hasNext()) {
                ShopList shop = (ShopList) shops.iterator().next();
                shopNames.add(shop.getShop_name());
            }
            // If no shop has been selected yet, the first stored shop is saved as the selection.
            // For example, with stored shops [A, B] and none selected, A is saved and the label
            // shows A's name.
            ShopList currentShop = PreferenceHelper.getSelectedShop(activity);
            if (currentShop == null) {
                PreferenceHelper.saveSelectedShop(activity, (ShopList) shopList.get(0));
                currentShop = (ShopList) shopList.get(0);
            }
            // The label text comes from getShopName by the shop's code, not from shop_name
            // directly.
            binding.tvTextView.setText(PreferenceHelper.getShopName(activity, currentShop.getCode()));
        }

        // The banner FormView gets an AdapterSet holding a single BannerViewHolder. The holder is
        // also kept in bannerScroller so the lifecycle methods can control its auto-scroll.
        AdapterSet adapterSet = new AdapterSet();
        bannerScroller = new BannerViewHolder(this);
        adapterSet.add(bannerScroller);
        binding.bannerView.setAdapter(adapterSet);

        topMenuAdapter = new MixedItemAdapter(activity, 8);
        topMenuAdapter.extra = new HomeShopCallback(this, 7);
        binding.rvCategories.setAdapter(topMenuAdapter);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so the category row
        // scrolls sideways.
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(this, 0, false));

        quickMenuAdapter = new MixedItemAdapter(activity, 1);
        quickMenuAdapter.extra = new HomeShopCallback(this, 2);
        binding.rvProducts.setAdapter(quickMenuAdapter);
        binding.rvProducts.setLayoutManager(new LinearLayoutManager(this, 0, false));

        // Each clickable view gets its own HomeMenuClickListener, told apart only by its integer.
        // The 15 views use 0 through 14, each once, so changing a number sends that view's click
        // down another branch.
        binding.tvTextView.setOnClickListener(new HomeMenuClickListener(this, 1));
        binding.ivMyVoucher.setOnClickListener(new HomeMenuClickListener(this, 2));
        binding.ivShopCart.setOnClickListener(new HomeMenuClickListener(this, 3));
        binding.ivMyCoupon.setOnClickListener(new HomeMenuClickListener(this, 4));
        binding.tvShopCart.setOnClickListener(new HomeMenuClickListener(this, 5));
        binding.ivProducts.setOnClickListener(new HomeMenuClickListener(this, 6));
        binding.ivMessage.setOnClickListener(new HomeMenuClickListener(this, 7));
        binding.ivMyBonus.setOnClickListener(new HomeMenuClickListener(this, 8));
        binding.ivMyMessage.setOnClickListener(new HomeMenuClickListener(this, 9));
        binding.ivSettingMenu.setOnClickListener(new HomeMenuClickListener(this, 10));
        binding.ivSetting.setOnClickListener(new HomeMenuClickListener(this, 11));
        binding.tvShop.setOnClickListener(new HomeMenuClickListener(this, 12));
        binding.linearLayout.setOnClickListener(new HomeMenuClickListener(this, 13));
        binding.linearLayout2.setOnClickListener(new HomeMenuClickListener(this, 14));
        binding.linearLayout3.setOnClickListener(new HomeMenuClickListener(this, 0));

        // Tab selections are handled by ActionHandler with code 10 and this activity.
        binding.tabLayout.addOnTabSelectedListener(new ActionHandler(10, this));

        // Fields are set directly on the adapter. items starts empty, and lastDate holds a
        // HomeShopCallback (variant 1).
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(1);
        multiTypeAdapter.items = new ArrayList<>();
        multiTypeAdapter.context = activity;
        productAdapter = multiTypeAdapter;
        multiTypeAdapter.lastDate = new HomeShopCallback(this, 1);
        // With nested scrolling off, this RecyclerView does not pass nested scroll events to a
        // scrolling ancestor.
        binding.productGridLayout.setNestedScrollingEnabled(false);
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        binding.productGridLayout.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.productGridLayout.setAdapter(productAdapter);

        // Asks for the shop list. The reply goes to HomeShopCallback variant 3, while onNewIntent
        // uses variant 0 for the same call.
        AuthManager.getInstance().loadShops(this, new HomeShopCallback(this, 3));

        // Handles the home_scheme_url extra of the launching intent. onNewIntent repeats this, so
        // the extra is handled both on first launch and when an existing instance is reused.
        CalendarItemStyle.resolveUriAction(activity, getIntent().getStringExtra("home_scheme_url"), false).execute();
        MyApplication.fetchFcmToken();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() below would still return the intent that first created
        // the activity, and the new extras would be ignored.
        setIntent(intent);

        String storeId = getIntent().getStringExtra("STORE_ID");
        // The shop switch needs all three: a non-empty STORE_ID, at least one stored shop, and a
        // matched shop with a non-empty code. If any is missing, the current shop stays.
        if (!TextUtils.isEmpty(storeId)) {
            List<ShopList> shopList = PreferenceHelper.getShopList(activity);
            if (shopList.size() > 0) {
                ShopList shop = PreferenceHelper.getShop(activity, storeId);
                if (!TextUtils.isEmpty(shop.getCode())) {
                    binding.tvTextView.setText(shop.getShop_name());
                    // Saving the selection first means requests that read getSelectedShop, such as
                    // loadBannersAndTags, use the new shop's code.
                    PreferenceHelper.saveSelectedShop(activity, shop);
                    // Stop the banner auto-scroll while the new shop loads
                    if (bannerScroller != null) {
                        // Removing the posted runnable and clearing autoPlay lets the next
                        // onResume restart the scroll, since it posts again only when autoPlay is
                        // false.
                        bannerScroller.handler.removeCallbacks(bannerScroller.adapter);
                        bannerScroller.autoPlay = false;
                    }
                    // Reloads shops for the new selection. The reply goes to HomeShopCallback
                    // variant 0.
                    AuthManager.getInstance().loadShops(this, new HomeShopCallback(this, 0));
                }
            }
        }

        // With an id, opens that coupon only if ensureLoggedInFor allows it, with
        // auto_shown_qrcode false. Without an id, opens the coupon list. For example, an id of
        // "42" starts MemberCouponActivity with id "42".
        if (getIntent().getBooleanExtra("GO_MYCOUPONLIST", false)) {
            String couponID = getIntent().getStringExtra("id");
            if (!TextUtils.isEmpty(couponID)) {
                if (BaseActivity.ensureLoggedInFor(activity, MemberCouponActivity.class)) {
                    Intent couponIntent = new Intent(activity, MemberCouponActivity.class);
                    couponIntent.putExtra("id", couponID);
                    couponIntent.putExtra("auto_shown_qrcode", false);
                    activity.startActivity(couponIntent);
                }
            } else {
                MemberCouponActivity.launch(activity);
            }
        }

        // Same as the branch above, but the coupon opens with auto_shown_qrcode true. Each GO_
        // flag is checked on its own, so an intent with several flags set starts several screens
        // in the order of these checks.
        if (getIntent().getBooleanExtra("GO_MYCOUPONLIST_SHOWNQRCODE", false)) {
            String couponID = getIntent().getStringExtra("id");
            if (!TextUtils.isEmpty(couponID)) {
                if (BaseActivity.ensureLoggedInFor(activity, MemberCouponActivity.class)) {
                    Intent couponIntent = new Intent(activity, MemberCouponActivity.class);
                    couponIntent.putExtra("id", couponID);
                    couponIntent.putExtra("auto_shown_qrcode", true);
                    activity.startActivity(couponIntent);
                }
            } else {
                MemberCouponActivity.launch(activity);
            }
        }

        // Opens the coupon screen on its voucher tab, with no login check made here.
        if (getIntent().getBooleanExtra("GO_MYVOUCHERLIST", false)) {
            MemberCouponActivity.launchVoucherTab(activity);
        }

        if (getIntent().getBooleanExtra("GO_MYPOINT", false)) {
            MemberBonusActivity.start(activity);
        }

        if (getIntent().getBooleanExtra("GO_AWARDLIST", false)) {
            ExchangeActivity.start(activity);
        }

        if (getIntent().getBooleanExtra("GO_WALLET", false)) {
            MemberCardActivity.start(activity);
        }

        // Because of &&, ensureLoggedIn is consulted only when GO_CHILD is set. The static
        // tagListener is assigned before the screen starts, so it is already set when that screen
        // opens.
        if (getIntent().getBooleanExtra("GO_CHILD", false) && BaseActivity.ensureLoggedIn(activity)) {
            WelraVioSdk.tagListener = new HomeShopCallback(this, 6);
            activity.startActivity(new Intent(activity, WelraVioHomeActivity.class));
        }

        // Runs for every new intent, after all the GO_ branches above.
        CalendarItemStyle.resolveUriAction(activity, getIntent().getStringExtra("home_scheme_url"), false).execute();
    }

    /**
     * Sends the banner request and the page-tag request for the selected shop's code. The replies
     * go to bannerCallback and pageTagCallback. If getSelectedShop returns null, either getCode()
     * call throws NullPointerException. Neither request adds a name to pendingRequests.
     */
    public final void loadBannersAndTags() {
        AuthManager authManager = AuthManager.getInstance();

        BannerBody bannerBody = new BannerBody(PreferenceHelper.getSelectedShop(activity).getCode());
        B_2 bannerObserver = new B_2(this, bannerCallback);
        authManager.enqueueRequest(authManager.apiService.getBannerList(bannerBody), bannerObserver);

        AuthManager authManager2 = AuthManager.getInstance();
        PageTagBody pageTagBody = new PageTagBody(PreferenceHelper.getSelectedShop(activity).getCode());
        B_2 pageTagObserver = new B_2(this, pageTagCallback);
        authManager2.enqueueRequest(authManager2.apiService.getPageTag(pageTagBody), pageTagObserver);
    }

    /**
     * Static and takes the activity as an argument. It does nothing while any name remains in
     * pendingRequests. For example, while the product request's name is still listed, progress
     * stays visible and neither badge is refreshed.
     */
    public static void loadIfNotLoaded(HomeActivity activity) {
        if (activity.pendingRequests.isEmpty()) {
            activity.hideProgress();
            activity.updateCartBadge();
            activity.updateNoticeBadge();
        }
    }

    /**
     * Any non-zero count shows the badge with that number, so noticeCount 3 shows "3". 0 hides the
     * badge with GONE, which also frees its layout space.
     */
    public final void updateNoticeBadge() {
        if (noticeCount != 0) {
            binding.tvNoticeBadge.setVisibility(View.VISIBLE);
            binding.tvNoticeBadge.setText(String.valueOf(noticeCount));
        } else {
            binding.tvNoticeBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden when the user is logged out or cartCount is 0 or less. Logged in with cartCount 2,
     * the badge shows "2".
     */
    public final void updateCartBadge() {
        if (!PreferenceHelper.isLoggedIn(activity) || cartCount <= 0) {
            binding.tvCartBadge.setVisibility(View.GONE);
        } else {
            binding.tvCartBadge.setText(String.valueOf(cartCount));
            binding.tvCartBadge.setVisibility(View.VISIBLE);
        }
    }

    public final MultiModeHelper loadingHelper = new MultiModeHelper(15);

    public final CallbackDispatcher2 refreshTask = new CallbackDispatcher2(26, this);

    @Override
    public final void onResume() {
        super.onResume();

        trackScreen(2131822383);

        InsiderEventTracker.getInstance();
        InsiderEventTracker.lastPage = getString(2131822274);

        // Restart the banner auto-scroll
        if (bannerScroller != null && !bannerScroller.autoPlay) {
            bannerScroller.handler.postDelayed(bannerScroller.adapter, 5000L);
            bannerScroller.autoPlay = true;
        }

        // Both counts restart at 0 on every resume, so badge values never carry over from an
        // earlier visit.
        cartCount = 0;
        noticeCount = 0;

        if (PreferenceHelper.isLoggedIn(activity)) {
            binding.ivSetting.setVisibility(View.GONE);

            // Until the member reply arrives, all three texts show the same string resource.
            binding.customerName.setText(getString(2131821288));
            binding.tvMemberInfo.setText(getString(2131821288));
            binding.introEcommerce.setText(getString(2131821288));

            binding.barLayout.setVisibility(View.VISIBLE);
            // The name is added before the request starts, so the list is non-empty while the
            // request runs. Names are class names, so two callbacks of one class would share a
            // single entry. The five names added in this method all come from different classes.
            pendingRequests.add(memberSearchCallback.getClass().getName());
            MemberRepository.getInstance().searchMembers(
                    new MemberSearchBody(PreferenceHelper.getUserToken(activity)),
                    new B_2(activity, memberSearchCallback));
            showProgress();

            pendingRequests.add(messageCallback.getClass().getName());
            ApiHelper apiHelper = ApiHelper.getInstance();
            MessageBody messageBody = new MessageBody(PreferenceHelper.getMemberId(activity));
            B_2 messageObserver = new B_2(this, messageCallback);
            apiHelper.execute(apiHelper.apiService.getMessageFolder(messageBody), messageObserver);

            pendingRequests.add(balanceCallback.getClass().getName());
            MemberRepository balanceRepository = MemberRepository.getInstance();
            BalanceTotalSearchBody balanceBody = new BalanceTotalSearchBody(PreferenceHelper.getUserToken(activity));
            B_2 balanceObserver = new B_2(activity, balanceCallback);
            balanceRepository.execute(balanceRepository.api.searchBalanceTotal(balanceBody), balanceObserver);
            showProgress();

            pendingRequests.add(voucherCallback.getClass().getName());
            MemberRepository voucherRepository = MemberRepository.getInstance();
            VoucherListBody voucherBody = new VoucherListBody(PreferenceHelper.getUserToken(activity));
            B_2 voucherObserver = new B_2(activity, voucherCallback);
            voucherRepository.execute(voucherRepository.api.getVoucherList(voucherBody), voucherObserver);

            // This request is tagged through addLoadingTag, not through pendingRequests.
            addLoadingTag(abandonedCartCallback.getClass().getName());
            TitledConfig cartConfig = TitledConfig.getInstance();
            AbandonedCartBody abandonedCartBody = new AbandonedCartBody(activity);
            B_2 abandonedCartObserver = new B_2(this, abandonedCartCallback);
            Observable<AbandonedCartResponse> abandonedCart = ((EcApi) cartConfig.service).postAbandonedCart(abandonedCartBody);
            Scheduler cartScheduler = Schedulers.io();
            Observable cartSource = abandonedCart.subscribeOn(cartScheduler);
            ResponseChecker cartChecker = new ResponseChecker(3);
            // The response is fetched on the io scheduler and mapped through ResponseChecker(3)
            // there. The last observeOn moves delivery to the Android main thread, so
            // abandonedCartCallback can touch views.
            cartSource.map(cartChecker).observeOn(cartScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(abandonedCartObserver);

            // Load the wallet cards while the stored card flag is still unset
            WalletCardHelper.sharedInstance();
            Context context = activity;
            // Loads the card list only while check_have_card in web_pref reads 0, which is also
            // the default when the key is absent. The reply goes to a new HomeCardListCallback.
            if (context.getSharedPreferences("web_pref", 0).getInt("check_have_card", 0) == 0) {
                WalletCardHelper.sharedInstance().loadCardList(activity, new HomeCardListCallback(this));
            }
        } else {
            // When logged out, the counts were just reset to 0, so the two update calls below hide
            // both badges right away; no request exists to refresh them.
            binding.barLayout.setVisibility(View.GONE);

            binding.ivSetting.setVisibility(View.VISIBLE);

            updateCartBadge();
            updateNoticeBadge();
        }

        quickMenuAdapter.refresh();

        // The hot-product request runs whether or not the user is logged in, so pendingRequests
        // always gets this name on resume.
        showProgress();
        pendingRequests.add(productCallback.getClass().getName());
        TitledConfig productConfig = TitledConfig.getInstance();
        B_2 productObserver = new B_2(this, productCallback);
        Observable<ProductListResponse> productList = ((EcApi) productConfig.service).getHotProducts();
        Scheduler productScheduler = Schedulers.io();
        Observable productSource = productList.subscribeOn(productScheduler);
        ResponseChecker productChecker = new ResponseChecker(3);
        // Here the source stops at an io observeOn, and ProgressHelper.subscribe attaches
        // productObserver, unlike the main-thread subscribe used for the cart request.
        ProgressHelper.subscribe(productSource.map(productChecker).observeOn(productScheduler), productObserver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears the posted runnable and autoPlay, so the banner stops while the screen is in the
        // background and onResume knows to restart it.
        if (bannerScroller != null) {
            bannerScroller.handler.removeCallbacks(bannerScroller.adapter);
            bannerScroller.autoPlay = false;
        }
    }

    /**
     * Field initializers run while the activity is constructed, before onCreate, so every callback
     * exists by the time onResume and loadBannersAndTags use it. Pairs of one class are told apart
     * by their integer, 0 or 1.
     */
    public final HomeBannerCallback memberSearchCallback = new HomeBannerCallback(this, 1);
    public final HomeIndexButtonsCallback voucherCallback = new HomeIndexButtonsCallback(this, 1);
    public final HomePageTagsCallback balanceCallback = new HomePageTagsCallback(this, 1);
    public final HomePageListCallback productCallback = new HomePageListCallback(this, 1);
    public final HomeCartCountCallback abandonedCartCallback = new HomeCartCountCallback(this, 1);
    public final HomeCardListCallback tabChangeListener = new HomeCardListCallback(this);
    public final HomeBannerCallback bannerCallback = new HomeBannerCallback(this, 0);
    public final HomeIndexButtonsCallback cartCallback = new HomeIndexButtonsCallback(this, 0);
    public final HomePageTagsCallback pageTagCallback = new HomePageTagsCallback(this, 0);
    public final HomePageListCallback promoCallback = new HomePageListCallback(this, 0);
    public final HomeCartCountCallback messageCallback = new HomeCartCountCallback(this, 0);

    /** Same value as {@link #defaultFlag}, under the name other classes read. */
    public static final int DEFAULT_FLAG = defaultFlag;
}
