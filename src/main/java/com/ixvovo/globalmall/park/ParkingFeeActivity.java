/*
 * Shows the parking fee screen. provideContentView inflates the layout and gathers the required
 * views into a DirectoryHolder, and onCreate wires that holder to two button listeners, a two-tab
 * layout and a swipe refresh. onResume requests the member profile while a user is logged in, and
 * profileCallback receives the answer. A logged-out user instead gets disabled tabs and an empty
 * state. queryFee records the query and picks one of three fee clients from the selected shop's
 * code, and feeCallback receives each answer. requestFee, showPlate and showPendingCode all
 * forward to queryFee, and reload hides the progress once a request ends.
 */
package com.ixvovo.globalmall.park;

import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.MultiHandler;

import app.tabs.ActionHandler;

import app.adapter.DiscountCodeBinding;
import app.adapter.ParkingFeeCallback;
import app.adapter.ParkingFeeMenuClickListener;

import app.dispatch2.ActionDispatcher;

import app.session.IncludeBinding;

import app.ui3.BaseActivity;

import android.app.Dialog;

import formrows.InputDialogBuilder;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.B_2;
import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.parkingfee.FeeBody;
import com.ixvovo.globalmall.model.parkingfee.FeeResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

import androidx.viewbinding.ViewBindings;

import holder.DirectoryHolder;

import forms.AdapterSet;

import formrows.InputDialogBuilder;

import app.dispatch4.DispatchingHandler;

import api.FeeApiClient;
import app.network.ParkingFeeApi;
import app.network.ParkingFeeManager;
import remote.FeeApiClientV2;
import app.member.MemberRepository;

public class ParkingFeeActivity extends BaseActivity {

    /**
     * Zero; DEFAULT_VALUE and REQUEST_CODE below are assigned from it, so changing it changes all
     * three.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set only by provideContentView. onCreate reads it straight after super.onCreate, and
     * showEmptyState and queryFee read it later, so it must be filled by then or the casts on its
     * fields throw NullPointerException.
     */
    public DirectoryHolder binding;
    public InputDialogBuilder feeListAdapter;
    public Dialog loadingDialog;
    /** The fee confirmation dialog, built and kept by the fee response callback. */
    public InputDialogBuilder inputDialog;
    public String storeCode;
    public String inputCode;
    public FeeResponse feeResponse;
    /**
     * Holds the last query passed to queryFee. It is set before the shop code is checked, so it
     * changes even when no request is sent.
     */
    public String plateNumber;
    public AdapterSet pageAdapter;
    /**
     * Created in onCreate; isSecondTabDisabled treats a null secondTab as not selected.
     */
    public TabLayout.Tab firstTab, secondTab;
    public String pendingCode;

    /**
     * Receives the result of every fee request queryFee sends, whichever of the three clients is
     * used.
     */
    public final CallbackDispatcher feeCallback = new CallbackDispatcher(2, this);
    /**
     * Receives the profile requested in onResume.
     */
    public final CallbackDispatcher2 profileCallback = new CallbackDispatcher2(2, this);
    public final MultiHandler tabSelectedCallback = new MultiHandler(2, this);
    public final ActionDispatcher refreshCallback = new ActionDispatcher(3, this);
    /** The fee of the latest fee response, as the transaction callback reads it. */
    public final CurrentFee feeInfo = new CurrentFee(this);
    /** Handles the finished payment transaction (app.dispatch3.CallbackDispatcher kind 4). */
    public final callbacks.WebUrlCallback webUrlCallback = new callbacks.WebUrlCallback(this, new app.dispatch3.CallbackDispatcher(4, this));
    public final DispatchingHandler tabListener = new DispatchingHandler(4, this);


    /**
     * Returns 0; the layout is inflated in provideContentView instead.
     */
    @Override
    public final int getLayoutResId() {
        return 0;
    }

