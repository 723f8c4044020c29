/*
 * Builds the member home screen. provideContentView inflates the layout, checks each required
 * child view and fills binding. onCreate attaches numbered click listeners, assembles the menu
 * rows into an AdapterSet for the FormView, and either shows the member grade from preferences or
 * requests it. Each onResume zeroes couponCount and cartCount, then sends five requests (member
 * search, message folder, abandoned cart, voucher list, balance total), registering a loading tag
 * before each. onLoadingHidden turns the two counters into badges. getProfile and updateCarrier
 * send profile requests with the stored user token under their own loading tags.
 */
package com.ixvovo.globalmall.member;

import forms.AdapterSet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.member.ui.CallbackDispatcher2;

import androidx.core.content.ContextCompat;

import com.facebook.B_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.ec.AbandonedCartBody;
import com.ixvovo.globalmall.model.ec.AbandonedCartResponse;
import com.ixvovo.globalmall.model.member.BalanceTotalSearchBody;
import com.ixvovo.globalmall.model.member.GetMemberGradeInfoBody;
import com.ixvovo.globalmall.model.member.GetMemberGradeInfoResponse;
import com.ixvovo.globalmall.model.member.MemberSearchBody;
import com.ixvovo.globalmall.model.member.MessageBody;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.member.UpdateProfileBody;
import com.ixvovo.globalmall.model.voucher.VoucherListBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

import databinding.ActivityRestaurantBinding;

import app.dispatch3.CallbackDispatcher;

import app.api.EcApi;
import app.api.TitledConfig;

import formrows.ActionListener;
import rows.HeaderRow;

import app.member.ui.ActivityCallback;
import app.member.ui.MemberHomeActionListener;
import app.member.ui.MemberHomeCallback;
import app.member.ui.MemberHomeMenuClickListener;
import app.member.ui.MultiCallback;

import app.api2.ApiHelper;

import helpers.ProgressHelper;

import app.member.MemberRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;


import io.reactivex.schedulers.Schedulers;

import app.clock.Timers;

import app.ui3.AppUtils;
import app.ui3.BaseActivity;

import app.net.validation.ResponseChecker;

import androidx.viewbinding.ViewBindings;

public class MemberHomeActivity extends BaseActivity {

    public static final int DEFAULT_TAB = 0;

    /**
     * Filled by provideContentView. onCreate, onLoadingHidden and showMemberGrade dereference it,
     * so they must run after provideContentView.
     */
    public ActivityRestaurantBinding binding;

    /**
     * Zeroed at every onResume. onLoadingHidden shows it only when the user is logged in and the
     * count is above 0.
     */
    public int couponCount;

    /**
     * Zeroed at every onResume. onLoadingHidden hides the cart badge only when this is exactly 0,
     * so any other value, negative included, is shown.
     */
    public int cartCount;

    public ProfileResponse profile;

    public final Timers menuItems = new Timers(16);

    /**
     * Handed to the member-search request in onResume.
     */
    public final MemberHomeCallback memberSearchCallback = new MemberHomeCallback(this, 1);

    /**
     * Same class as memberSearchCallback but built with 0 instead of 1; it is handed to the
     * balance-total request in onResume.
     */
    public final MemberHomeCallback balanceCallback = new MemberHomeCallback(this, 0);

    /**
     * Voucher-list callback, kept as a field so every onResume reuses the same instance.
     */
    public final ActivityCallback voucherCallback = new ActivityCallback(0, this);

    /**
     * Message-folder callback. Its class name is registered as a loading tag before the request is
     * sent.
     */
    public final CallbackDispatcher messageCallback = new CallbackDispatcher(27, this);

    /**
     * Abandoned-cart callback. It is written fully qualified because a different class named
     * CallbackDispatcher is imported.
     */
    public final app.adapter2.CallbackDispatcher abandonedCartCallback = new app.adapter2.CallbackDispatcher(6, this);


