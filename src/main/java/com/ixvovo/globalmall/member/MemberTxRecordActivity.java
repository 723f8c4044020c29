/*
 * Shows the member's transaction history. provideContentView inflates the layout, checks its
 * required children and keeps the root, button, group and list in a TxrecordBinding. onCreate sets
 * up a vertical RecyclerView with a MixedItemAdapter, which is also stored as recordAdapter, and
 * wires the button. Each onResume sends a fresh request for the last six months of records, with
 * the user token as card number, and hands the response to an ActivityCallback built on this
 * activity.
 */
package com.ixvovo.globalmall.member;

import app.adapter.DiscountCodeBinding;
import app.adapter.MixedItemAdapter;

import androidx.viewbinding.ViewBindings;

import app.ui.webdialog.TxrecordBinding;

import app.ui3.BaseActivity;
import app.ui3.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.B_2;
import com.ixvovo.globalmall.exchange.FirebaseTokenListener;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.member.TransactionRecordBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.click.ActionClickListener;

import app.member.ui.ActivityCallback;

import app.member.MemberRepository;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 會員中心/歷史紀錄頁
 */
public class MemberTxRecordActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public TxrecordBinding binding;
    public MixedItemAdapter transactionAdapter;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        // Inflated without a parent; the root must be a ConstraintLayout for the cast after the
        // lookups.
        View view = getLayoutInflater().inflate(2131492925, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131296490;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131296490);
        if (button != null) {
            missingId = 2131296780;
            Group group = (Group) ViewBindings.findChildViewById(view, 2131296780);
            if (group != null) {
                missingId = 2131296852;
                // The ImageView, LinearLayout, included view, TextView and last view are only
                // checked for presence; the binding does not receive them.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131296852) != null) {
                    missingId = 2131297012;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297012) != null) {
                        missingId = 2131297013;
                        View includedView = ViewBindings.findChildViewById(view, 2131297013);
                        if (includedView != null) {
                            DiscountCodeBinding.bind(includedView);
                            missingId = 2131297246;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297246);
                            if (recyclerView != null) {
                                missingId = 2131297474;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131297474) != null) {
                                    missingId = 2131297667;
                                    if (ViewBindings.findChildViewById(view, 2131297667) != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        // Reached only when all eight lookups found a view.
                                        binding = new TxrecordBinding(root, button, group, recyclerView, 10);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first lookup that returned null, and binding stays unset when this
        // throws.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleRes(2131822531);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        transactionAdapter = new MixedItemAdapter(activity, 9);
        // Both fields point to the same adapter. It is assigned here in onCreate, so it already
        // exists when onResume issues the request.
        recordAdapter = transactionAdapter;
        transactionAdapter.extra = new com.ixvovo.globalmall.exchange.FirebaseTokenListener(21, this);
        ((RecyclerView) binding.recyclerView).setAdapter(transactionAdapter);

        ((Button) binding.button).setOnClickListener(new ActionClickListener(16, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(2131822422);
        InsiderEventTracker.getInstance().trackPageView(activity, getString(2131822319));
        // The record request is repeated on every resume, so the list is reloaded each time the
        // screen returns.
        addLoadingTag("performTransactionRecordRequest");

        TransactionRecordBody transactionRecordBody = new TransactionRecordBody();
        // The list stays empty; it is sent as it is.
        ArrayList<String> walletTypeList = new ArrayList<>();
        transactionRecordBody.setCard_nbr(PreferenceHelper.getUserToken(activity));
        transactionRecordBody.setTransType();
        transactionRecordBody.setWallet_type_list(walletTypeList);

        // Builds a six-month window from one Calendar. The end date is formatted before
        // calendar.add changes the same instance, and reordering these steps would give two equal
        // dates. Calendar.add clamps the day, so Aug 31 moves back to Feb 28, or Feb 29 in a leap
        // year.
        Calendar calendar = Calendar.getInstance();
        final DateFormat compactDateFormat = AppUtils.compactDateFormat;
        final String trans_date_end = compactDateFormat.format(calendar.getTime());
        calendar.add(Calendar.MONTH, -6);
        final String trans_date_start = compactDateFormat.format(calendar.getTime());
        transactionRecordBody.setTrans_date_end(trans_date_end);
        transactionRecordBody.setTrans_date_start(trans_date_start);
        app.member.MemberRepository repo = MemberRepository.getInstance();
        B_2 callback = new B_2(activity, new app.member.ui.ActivityCallback(3, this));
        // The request built by repo.api is handed to execute with the callback wrapped in B_2.
        repo.execute(
            repo.api.getTransactionRecords(transactionRecordBody),
            callback);
    }

    /** The transaction list's adapter, under the name that the record callback reads. */
    public MixedItemAdapter recordAdapter;
}
