/*
 * Shows the detail of one manual exchange event that arrives as a JSON extra. provideContentView
 * inflates the layout and binds its views by hand into an InAppDialog holder, failing at once with
 * the name of the first missing view. onCreate then parses the event, falling back to an empty
 * ManualExchangeInfo, and sets up a two-tab bar wired to this activity. It writes the event name
 * and a multi-line summary of date, counter and package price into the bound text views.
 */
package com.ixvovo.globalmall.exchange.manualexchange;

import A3.l_2;

import app.analytics.InAppDialog;
import titlebar.TitleBarBinding;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixvovo.globalmall.model.velderel.ManualExchangeInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public class ManualExchangeDetailActivity extends BaseActivity {

    /**
     * Never null once onCreate has passed its fallback: an absent extra or a null parse leaves an
     * empty ManualExchangeInfo.
     */
    public ManualExchangeInfo exchangeInfo;
    /**
     * Built only on the success path of provideContentView; onCreate reads its source, label, sink
     * and queue fields.
     */
    public InAppDialog binding;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131492902, null, false);
        // each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131296463;
        // The button, frame layout, scroll view and final view are only checked for presence; just
        // the title bar, tab layout and three text views go into the holder.
        if ((Button) ViewBindings.findChildViewById(view, 2131296463) != null) {
            missingId = 2131297008;
            if ((FrameLayout) ViewBindings.findChildViewById(view, 2131297008) != null) {
                missingId = 2131297009;
                View toolbarView = ViewBindings.findChildViewById(view, 2131297009);
                if (toolbarView != null) {
                    // Wrapping the found toolbar view lets onCreate set its titleText.
                    TitleBarBinding toolbar = TitleBarBinding.bind(toolbarView);
                    missingId = 2131297291;
                    if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131297291) != null) {
                        missingId = 2131297376;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131297376);
                        if (tabLayout != null) {
                            missingId = 2131297439;
                            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131297439);
                            if (firstTextView != null) {
                                missingId = 2131297440;
                                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131297440);
                                if (secondTextView != null) {
                                    missingId = 2131297441;
                                    TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, 2131297441);
                                    if (thirdTextView != null) {
                                        missingId = 2131297627;
                                        if (ViewBindings.findChildViewById(view, 2131297627) != null) {
                                            // Reached only when every lookup succeeded; the
                                            // inflated view itself is the root returned as
                                            // content.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new InAppDialog(root, toolbar, tabLayout, firstTextView, secondTextView, thirdTextView);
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
        // Example: if the button is found but the FrameLayout is not, missingId is still
        // 2131297008, and that id's resource name goes into the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parsing is skipped when the extra is absent, leaving exchangeInfo null so the empty
        // fallback below applies.
        if (getIntent().hasExtra("BUNDLE_KEY_MANUAL_EXCHANGE_INFO")) {
            exchangeInfo = (ManualExchangeInfo) new Gson().fromJson(getIntent().getStringExtra("BUNDLE_KEY_MANUAL_EXCHANGE_INFO"), ManualExchangeInfo.class);
        }
        // Here the store code is a local and is not kept on the activity.
        String selectedStoreCode = getIntent().getStringExtra("BUNDLE_KEY_SELECTED_STORE_CODE");
        if (exchangeInfo != null) {
            if (selectedStoreCode == null) {
                PreferenceHelper.getSelectedShop(activity).getCode(); // if selectedStoreCode is null, use default(selectedstore)
            } else {
                PreferenceHelper.getShop(activity, selectedStoreCode); // if selectedStoreCode is not null, use assigned storeCode
            }
        } else {
            // The empty object lets the text-filling steps below call its getters without null
            // checks.
            exchangeInfo = new ManualExchangeInfo();
        }

        ((TextView) ((TitleBarBinding) binding.source).titleText).setText(getString(2131821399));
        TabLayout tabLayout = (TabLayout) binding.label;
        tabLayout.addOnTabSelectedListener(new l_2(7, this));
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText(getString(2131821392));
        firstTab.setTag(getString(2131821392));
        tabLayout.addTab(firstTab, true);
        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText(getString(2131821393));
        secondTab.setTag(getString(2131821393));
        // Passing false matches the one-argument addTab; only the first tab starts selected.
        tabLayout.addTab(secondTab, false);
        ((TextView) binding.sink).setText(exchangeInfo.getEventName());
        // The summary is three parts joined by "\n": event date, event counter, then package
        // price.
        String detailString = getString(2131821398, exchangeInfo.getEventDate());
        detailString += "\n";
        detailString += getString(2131821396, exchangeInfo.getEventCounter());
        detailString += "\n";
        // A cash amount above 0 picks the points-plus-cash format, and 0 or less picks the
        // points-only format. With 1200 points and 500 cash both numbers are shown; with cash 0
        // only the 1200 points appear. Each number goes through AppUtils.numberFormat.
        if (exchangeInfo.getPackageCash() > 0) {
            detailString += getString(2131821395, AppUtils.numberFormat.format(exchangeInfo.getPackagePoint()), AppUtils.numberFormat.format(exchangeInfo.getPackageCash()));
        } else {
            detailString += getString(2131821397, AppUtils.numberFormat.format(exchangeInfo.getPackagePoint()));
        }
        ((TextView) binding.queue).setText(detailString);
    }

    /** The screen's default value, read by the classes that start it. */
    public static final int DEFAULT_FLAG = 0;
}