    /**
     * Launches only when ensureLoggedInFor returns true. The flags bring an existing instance
     * forward and clear the activities above it.
     */
    public static void start(Activity activity) {

        if (!BaseActivity.ensureLoggedInFor(activity, MemberHomeActivity.class)) {
            return;
        }

        Intent intent = new Intent(activity, MemberHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Uses the counters as they stand when this hook runs. Example: logged in with couponCount 3
     * and cartCount 0, the coupon badge shows "3" and the cart badge is hidden. When logged out,
     * the coupon badge is hidden whatever its count.
     */
    @Override
    public final void onLoadingHidden() {

        if (PreferenceHelper.isLoggedIn(activity) && this.couponCount > 0) {
            ((TextView) this.binding.couponCountText).setText(String.valueOf(this.couponCount));
            ((TextView) this.binding.couponCountText).setVisibility(View.VISIBLE);
        } else {
            ((TextView) this.binding.couponCountText).setVisibility(View.GONE);
        }

        // Returns early so the cart text is left untouched for a zero count.
        if (this.cartCount == 0) {
            this.binding.cartCountText.setVisibility(View.GONE);
            return;
        }

        // Any nonzero count makes the badge visible and writes the plain number, with no upper
        // limit.
        this.binding.cartCountText.setVisibility(View.VISIBLE);
        this.binding.cartCountText.setText(String.valueOf(this.cartCount));
    }

    @Override
    public final int getLayoutResId() {
        // Returns 0; the view for this class comes from provideContentView.
        return 0;
    }

    @Override
    public final View provideContentView() {

        // Inflated with no parent and not attached. The cast further down assumes the root is a
        // ConstraintLayout.
        View rootView = getLayoutInflater().inflate(2131492916, null, false);

        // i always holds the ID currently being looked up. When a lookup fails, the exception
        // reports that view's resource name.
        int i = 2131296381;
        ImageView btnEcOrderList = (ImageView) ViewBindings.findChildViewById(rootView, 2131296381);

        if (btnEcOrderList != null) {
            i = 2131296430;
            ImageView ivEInvoice = (ImageView) ViewBindings.findChildViewById(rootView, 2131296430);

            if (ivEInvoice != null) {
                i = 2131296444;
                ImageView btnEditProfile = (ImageView) ViewBindings.findChildViewById(rootView, 2131296444);

                if (btnEditProfile != null) {
                    i = 2131296449;
                    ImageView btnPhone = (ImageView) ViewBindings.findChildViewById(rootView, 2131296449);

                    if (btnPhone != null) {
                        i = 2131296464;
                        ImageView btnPointsExchange = (ImageView) ViewBindings.findChildViewById(rootView, 2131296464);

                        if (btnPointsExchange != null) {
                            i = 2131296467;
                            ImageView btnReservation = (ImageView) ViewBindings.findChildViewById(rootView, 2131296467);

                            if (btnReservation != null) {
                                i = 2131296471;
                                ImageView ivCart = (ImageView) ViewBindings.findChildViewById(rootView, 2131296471);

                                if (ivCart != null) {
                                    i = 2131296476;
                                    LinearLayout containerCart = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296476);

                                    if (containerCart != null) {
                                        i = 2131296479;
                                        ImageView ivEcOrders = (ImageView) ViewBindings.findChildViewById(rootView, 2131296479);

                                        if (ivEcOrders != null) {
                                            i = 2131296493;
                                            ImageView etKeyinInvoice = (ImageView) ViewBindings.findChildViewById(rootView, 2131296493);

                                            if (etKeyinInvoice != null) {
                                                i = 2131296494;
                                                ImageView etScanBarcode = (ImageView) ViewBindings.findChildViewById(rootView, 2131296494);

                                                if (etScanBarcode != null) {
                                                    i = 2131296495;
                                                    ImageView etSetBarcode = (ImageView) ViewBindings.findChildViewById(rootView, 2131296495);

                                                    if (etSetBarcode != null) {
                                                        i = 2131296496;
                                                        ImageView etSetCarrier = (ImageView) ViewBindings.findChildViewById(rootView, 2131296496);

                                                        if (etSetCarrier != null) {
                                                            i = 2131296497;
                                                            ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(rootView, 2131296497);

                                                            if (btnSetting != null) {
                                                                i = 2131296505;
                                                                LinearLayout containerSettingLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296505);

                                                                if (containerSettingLogin != null) {
                                                                    i = 2131296510;
                                                                    LinearLayout containerSettingUnbind = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296510);

                                                                    if (containerSettingUnbind != null) {
                                                                        i = 2131296511;
                                                                        TextView etYearsCount = (TextView) ViewBindings.findChildViewById(rootView, 2131296511);

                                                                        if (etYearsCount != null) {
                                                                            i = 2131296538;
                                                                            LinearLayout memberGradeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296538);

                                                                            if (memberGradeContainer != null) {
                                                                                i = 2131296749;
                                                                                FormView listMenu = (FormView) ViewBindings.findChildViewById(rootView, 2131296749);

                                                                                if (listMenu != null) {
                                                                                    i = 2131296877;

                                                                                    // This view and the other views checked inline
                                                                                    // without a local variable must exist, but they are
                                                                                    // not passed to the binding.
                                                                                    if ((ImageView) ViewBindings.findChildViewById(rootView, 2131296877) != null) {
                                                                                        i = 2131297217;

                                                                                        if ((ProgressBar) ViewBindings.findChildViewById(rootView, 2131297217) != null) {
                                                                                            i = 2131297414;

                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131297414) != null) {
                                                                                                i = 2131297595;

                                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131297595) != null) {
                                                                                                    i = 2131297604;
                                                                                                    TextView tvCartCount = (TextView) ViewBindings.findChildViewById(rootView, 2131297604);

                                                                                                    if (tvCartCount != null) {
                                                                                                        i = 2131297653;
                                                                                                        ImageView ivInsiderId = (ImageView) ViewBindings.findChildViewById(rootView, 2131297653);

                                                                                                        if (ivInsiderId != null) {
                                                                                                            i = 2131297654;
                                                                                                            TextView tvInsiderId = (TextView) ViewBindings.findChildViewById(rootView, 2131297654);

                                                                                                            if (tvInsiderId != null) {
                                                                                                                i = 2131297655;

                                                                                                                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131297655) != null) {
                                                                                                                    i = 2131297656;
                                                                                                                    TextView tvLoyalPoints = (TextView) ViewBindings.findChildViewById(rootView, 2131297656);

                                                                                                                    if (tvLoyalPoints != null) {
                                                                                                                        i = 2131297666;

                                                                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131297666) != null) {
                                                                                                                            i = 2131297668;

                                                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131297668) != null) {
                                                                                                                                i = 2131297677;
                                                                                                                                TextView tvMemberGrade = (TextView) ViewBindings.findChildViewById(rootView, 2131297677);

                                                                                                                                if (tvMemberGrade != null) {
                                                                                                                                    i = 2131297679;
                                                                                                                                    TextView tvMemberName = (TextView) ViewBindings.findChildViewById(rootView, 2131297679);

                                                                                                                                    if (tvMemberName != null) {
                                                                                                                                        i = 2131297697;
                                                                                                                                        TextView tvMenuTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131297697);

                                                                                                                                        if (tvMenuTitle != null) {
                                                                                                                                            i = 2131297741;
                                                                                                                                            TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, 2131297741);

                                                                                                                                            if (tvPhone != null) {
                                                                                                                                                i = 2131297743;
                                                                                                                                                TextView tvRegisterDate = (TextView) ViewBindings.findChildViewById(rootView, 2131297743);

                                                                                                                                                if (tvRegisterDate != null) {
                                                                                                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                                                                                    // Argument order must match the
                                                                                                                                                    // ActivityRestaurantBinding constructor. Swapping
                                                                                                                                                    // two views of the same type would still compile but
                                                                                                                                                    // wire the wrong view.
                                                                                                                                                    this.binding = new ActivityRestaurantBinding(root, btnEcOrderList, ivEInvoice, btnEditProfile, btnPhone, btnPointsExchange, btnReservation, ivCart, containerCart, ivEcOrders, etKeyinInvoice, etScanBarcode, etSetBarcode, etSetCarrier, btnSetting, containerSettingLogin, containerSettingUnbind, etYearsCount, memberGradeContainer, listMenu, tvCartCount, ivInsiderId, tvInsiderId, tvLoyalPoints, tvMemberGrade, tvMemberName, tvMenuTitle, tvPhone, tvRegisterDate);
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

        // Reached only if a lookup returned null. getResourceName turns the stored ID into a
        // readable name for the message.
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(msg);
    }

    /**
     * Builds a separator row. Its divider view is made visible and coloured, and the item gets a
     * different background colour. onCreate calls this once per gap, so each gap gets its own row
     * object.
     */
    public final ActionListener createDivider() {

        // Same dimension resource the menu rows use for their left padding, applied here as the
        // item's left padding.
        int iconCenterPadding = activity.getResources().getDimensionPixelOffset(2131165316);
        ActionListener obj = new ActionListener(this, 1);
        ((View) obj.dividerView).setVisibility(View.VISIBLE);

        int dividerColor = ContextCompat.getColor(activity, 2131099679);
        ((View) obj.dividerView).setBackgroundColor(dividerColor);

        int dividerColor2 = ContextCompat.getColor(activity, 2131099767);
        obj.itemView.setBackgroundColor(dividerColor2);
        obj.itemView.setPadding(iconCenterPadding, 0, 0, 0);
        return obj;

    }

    /**
     * Standard menu row. The container gets a background resource and padding of one dimension on
     * the left and another on top and bottom, with 0 on the right. Title padding is zeroed so only
     * the container padding sets the spacing.
     */
    public final HeaderRow createRowItem() {

        int margin2 = this.activity.getResources().getDimensionPixelSize(2131165316);
        int margin1 = this.activity.getResources().getDimensionPixelSize(2131165318);

        HeaderRow row = new HeaderRow(this.activity, 0);
        int resId = ContextCompat.getColor(this.activity, 2131100516);
        row.titleView.setTextColor(resId);
        ((LinearLayout) row.container).setBackgroundResource(2131230881);
        ((LinearLayout) row.container).setPadding(margin2, margin1, 0, margin1);
        row.titleView.setPadding(0, 0, 0, 0);
        return row;
    }

    /**
     * Identical to createRowItem except for the background resource. onCreate places its row at
     * the end of each menu group.
     */
    public final HeaderRow createFirstRowItem() {

        int margin2 = this.activity.getResources().getDimensionPixelSize(2131165316);
        int margin1 = this.activity.getResources().getDimensionPixelSize(2131165318);

        HeaderRow row = new HeaderRow(this.activity, 0);
        int resId = ContextCompat.getColor(this.activity, 2131100516);
        row.titleView.setTextColor(resId);
        ((LinearLayout) row.container).setBackgroundResource(2131230880);
        ((LinearLayout) row.container).setPadding(margin2, margin1, 0, margin1);
        row.titleView.setPadding(0, 0, 0, 0);
        return row;
    }

    /**
     * Identical to createRowItem except for the background resource. onCreate places its row at
     * the start of each menu group.
     */
    public final HeaderRow createLastRowItem() {

        int margin2 = this.activity.getResources().getDimensionPixelSize(2131165316);
        int margin1 = this.activity.getResources().getDimensionPixelSize(2131165318);

        HeaderRow row = new HeaderRow(this.activity, 0);
        int resId = ContextCompat.getColor(this.activity, 2131100516);
        row.titleView.setTextColor(resId);
        ((LinearLayout) row.container).setBackgroundResource(2131230887);
        ((LinearLayout) row.container).setPadding(margin2, margin1, 0, margin1);
        row.titleView.setPadding(0, 0, 0, 0);
        return row;
    }

    /**
     * Adds the "performGetProfileRequest" loading tag, then sends the stored user token. The
     * listener is passed along inside the callback object built here.
     */
    public final void getProfile(MemberHomeActionListener listener) {

        addLoadingTag("performGetProfileRequest");
        ProfileBody body = new ProfileBody(PreferenceHelper.getUserToken(activity));
        MemberRepository.getInstance().getProfile(body, new B_2(activity, new I1_2(this, 19, listener)));
    }

    public final void updateCarrier(String carrier) {

        addLoadingTag("performUpdateCarrierRequest");
        // Uses the same token-based body as getProfile, marked with MODIFY_FLAG_CARRIER and
        // carrying the new barcode.
        UpdateProfileBody body = new UpdateProfileBody(PreferenceHelper.getUserToken(activity));
        body.setModify_flag(UpdateProfileBody.MODIFY_FLAG_CARRIER);
        // Uppercased before sending, so "ab12" is sent as "AB12". A null carrier throws here,
        // before any request is made.
        body.setPhone_barcode(carrier.toUpperCase());
        MemberRepository.getInstance().updateProfile(body, new B_2(activity, new CallbackDispatcher2(2, this)));
    }

    public final void showMemberGrade(GetMemberGradeInfoResponse response) {

        // The sum is formatted with the shared AppUtils.numberFormat and inserted into a format
        // string resource.
        String formattedAmount = AppUtils.numberFormat.format(response.getSumAmt());
        this.binding.sumAmountText.setText(getString(2131821666, formattedAmount));
        // The grade area uses listener index 0, which is not used by the quick actions wired in
        // onCreate.
        this.binding.memberGradeButton.setOnClickListener(new MemberHomeMenuClickListener(this, 0));

        // The level text is produced by the response itself, which needs the activity to build it.
        String level = response.getMemberLevelMsg(activity);
        this.binding.memberLevelText.setText(level);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Quick actions use MemberHomeMenuClickListener indices 1 to 16, one view each. The
        // listener objects are created once here and not replaced on resume.
        this.binding.quickAction2.setOnClickListener(new MemberHomeMenuClickListener(this, 2));
        ((ImageView) this.binding.quickAction1).setOnClickListener(new MemberHomeMenuClickListener(this, 1));
        this.binding.quickAction3.setOnClickListener(new MemberHomeMenuClickListener(this, 3));
        ((ImageView) this.binding.quickAction4).setOnClickListener(new MemberHomeMenuClickListener(this, 4));
        this.binding.quickAction5.setOnClickListener(new MemberHomeMenuClickListener(this, 5));
        this.binding.quickAction6.setOnClickListener(new MemberHomeMenuClickListener(this, 6));
        this.binding.quickAction7.setOnClickListener(new MemberHomeMenuClickListener(this, 7));
        ((ImageView) this.binding.quickAction8).setOnClickListener(new MemberHomeMenuClickListener(this, 8));
        ((LinearLayout) this.binding.quickActionRow9).setOnClickListener(new MemberHomeMenuClickListener(this, 9));
        ((LinearLayout) this.binding.quickActionRow11).setOnClickListener(new MemberHomeMenuClickListener(this, 11));
        ((LinearLayout) this.binding.quickActionRow10).setOnClickListener(new MemberHomeMenuClickListener(this, 10));
        ((ImageView) this.binding.quickAction12).setOnClickListener(new MemberHomeMenuClickListener(this, 12));
        ((ImageView) this.binding.quickAction13).setOnClickListener(new MemberHomeMenuClickListener(this, 13));
        ((ImageView) this.binding.quickAction14).setOnClickListener(new MemberHomeMenuClickListener(this, 14));
        ((ImageView) this.binding.quickAction15).setOnClickListener(new MemberHomeMenuClickListener(this, 15));
        this.binding.quickAction16.setOnClickListener(new MemberHomeMenuClickListener(this, 16));

        // Each menu row gets its own MemberHomeActionListener index, so what a tap does follows
        // the row object and not its position in the adapter.
        HeaderRow setting = this.createLastRowItem();
        setting.titleView.setText(2131821651);
        setting.setOnItemClickListener(new MemberHomeActionListener(this, 16));

        HeaderRow message = this.createRowItem();
        message.titleView.setText(2131821646);
        message.setOnItemClickListener(new MemberHomeActionListener(this, 17));

        HeaderRow faq = this.createRowItem();
        faq.titleView.setText(2131821644);
        faq.setOnItemClickListener(new MemberHomeActionListener(this, 0));

        HeaderRow affiliate = this.createRowItem();
        affiliate.titleView.setText(2131821635);
        affiliate.setOnItemClickListener(new MemberHomeActionListener(this, 1));

        HeaderRow debtQuery = this.createRowItem();
        debtQuery.titleView.setText(2131821638);
        debtQuery.setOnItemClickListener(new MemberHomeActionListener(this, 2));

        HeaderRow orderQuery = this.createRowItem();
        orderQuery.titleView.setText(2131821639);
        orderQuery.setOnItemClickListener(new MemberHomeActionListener(this, 3));

        HeaderRow extraQuery = this.createRowItem();
        extraQuery.titleView.setText(2131821641);
        extraQuery.setOnItemClickListener(new MemberHomeActionListener(this, 4));

        HeaderRow reservations = this.createFirstRowItem();
        reservations.titleView.setText(2131821656);
        reservations.setOnItemClickListener(new MemberHomeActionListener(this, 5));

        // Spacing for the section header below: its left padding matches the rows, while top and
        // bottom use two other dimensions.
        int paddingLeft = this.activity.getResources().getDimensionPixelSize(2131165316);
        int margin1 = this.activity.getResources().getDimensionPixelSize(2131165315);
        int margin2 = this.activity.getResources().getDimensionPixelSize(2131165321);

        // Section header row: bold title, its own text size and no click listener.
        ActionListener introduction = new ActionListener(activity, 0);
        introduction.itemView.setPadding(paddingLeft, margin2, 0, margin1);

        int resId = ContextCompat.getColor(activity, 2131100516);
        ((TextView) introduction.titleView).setTextColor(resId);
        introduction.setTextSizeRes(2131166095);
        ((TextView) introduction.titleView).getPaint().setFakeBoldText(true);
        ((TextView) introduction.titleView).setText(2131821659);

        HeaderRow wishMall = this.createLastRowItem();
        wishMall.titleView.setText(2131821642);
        wishMall.setOnItemClickListener(new MemberHomeActionListener(this, 6));

        HeaderRow store = this.createLastRowItem();
        store.titleView.setText(2131821636);
        store.setOnItemClickListener(new MemberHomeActionListener(this, 7));

        HeaderRow earnTreasure = this.createRowItem();
        earnTreasure.titleView.setText(2131821653);
        earnTreasure.setOnItemClickListener(new MemberHomeActionListener(this, 8));

        HeaderRow superFinancial = this.createRowItem();
        superFinancial.titleView.setText(2131821649);
        superFinancial.setOnItemClickListener(new MemberHomeActionListener(this, 9));

        HeaderRow electricity = this.createRowItem();
        electricity.titleView.setText(2131821633);
        electricity.setOnItemClickListener(new MemberHomeActionListener(this, 10));

        HeaderRow about = this.createFirstRowItem();
        about.titleView.setText(2131821652);
        about.setOnItemClickListener(new MemberHomeActionListener(this, 11));

        // Insertion order is display order. Each group opens with a createLastRowItem row and
        // closes with a createFirstRowItem row, with a divider before every row after the first.
        // The header and the first row of the second group follow without dividers.
        AdapterSet adapterSet = new AdapterSet();

        adapterSet.add(setting);
        adapterSet.add(this.createDivider());
        adapterSet.add(message);

        adapterSet.add(this.createDivider());
        adapterSet.add(faq);

        adapterSet.add(this.createDivider());
        adapterSet.add(debtQuery);

        adapterSet.add(this.createDivider());
        adapterSet.add(orderQuery);

        adapterSet.add(this.createDivider());
        adapterSet.add(extraQuery);

        adapterSet.add(this.createDivider());
        adapterSet.add(reservations);

        adapterSet.add(introduction);

        adapterSet.add(store);

        adapterSet.add(this.createDivider());
        adapterSet.add(earnTreasure);

        adapterSet.add(this.createDivider());
        adapterSet.add(superFinancial);

        adapterSet.add(this.createDivider());
        adapterSet.add(electricity);

        adapterSet.add(this.createDivider());
        adapterSet.add(about);

        // Attached only after every row has been added.
        this.binding.menuFormView.setAdapter(adapterSet);

        // With no grade info stored, a request is sent and the method returns before
        // showMemberGrade. Otherwise the stored response is shown straight away without a request.
        if (PreferenceHelper.getMemberGradeInfo(activity) == null) {

            this.addLoadingTag("performGetMemberGradeInfo");
            GetMemberGradeInfoBody body = new GetMemberGradeInfoBody(PreferenceHelper.getUserToken(activity));
            MemberRepository repository = MemberRepository.getInstance();
            B_2 gradeCallback = new B_2(activity, new MultiCallback(3, this));
            // The API call object and the wrapped callback are passed separately, so the
            // repository decides how the call is run.
            repository.execute(repository.api.getMemberGradeInfo(body), gradeCallback);
            return;
        }

        // Reads the stored value a second time; it was non-null at the check above.
        this.showMemberGrade(PreferenceHelper.getMemberGradeInfo(activity));
    }


    @Override
    public final void onResume() {

        super.onResume();

        // Both counters restart at 0 on each resume, so a value left from an earlier visit is
        // dropped before the new requests are sent.
        this.couponCount = 0;
        this.cartCount = 0;

        // Records the current page name for the Insider tracker.
        InsiderEventTracker.getInstance();
        InsiderEventTracker.lastPage = getString(2131822288);

        MemberHomeCallback callback = this.memberSearchCallback;
        // Each request below follows the same pattern: register a loading tag named after its
        // callback's class, then send the request through a wrapper around that callback.
        addLoadingTag(callback.getClass().getName());
        MemberRepository.getInstance().searchMembers(new MemberSearchBody(PreferenceHelper.getUserToken(activity)), new B_2(activity, callback));

        CallbackDispatcher dispatcher2 = this.messageCallback;
        addLoadingTag(dispatcher2.getClass().getName());

        ApiHelper apiHelper = ApiHelper.getInstance();
        // The message-folder request is keyed by member ID rather than the user token the other
        // requests use.
        MessageBody messageBody = new MessageBody(PreferenceHelper.getMemberId(activity));
        B_2 apiCallback2 = new B_2(this, dispatcher2);
        apiHelper.execute(apiHelper.apiService.getMessageFolder(messageBody), apiCallback2);

        app.adapter2.CallbackDispatcher dispatcher3 = this.abandonedCartCallback;
        addLoadingTag(dispatcher3.getClass().getName());

        TitledConfig config = TitledConfig.getInstance();
        // Built from the activity alone; no token is passed here.
        AbandonedCartBody abandonedCartBody = new AbandonedCartBody(activity);

        B_2 apiCallback = new B_2(this, dispatcher3);
        // Unlike the other requests, this one builds its Rx chain here. singleOrError gives a
        // Single that errors if the stream ends empty or emits more than one item. subscribeOn
        // runs the call on the io scheduler.
        Single<AbandonedCartResponse> singleDel = ((EcApi) config.service).postAbandonedCart(abandonedCartBody).singleOrError();
        Scheduler io = Schedulers.io();
        Single subscribed = singleDel.subscribeOn(io);
        ResponseChecker checker = new ResponseChecker(3);
        // ResponseChecker(3) maps the response before ProgressHelper.subscribe delivers the result
        // or error to the wrapped callback.
        ProgressHelper.subscribe(subscribed.map(checker).observeOn(io).toObservable(), apiCallback);

        ActivityCallback voucherCallback = this.voucherCallback;
        addLoadingTag(voucherCallback.getClass().getName());
        MemberRepository repository = MemberRepository.getInstance();
        // The voucher-list and balance-total requests both go through MemberRepository.execute
        // with the same token-only body shape as getProfile.
        VoucherListBody voucherListBody = new VoucherListBody(PreferenceHelper.getUserToken(activity));
        B_2 callback4 = new B_2(activity, voucherCallback);
        repository.execute(repository.api.getVoucherList(voucherListBody), callback4);

        MemberHomeCallback balanceCallback = this.balanceCallback;
        addLoadingTag(balanceCallback.getClass().getName());
        MemberRepository balanceRepository = MemberRepository.getInstance();
        BalanceTotalSearchBody body = new BalanceTotalSearchBody(PreferenceHelper.getUserToken(activity));
        B_2 callback5 = new B_2(activity, balanceCallback);
        // Last of the five requests. Each of the five has its own loading tag registered before it
        // is sent.
        balanceRepository.execute(balanceRepository.api.searchBalanceTotal(body), callback5);
    }

    /** Same value as {@link #DEFAULT_TAB}, under the name other classes read. */
    public static final int tabBack = DEFAULT_TAB;
}
