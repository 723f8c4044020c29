/*
 * Shows the parking info screen: a header with the shop name and a list of clickable rows whose
 * set depends on the store. The store comes from the store_id extra or else from the selected
 * shop. It decides which rows onCreate adds and which client onResume asks for remaining space,
 * and unusedListCallback receives those answers. requestMemberInfo runs from onCreate when a user
 * token is stored, and again from onResume when needsReload is set, reporting to memberCallback.
 * showStatusText writes an amount and its unit into the first row.
 */
package com.ixvovo.globalmall.park;

import io.reactivex.Scheduler;

import io.reactivex.Observable;

import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;

import app.adapter.DiscountCodeBinding;
import app.adapter.ParkingInfoActionHandler;

import androidx.viewbinding.ViewBindings;

import app.dispatch4.DispatchingHandler;

import forms.AdapterSet;

import formrows.ActionListener;
import rows.HeaderRow;

import app.ui3.BaseActivity;


import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.B_2;
import com.facebook.c_2;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.member.MemberSearchBody;
import com.ixvovo.globalmall.model.parkingspace.RemainSpaceInfoResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;


import androidx.core.content.ContextCompat;

import io.reactivex.schedulers.Schedulers;

import helpers.ProgressHelper;

import app.net.validation.ResponseChecker;

import app.network.HeaderInterceptor;
import app.network.ParkingFeeManager;
import app.network.ParkingSpaceApi;


import service.PhoneBarcodeApi;

import remote.FeeApiClientV2;

import app.auth.AuthManager;

import app.member.MemberRepository;

import app.api.TitledConfig;

public class ParkingInfoActivity extends BaseActivity {

    public static final int defaultStatus = 0;
    public final CallbackDispatcher unusedListCallback = new CallbackDispatcher(3, this);
    public final CallbackDispatcher2 memberCallback = new CallbackDispatcher2(3, this);
    public final AdapterSet adapter = new AdapterSet();
    /**
     * Read and cleared only in onResume, and only once a user token is stored. A set flag
     * therefore waits for a login before it triggers another member request.
     */
    public boolean needsReload;
    /**
     * Taken from the status extra, with -1 when the extra is absent.
     */
    public Integer status;
    public c_2 binding;
    public String storeId;
    /**
     * The first row, built in onCreate; showStatusText writes to it and does nothing while it is
     * null.
     */
    public HeaderRow statusRow;


    @Override
    public final int getLayoutResId() {
        return 0;
    }