    /**
     * Looks up each required child in turn, keeping the id of the current lookup in textView so
     * that a failure can name it. The root, both buttons, the form view, the refresh layout, the
     * tab layout and the included empty-state binding go into the DirectoryHolder.
     * tlBottomContainer, vDiscountCode and one further id are only checked to exist, and
     * vDiscountCodeInput is bound but its binding is not kept.
     */
    @Override
    public final View provideContentView() {
        View inflatedView = getLayoutInflater().inflate(R.layout.activity_parking_fee, null, false);
        int textView;
        textView = R.id.btnCalculate;
        Button button = (Button) ViewBindings.findChildViewById(inflatedView, textView);
        if (button != null) {
            textView = R.id.btnConvertCoupon;
            Button button2 = (Button) ViewBindings.findChildViewById(inflatedView, textView);
            if (button2 != null) {
                textView = R.id.formView;
                FormView formView = (FormView) ViewBindings.findChildViewById(inflatedView, textView);
                if (formView != null) {
                    textView = R.id.swipe_refresh_layout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflatedView, textView);
                    if (swipeRefreshLayout != null) {
                        textView = R.id.tbCalculate;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflatedView, textView);
                        if (tabLayout != null) {
                            textView = R.id.tlBottomContainer;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflatedView, textView);
                            if (linearLayout != null) {
                                textView = R.id.tlEmpty;
                                View view3 = ViewBindings.findChildViewById(inflatedView, textView);
                                if (view3 != null) {
                                    IncludeBinding includeBinding = IncludeBinding.bind(view3);
                                    textView = R.id.vDiscountCode;
                                    if (ViewBindings.findChildViewById(inflatedView, textView) != null) {
                                        textView = 2131297692;
                                        if (ViewBindings.findChildViewById(inflatedView, textView) != null) {
                                            textView = R.id.vDiscountCodeInput;
                                            view3 = ViewBindings.findChildViewById(inflatedView, textView);
                                            if (view3 != null) {
                                                DiscountCodeBinding.bind(view3);
                                                // The root is cast to RelativeLayout, so
                                                // activity_parking_fee must have a RelativeLayout as
                                                // its root or a ClassCastException is thrown here.
                                                binding = new DirectoryHolder((RelativeLayout) inflatedView, button, button2, formView, swipeRefreshLayout, tabLayout, includeBinding);
                                                return inflatedView;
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
        // Reached when the first lookup in the chain returns null. textView still holds that id,
        // so a layout without btnConvertCoupon, for example, fails with a message naming
        // btnConvertCoupon.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(textView)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitleRes(R.string.park_pay_fees_title);
        ((Button) binding.firstButton).setOnClickListener(new ParkingFeeMenuClickListener(this, 0));
        ((Button) binding.secondButton).setOnClickListener(new ParkingFeeMenuClickListener(this, 1));
        ((TabLayout) binding.tabLayout).setTabMode(TabLayout.MODE_FIXED);
        // Both tabs are stored in fields before they are added. The selection listener is
        // registered before addTab, so adding the first tab as selected already reports a
        // selection to it, while the second tab is added unselected.
        TabLayout.Tab firstTab = ((TabLayout) binding.tabLayout).newTab();
        firstTab.setText(getString(R.string.parking_tab_plate_number));
        this.firstTab = firstTab;
        TabLayout.Tab secondTab = ((TabLayout) binding.tabLayout).newTab();
        secondTab.setText(getString(R.string.parking_tab_ticket_number));
        this.secondTab = secondTab;
        ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new ActionHandler(2, this));
        ((TabLayout) binding.tabLayout).addTab(this.firstTab, true);
        ((TabLayout) binding.tabLayout).addTab(this.secondTab, false);
        // Logged out: the tabs are disabled and the empty state replaces the form. onResume also
        // skips the profile request in this case, so the screen keeps this state.
        if (!PreferenceHelper.isLoggedIn(activity)) {
            ((TabLayout) binding.tabLayout).setEnabled(false);
            showEmptyState(R.drawable.empty_no_fee, R.string.parking_need_login);
        }
        ((SwipeRefreshLayout) binding.swipeRefresh).setColorSchemeResources(R.color.swipe_refresh_yellow, R.color.swipe_refresh_orange, R.color.attention_red_color, R.color.swipe_refresh_green);
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new ParkingFeeCallback(this));
    }

    /**
     * Runs on every return to the screen. While logged in, it shows progress and requests the
     * profile using the stored user token.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (PreferenceHelper.isLoggedIn(activity)) {
            showProgress();
            MemberRepository.getInstance().getProfile(new ProfileBody(PreferenceHelper.getUserToken(activity)), new B_2(activity, this.profileCallback));
        }
    }

    /**
     * True when secondTab has not been created yet or is not selected; false only while the second
     * tab is the selected one.
     */
    public final boolean isSecondTabDisabled() {
        TabLayout.Tab secondTab = this.secondTab;
        return secondTab == null || !secondTab.isSelected();
    }

    /**
     * Shows the included empty view and hides the form, then sets the icon and text from the given
     * resource ids. Nothing in this class shows the form again afterwards.
     */
    public final void showEmptyState(int iconRes, int textRes) {
        RelativeLayout emptyRoot = (RelativeLayout) ((IncludeBinding) this.binding.includeBinding).emptyRoot;
        emptyRoot.setVisibility(View.VISIBLE);
        ((FormView) this.binding.formView).setVisibility(View.GONE);
        ImageView emptyImage = (ImageView) ((IncludeBinding) this.binding.includeBinding).emptyImage;
        emptyImage.setImageResource(iconRes);
        TextView emptyText = (TextView) ((IncludeBinding) this.binding.includeBinding).emptyText;
        emptyText.setText(textRes);
    }

    /**
     * Shows progress, then sends the query unchanged inside a FeeBody. Only the unknown-code
     * branch hides the progress and the refresh again here.
     */
    public final void queryFee(String query) {
        this.plateNumber = query;
        showProgress();
        FeeBody feeBody = new FeeBody(query);
        String shopCode = PreferenceHelper.getSelectedShop(activity).getCode();

        // Each known shop code uses its own client, and all three report to feeCallback. For any
        // other code no request is sent, and the progress and the refresh are hidden again. A
        // null code throws NullPointerException at the switch.
        switch (shopCode) {
            case "TWA1": {
                ParkingFeeManager feeManager = ParkingFeeManager.getFeeManager();
                B_2 apiCallback = new B_2(activity, feeCallback);
                // TWA1 goes through ParkingFeeManager, whose api field is cast to ParkingFeeApi.
                // The other two codes call getFee on their own client's api field.
                feeManager.requestData(((ParkingFeeApi) feeManager.api).getFee(feeBody), apiCallback);
                break;
            }
            case "TWA2DB": {
                FeeApiClient apiClient = FeeApiClient.getInstance();
                B_2 apiCallback = new B_2(activity, feeCallback);
                apiClient.execute(apiClient.api.getFee(feeBody), apiCallback);
                break;
            }
            case "TWA6": {
                FeeApiClientV2 apiClientV2 = FeeApiClientV2.getInstance();
                B_2 apiCallback = new B_2(activity, feeCallback);
                apiClientV2.execute(apiClientV2.api.getFee(feeBody), apiCallback);
                break;
            }
            default:
                ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                hideProgress();
                break;
        }
    }

    /** Same value as {@link #DEFAULT_FLAG}, under the name other classes read. */
    public static final int DEFAULT_VALUE = DEFAULT_FLAG;

    /** Same value as {@link #DEFAULT_FLAG}, under the name other classes read. */
    public static final int REQUEST_CODE = DEFAULT_FLAG;

    /** The last query text handed to the fee request. */
    public String lastQuery;

    /** Requests the fee for a plate or code; same as queryFee. */
    public final void requestFee(String query) {
        queryFee(query);
    }

    /** Requests and shows the fee for the given plate; same as queryFee. */
    public final void showPlate(String plate) {
        queryFee(plate);
    }

    /** Requests and shows the fee for the given plate; same as queryFee. */
    public final void showPendingCode(String plate) {
        queryFee(plate);
    }

    /** A fee request has ended: the progress shown for it is hidden. */
    public final void reload() {
        hideProgress();
    }
}
