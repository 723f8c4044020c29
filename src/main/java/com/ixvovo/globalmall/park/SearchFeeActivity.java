/*
 * Looks up the parking fee for the number passed in the intent extra "number" and sends it,
 * upper-cased, to one of three fee clients chosen by the selected shop code. onResume runs
 * refreshFee each time the screen returns, including the first time. refreshFee and queryFee build
 * the same request and differ only in the callback: refreshCallback or queryCallback, each wrapped
 * in a B_2 with the activity. Swipe-to-refresh and the two buttons are wired in onCreate. Any shop
 * code other than the three listed sends no request.
 */
package com.ixvovo.globalmall.park;

import app.callback.MultiHandler;
import app.callback.CallbackDispatcher2;

import app.dispatch.MultiCallback;

import app.adapter.FeeSearchClickListener;
import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.core.InappManager;

import app.dispatch2.ActionDispatcher;

import formrows.InputDialogBuilder;

import app.ui3.BaseActivity;

import api.FeeApiClient;
import remote.FeeApiClientV2;
import app.network.ParkingFeeManager;
import app.network.ParkingFeeApi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.B_2;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.parkingfee.FeeBody;
import com.ixvovo.globalmall.model.parkingfee.FeeResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

import forms.AdapterSet;

public class SearchFeeActivity extends BaseActivity {

    public InputDialogBuilder pendingCall;
    /** The payment row under the name the transaction callback uses; the same row as pendingCall. */
    public InputDialogBuilder agreementView;
    /**
     * Taken from the intent in onCreate and upper-cased for each request; a null here makes
     * refreshFee and queryFee throw NullPointerException.
     */
    public String queryNumber;
    public int pendingCount;
    public AdapterSet feeAdapter;
    public FeeResponse feeResponse;

    public static final int DEFAULT_STATE = 0;
    public InappManager binding;

    /**
     * Created once per activity with it as target; every refreshFee request reports to this one
     * instance.
     */
    public final CallbackDispatcher2 refreshCallback = new CallbackDispatcher2(4, this);
    /**
     * Shared in the same way by every queryFee request.
     */
    public final DiscountCodeBinding queryCallback = new DiscountCodeBinding(7, this);
    public final MultiHandler fallbackCallback = new MultiHandler(4, this);
    public final ActionDispatcher unusedCallback = new ActionDispatcher(5, this);

    @Override
    public final int getLayoutResId() {
        return DEFAULT_STATE;
    }

    @Override
    public final View provideContentView() {
        // Inflated without a parent; the root is returned unattached.
        View view = getLayoutInflater().inflate(2131492941, null, false);
        // 逐一檢查必要元件，缺少時拋出例外
        int id = 2131296452;
        // id is reassigned before each lookup, so the exception names the first view not found.
        Button firstButton = (Button) ViewBindings.findChildViewById(view, id);
        if (firstButton != null) {
            id = 2131296458;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, id);
            if (secondButton != null) {
                id = 2131296749;
                FormView formView = (FormView) ViewBindings.findChildViewById(view, id);
                if (formView != null) {
                    id = 2131297253;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (refreshLayout != null) {
                        id = 2131297594;
                        // This view and the next are checked for presence only and not kept in the
                        // binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = 2131297710;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = 2131297727;
                                View includedView = ViewBindings.findChildViewById(view, id);
                                if (includedView != null) {
                                    // Bound only so that the included view's children get checked;
                                    // the result is not kept.
                                    DiscountCodeBinding.bind(includedView);
                                    // The root must be a RelativeLayout, or this cast throws.
                                    RelativeLayout root = (RelativeLayout) view;
                                    binding = new InappManager(root, firstButton, secondButton, formView, refreshLayout, 6);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setTitleRes(R.string.park_title_fee_search);
        // Must be present, because onResume calls refreshFee right after, and refreshFee
        // upper-cases this value.
        queryNumber = getIntent().getStringExtra("number");

        ((SwipeRefreshLayout) binding.refreshLayout).setColorSchemeResources(R.color.historyBlue, R.color.orange, R.color.primeGreen, R.color.historyRed);
        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new MultiCallback(5, this));

        ((Button) binding.secondButton).setOnClickListener(new FeeSearchClickListener(this, 0));
        ((Button) binding.firstButton).setOnClickListener(new FeeSearchClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs the screen view before the refresh request goes out.
        trackScreen(R.string.ga_parking_fee_check_detail);
        // The first fee request comes from here, not from onCreate, and it is sent again on every
        // return to the screen.
        refreshFee();
    }

    public final void refreshFee() {
        // Progress is shown before the shop check, so it is shown even when no client matches.
        showProgress();
        // toUpperCase() uses the default locale.
        FeeBody body = new FeeBody(queryNumber.toUpperCase());
        // A switch on a null String throws NullPointerException, so the selected shop code must be
        // non-null.
        switch (PreferenceHelper.getSelectedShop(activity).getCode()) {
            case "TWA1": {
                ParkingFeeManager apiClient = ParkingFeeManager.getFeeManager();
                // The api field is cast to ParkingFeeApi before getFee is called, and the call is
                // handed to requestData rather than enqueue.
                apiClient.requestData(((ParkingFeeApi) apiClient.api).getFee(body), new B_2(activity, refreshCallback));
                break;
            }
            case "TWA2DB": {
                FeeApiClient apiClient = FeeApiClient.getInstance();
                // Same body and callback as the other branches, sent through FeeApiClient's
                // service.
                apiClient.enqueue(apiClient.service.getFee(body), new B_2(activity, refreshCallback));
                break;
            }
            case "TWA6":
                FeeApiClientV2 apiClient = FeeApiClientV2.getInstance();
                // Same request again, sent through FeeApiClientV2.
                apiClient.enqueue(apiClient.service.getFee(body), new B_2(activity, refreshCallback));
                break;
        }
    }

    /**
     * Same shop lookup and request as refreshFee, but results go to queryCallback. Here the body
     * is built before progress is shown.
     */
    public final void queryFee() {
        // Upper-cased like in refreshFee, so "abc123" is sent as "ABC123".
        FeeBody body = new FeeBody(queryNumber.toUpperCase());
        showProgress();
        // Shop codes other than the three below send nothing.
        switch (PreferenceHelper.getSelectedShop(activity).getCode()) {
            case "TWA1": {
                ParkingFeeManager apiClient = ParkingFeeManager.getFeeManager();
                apiClient.requestData(((ParkingFeeApi) apiClient.api).getFee(body), new B_2(activity, queryCallback));
                break;
            }
            case "TWA2DB": {
                FeeApiClient apiClient = FeeApiClient.getInstance();
                apiClient.enqueue(apiClient.service.getFee(body), new B_2(activity, queryCallback));
                break;
            }
            case "TWA6":
                FeeApiClientV2 apiClient = FeeApiClientV2.getInstance();
                apiClient.enqueue(apiClient.service.getFee(body), new B_2(activity, queryCallback));
                break;
        }
    }

    /** Same value as {@link #DEFAULT_STATE}, under the name other classes read. */
    public static final int REQUEST_CODE = DEFAULT_STATE;
}