    /**
     * Looks up the form view, the empty layout, the default image text and the top layout in the
     * root, then the icon and status text inside the top layout. viewId holds the last lookup made
     * in the root and alternateViewId the last one made in the top layout. A missing icon or
     * status text therefore hits the throw that resolves the name through the top layout, and
     * every other missing view reaches the final throw with viewId.
     */
    @Override
    public final View provideContentView() {
        View globalView = getLayoutInflater().inflate(R.layout.activity_parking_info, null, false);
        int viewId;
        viewId = R.id.formView;
        FormView formView = (FormView) ViewBindings.findChildViewById(globalView, viewId);
        missing:
        if (formView != null) {
            viewId = R.id.parking_info_activity_empty_layout;
            TextView emptyLayout = (TextView) ViewBindings.findChildViewById(globalView, viewId);
            if (emptyLayout != null) {
                viewId = R.id.parking_info_activity_layout_def_image;
                TextView defImage = (TextView) ViewBindings.findChildViewById(globalView, viewId);
                if (defImage != null) {
                    viewId = R.id.layout_parking_info_top;
                    View topLayout = ViewBindings.findChildViewById(globalView, viewId);
                    if (topLayout != null) {
                        int alternateViewId;
                        alternateViewId = R.id.layout_parking_info_icon;
                        ImageView iconLayout = (ImageView) ViewBindings.findChildViewById(topLayout, alternateViewId);
                        if (iconLayout != null) {
                            alternateViewId = R.id.layout_parking_info_status_text;
                            TextView statusText = (TextView) ViewBindings.findChildViewById(topLayout, alternateViewId);
                            if (statusText != null) {
                                // The status text view is wrapped in a DispatchingHandler of kind
                                // 21 and stored in the binding. onCreate later writes the header
                                // text through that handler's view field.
                                DispatchingHandler handler = new DispatchingHandler(21, statusText);
                                viewId = R.id.parking_info_activity_total_time;
                                TextView totalTime = (TextView) ViewBindings.findChildViewById(globalView, viewId);
                                if (totalTime != null) {
                                    viewId = R.id.vDiscountCodeInput;
                                    View discountCodeInput = ViewBindings.findChildViewById(globalView, viewId);
                                    if (discountCodeInput != null) {
                                        DiscountCodeBinding.bind(discountCodeInput);
                                        LinearLayout rootLayout = (LinearLayout) globalView;
                                        // The root is cast to LinearLayout, so
                                        // activity_parking_info must have one as its root. The
                                        // icon and the discount input are checked and bound but
                                        // not kept.
                                        this.binding = new c_2(rootLayout, formView, emptyLayout, defImage, handler, totalTime, 5);
                                        return rootLayout;
                                    }
                                }
                                // A missing view of the root layout is reported with viewId.
                                break missing;
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(topLayout.getResources()
                                .getResourceName(alternateViewId)));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(globalView.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.parking_info_title);

        // An empty or absent store_id extra falls back to the selected shop's code. An extra of
        // "TWA2DB", for example, makes onCreate build the four-row list and onResume use that
        // store's client, whatever shop is selected.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("store_id"))) {
            this.storeId = getIntent().getStringExtra("store_id");
        } else {
            this.storeId = PreferenceHelper.getSelectedShop(activity).getCode();
        }

        // status is -1 when the extra is missing; the member request runs only when a user token
        // is stored.
        if (getIntent() != null) {
            this.status = getIntent().getIntExtra("status", -1);
            String memberId = PreferenceHelper.getUserToken(activity);
            if (!TextUtils.isEmpty(memberId)) {
                requestMemberInfo();
            }
        }

        // The header shows the parking_info_header string filled with the name of the shop found
        // for storeId.
        ShopList shop = PreferenceHelper.getShop(activity, this.storeId);

        String segmentLabel = PreferenceHelper.getShopName(activity, shop.getCode());

        ((TextView) ((DispatchingHandler) this.binding.r).view).setText(getString(R.string.parking_info_header, segmentLabel));

        // Every row is built the same way: title and colour, init, arrow icon, border background,
        // applyStyle, and equal padding on all four sides. It then gets a ParkingInfoActionHandler
        // whose second argument tells the rows apart: 0 for statusRow, 1 unusedRow, 2 feeRow, 3
        // infoRow and 4 unpaidRow.
        HeaderRow statusRowTemp = new HeaderRow(activity, 0);
        ViewGroup statusRoot = statusRowTemp.rootView;
        statusRowTemp.titleText.setText(2131821905);
        statusRowTemp.titleText.setTextColor(ContextCompat.getColor(activity, 2131100516));
        statusRowTemp.init();

        statusRowTemp.iconView.setImageResource(R.drawable.arrow_more);
        ((LinearLayout) statusRoot).setBackgroundResource(R.drawable.shape_plate_lite_green_border_green_green_all);
        statusRowTemp.applyStyle();

        int padding = android.support.v4.media.session.a_2.m(activity, 12);
        ((LinearLayout) statusRoot).setPadding(padding, padding, padding, padding);
        statusRowTemp.setOnRowClickListener(new ParkingInfoActionHandler(this, 0));
        // Stored in the field before showStatusText runs, because that method does nothing while
        // statusRow is null.
        this.statusRow = statusRowTemp;
        // Unit 0 tells setTextSize to take pixels, which matches getDimension, since getDimension
        // returns pixels.
        statusRowTemp.valueText.setTextSize(0, activity.getResources().getDimension(R.dimen.font_size_xlarge));
        // Fills the row with the default amount text before any data arrives.
        showStatusText(getString(R.string.parking_predict_money));

        HeaderRow unusedRow = new HeaderRow(activity, 0);
        ViewGroup unusedRoot = unusedRow.rootView;
        unusedRow.titleText.setText(2131821902);
        unusedRow.titleText.setTextColor(ContextCompat.getColor(activity, 2131100516));
        unusedRow.init();
        unusedRow.iconView.setImageResource(R.drawable.arrow_more);
        ((LinearLayout) unusedRoot).setBackgroundResource(R.drawable.shape_plate_lite_green_border_green_green_all);
        unusedRow.applyStyle();

        padding = android.support.v4.media.session.a_2.m(activity, 12);
        ((LinearLayout) unusedRoot).setPadding(padding, padding, padding, padding);
        unusedRow.setOnRowClickListener(new ParkingInfoActionHandler(this, 1));

        HeaderRow feeRow = new HeaderRow(activity, 0);
        ViewGroup feeRoot = feeRow.rootView;
        feeRow.titleText.setText(2131821901);
        feeRow.titleText.setTextColor(ContextCompat.getColor(activity, 2131100516));
        feeRow.init();
        feeRow.iconView.setImageResource(R.drawable.arrow_more);
        ((LinearLayout) feeRoot).setBackgroundResource(R.drawable.shape_plate_lite_green_border_green_green_all);
        feeRow.applyStyle();

        padding = android.support.v4.media.session.a_2.m(activity, 12);
        ((LinearLayout) feeRoot).setPadding(padding, padding, padding, padding);
        feeRow.setOnRowClickListener(new ParkingInfoActionHandler(this, 2));

        HeaderRow infoRow = new HeaderRow(activity, 0);
        ViewGroup infoRoot = infoRow.rootView;
        infoRow.titleText.setText(2131821904);
        infoRow.titleText.setTextColor(ContextCompat.getColor(activity, 2131100516));
        infoRow.init();
        infoRow.iconView.setImageResource(R.drawable.arrow_more);
        ((LinearLayout) infoRoot).setBackgroundResource(R.drawable.shape_plate_lite_green_border_green_green_all);
        infoRow.applyStyle();

        padding = android.support.v4.media.session.a_2.m(activity, 12);
        ((LinearLayout) infoRoot).setPadding(padding, padding, padding, padding);
        infoRow.setOnRowClickListener(new ParkingInfoActionHandler(this, 3));

        HeaderRow unpaidRow = new HeaderRow(activity, 0);
        ViewGroup unpaidRoot = unpaidRow.rootView;
        unpaidRow.titleText.setText(2131821903);
        unpaidRow.titleText.setTextColor(ContextCompat.getColor(activity, 2131100516));
        unpaidRow.init();
        unpaidRow.iconView.setImageResource(R.drawable.arrow_more);
        ((LinearLayout) unpaidRoot).setBackgroundResource(R.drawable.shape_plate_lite_green_border_green_green_all);
        unpaidRow.applyStyle();

        padding = android.support.v4.media.session.a_2.m(activity, 12);
        ((LinearLayout) unpaidRoot).setPadding(padding, padding, padding, padding);
        unpaidRow.setOnRowClickListener(new ParkingInfoActionHandler(this, 4));

        // A null storeId throws NullPointerException at getClass(), before the switch is reached.
        String shopCode = this.storeId;
        shopCode.getClass();
        AdapterSet contentAdapter;
        // Every store except TWA2DB gets five rows: status, unused, info, unpaid, fee. TWA2DB gets
        // four, without infoRow. Between each two rows, ProgressHelper.attach is called with the
        // adapter, 12 and a fresh ActionListener of kind 1.
        switch (shopCode) {
            default:
                contentAdapter = this.adapter;
                contentAdapter.add(this.statusRow);
                ActionListener actionListener5 = new ActionListener(this, 1);
                ProgressHelper.attach(activity, 12, actionListener5, contentAdapter, actionListener5);
                contentAdapter.add(unusedRow);
                ActionListener actionListener4 = new ActionListener(this, 1);
                ProgressHelper.attach(activity, 12, actionListener4, contentAdapter, actionListener4);
                contentAdapter.add(infoRow);
                ActionListener actionListener3 = new ActionListener(this, 1);
                ProgressHelper.attach(activity, 12, actionListener3, contentAdapter, actionListener3);
                contentAdapter.add(unpaidRow);
                ActionListener actionListener2 = new ActionListener(this, 1);
                ProgressHelper.attach(activity, 12, actionListener2, contentAdapter, actionListener2);
                contentAdapter.add(feeRow);
                break;
            case "TWA2DB":
                contentAdapter = this.adapter;
                contentAdapter.add(this.statusRow);
                ActionListener actionListener1 = new ActionListener(this, 1);
                ProgressHelper.attach(activity, 12, actionListener1, contentAdapter, actionListener1);
                contentAdapter.add(unusedRow);
                ActionListener actionListener0 = new ActionListener(this, 1);
                ProgressHelper.attach(activity, 12, actionListener0, contentAdapter, actionListener0);
                contentAdapter.add(unpaidRow);
                ActionListener actionListener = new ActionListener(this, 1);
                ProgressHelper.attach(activity, 12, actionListener, contentAdapter, actionListener);
                contentAdapter.add(feeRow);
                break;
        }
        ((FormView) this.binding.o).setAdapter(contentAdapter);
    }

    /**
     * Shows progress, then requests remaining space from the client for storeId. Each of the three
     * known codes maps the response through ResponseChecker(10) and subscribes with
     * unusedListCallback. For any other code no space request is sent.
     */
    @Override
    public final void onResume() {
        super.onResume();
        showProgress();
        String shopCode = this.storeId;

        switch (shopCode) {
            case "TWA1": {
                ParkingFeeManager spaceManager = ParkingFeeManager.getSpaceManager();
                B_2 apiCallback = new B_2(activity, unusedListCallback);
                Observable<RemainSpaceInfoResponse> source = ((ParkingSpaceApi) spaceManager.api).getRemainSpaceInfo();
                Scheduler scheduler = Schedulers.io();
                Observable observable = source.subscribeOn(scheduler);
                Observable mappedObservable = observable.map(new ResponseChecker(10));
                ProgressHelper.subscribe(mappedObservable.observeOn(scheduler), apiCallback);
                break;
            }
            case "TWA2DB": {
                PhoneBarcodeApi phoneBarcode = PhoneBarcodeApi.getInstance();
                B_2 apiCallback = new B_2(activity, unusedListCallback);
                Observable<RemainSpaceInfoResponse> source = ((ParkingSpaceApi) phoneBarcode.service).getRemainSpaceInfo();
                Scheduler scheduler = Schedulers.io();
                Observable observable = source.subscribeOn(scheduler);
                Observable mappedObservable = observable.map(new ResponseChecker(10));
                ProgressHelper.subscribe(mappedObservable.observeOn(scheduler), apiCallback);
                break;
            }
            case "TWA6": {
                // Lazily creates the shared client for this store.
                if (TitledConfig.secondary == null) {
                    // The null test is repeated inside the lock on FeeApiClientV2.class, so a
                    // thread that waited for the lock does not build a second config. The field is
                    // assigned last, after the service has been created.
                    synchronized (FeeApiClientV2.class) {
                        if (TitledConfig.secondary == null) {
                            TitledConfig newConfig = new TitledConfig(1);
                            newConfig.config = new HeaderInterceptor(10);
                            newConfig.service = (ParkingSpaceApi) newConfig.getRetrofitBuilder().build().create(ParkingSpaceApi.class);
                            TitledConfig.secondary = newConfig;
                        }
                    }
                }
                TitledConfig config = TitledConfig.secondary;
                B_2 apiCallback = new B_2(activity, unusedListCallback);
                Observable<RemainSpaceInfoResponse> source = ((ParkingSpaceApi) config.service).getRemainSpaceInfo();
                Scheduler scheduler = Schedulers.io();
                Observable observable = source.subscribeOn(scheduler);
                Observable mappedObservable = observable.map(new ResponseChecker(10));
                ProgressHelper.subscribe(mappedObservable.observeOn(scheduler), apiCallback);
                break;
            }
            default:
                break;
        }

        if (this.needsReload) {
            String userId = PreferenceHelper.getUserToken(activity);
            if (!TextUtils.isEmpty(userId)) {
                // The flag is cleared before the request is sent, so one set flag leads to exactly
                // one extra member search.
                this.needsReload = false;
                requestMemberInfo();
            }
        }

        // While logged in, the loading tag is recorded and authentication starts, with
        // ParkingInfoActionHandler kind 5 receiving the result.
        if (PreferenceHelper.isLoggedIn(activity)) {

            addLoadingTag("performGetParkingTicketUnusedList");
            AuthManager.getInstance().authenticate(activity, new ParkingInfoActionHandler(this, 5));
        }
    }

    /**
     * Shows progress and searches members by the stored user token; memberCallback receives the
     * result.
     */
    public final void requestMemberInfo() {
        showProgress();
        MemberRepository.getInstance().searchMembers(new MemberSearchBody(PreferenceHelper.getUserToken(activity)), new B_2(activity, memberCallback));
    }

    /**
     * Builds the amount, a space and the unit, and colours only the amount part with
     * main_font_color. A null argument uses the parking_predict_money text instead. For example,
     * "120" gives "120 " followed by the unit, with the colour on indices 0 to 3. Flag 18 is
     * Spanned.SPAN_INCLUSIVE_INCLUSIVE.
     */
    public final void showStatusText(String jsonData) {

        if (this.statusRow != null) {
            String text = jsonData;
            if (text == null) {
                text = getString(R.string.parking_predict_money);
            }
            text += " " + getString(R.string.parking_predict_money_unit);
            SpannableString spannable = new SpannableString(text);
            String numberPart = jsonData;
            if (numberPart == null) {
                numberPart = getString(R.string.parking_predict_money);
            }
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.main_font_color)), 0, numberPart.length(), 18);
            this.statusRow.valueText.setText(spannable);
        }
    }

    /** Shows the number of the member's unused parking tickets in the row that opens them. */
    public final void showTicketCount(String count) {
        showStatusText(count);
    }

    /**
     * After the default back handling, the home screen is started.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        HomeActivity.startHome(activity);
    }

    /** Same value as {@link #defaultStatus}, under the name other classes read. */
    public static final int DEFAULT_VALUE = defaultStatus;

    /** The remaining-space request has ended: the progress shown in onResume is hidden. */
    public final void reload() {
        hideProgress();
    }
}
