/*
 * Runs the account deletion screen: a form with an access row and four check rows, and a delete
 * button that updateDeleteButton enables only while all four rows' checks are enabled. onCreate
 * builds the rows. onResume gives the shared MemberHelper a CallbackDispatcher for this screen and
 * sets the first check from helper.firstCheckPassed. It then loads the wallet card list and
 * enqueues a co-branded card search and an account check, each with the user token. binding
 * exposes the third row's status and check for the co-branded card result.
 */
package com.ixvovo.globalmall.setting;

import app.callback.MultiHandler;

import qrcode.BitmapEncoder;

import forms.AdapterSet;

import rows.HeaderRow;
import formrows.ActionListener;

import androidx.core.content.ContextCompat;

import helpers.ProgressHelper;

import cards.CoBrandedCardHandler;

import app.dispatch3.CallbackDispatcher;

import app.setting.listeners.AccountDeleteClickListener;
import app.setting.listeners.AccountMenuClickListener;

import app.ui3.BaseActivity;

import app.wallet.WalletCardHelper;

import app.member.MemberRepository;

import accounts.MemberHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.B_2;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.member.AccountCheckBody;
import com.ixvovo.globalmall.model.member.CoBrandedCardSearchBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

import java.util.ArrayList;

public class AccountDeleteActivity extends BaseActivity {

    /**
     * Assigned once in the static block below; DEFAULT_FLAG copies it.
     */
    public static final int DEFAULT_VALUE;

    public FormView formView;

    public HeaderRow firstCheckItem;
    public HeaderRow secondCheckItem;
    public HeaderRow thirdCheckItem;
    public HeaderRow fourthCheckItem;
    public TextView deleteButton;
    /** The tips text and the check of the co-branded card row, as the co-branded card check updates them. */
    public app.setting.AccountDeleteBinding binding;

    public final BitmapEncoder bitmapEncoder = new BitmapEncoder(3);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleRes(2131820588);

        formView = findViewById(R.id.formView);
        deleteButton = findViewById(R.id.delete_button);

        // Clears the static MemberHelper.instance each time this screen is created. onResume then
        // reaches the helper only through MemberHelper.getInstance().
        MemberHelper.instance = null;

        AdapterSet adapter = new AdapterSet();

        // The access row is HeaderRow type 2. Its title and action views are looked up and styled
        // by hand, unlike the four type 1 check rows below.
        HeaderRow accessRow = new HeaderRow(activity, 2);
        View rowView = accessRow.rootView;
        accessRow.titleView = (TextView) rowView.findViewById(2131297079);
        accessRow.actionLayout = (LinearLayout) rowView.findViewById(2131297773);
        ((TextView) accessRow.titleView).setTextColor(ContextCompat.getColor(activity, 2131100562));
        ((TextView) accessRow.titleView).setTextSize(0, activity.getResources().getDimension(2131166148));
        ((LinearLayout) accessRow.actionLayout).setOnClickListener(new AccountDeleteClickListener(AccountDeleteActivity.this, 0));
        String accessRowTitle = getString(2131820584);
        ((TextView) accessRow.titleView).setText(accessRowTitle);
        adapter.add(accessRow);

        firstCheckItem = new HeaderRow(activity, 1);
        String firstCheckItemTitle = getString(2131820586);
        firstCheckItem.titleView.setText(firstCheckItemTitle);
        adapter.add(firstCheckItem);

        secondCheckItem = new HeaderRow(activity, 1);
        String secondCheckItemTitle = getString(2131820580);
        secondCheckItem.titleView.setText(secondCheckItemTitle);
        ActionListener secondDivider = new ActionListener(activity, 1);
        // Each of the second, third and fourth check rows gets an addDivider call with the adapter
        // before the row itself is added, so any divider added there sits above that row. The
        // first check row follows the access row with no such call.
        ProgressHelper.addDivider(activity, 8, secondDivider, adapter, secondDivider);
        adapter.add(secondCheckItem);

        thirdCheckItem = new HeaderRow(activity, 1);
        String thirdCheckItemTitle = getString(2131820583);
        thirdCheckItem.titleView.setText(thirdCheckItemTitle);
        ActionListener thirdDivider = new ActionListener(activity, 1);
        ProgressHelper.addDivider(activity, 8, thirdDivider, adapter, thirdDivider);
        adapter.add(thirdCheckItem);
        // The co-branded card check's tips and check are the third row's status and check.
        binding = new app.setting.AccountDeleteBinding(thirdCheckItem.statusView, thirdCheckItem.checkView);

        fourthCheckItem = new HeaderRow(activity, 1);
        String fourthCheckItemTitle = getString(2131820591);
        fourthCheckItem.titleView.setText(fourthCheckItemTitle);
        ActionListener fourthDivider = new ActionListener(activity, 1);
        ProgressHelper.addDivider(activity, 8, fourthDivider, adapter, fourthDivider);
        adapter.add(fourthCheckItem);

        formView.setAdapter(adapter);

        // The same listener class as the access row's action layout, built with 1 instead of 0.
        deleteButton.setOnClickListener(new AccountDeleteClickListener(AccountDeleteActivity.this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();

        MemberHelper helper = MemberHelper.getInstance();
        Context context = activity;
        // A new dispatcher is built on every resume with this activity and stored as
        // helper.callback, so the casts of helper.callback below get this dispatcher.
        CallbackDispatcher dispatcher = new CallbackDispatcher(7, this);
        helper.context = context;
        helper.callback = dispatcher;

        firstCheckItem.refresh();
        secondCheckItem.refresh();
        thirdCheckItem.refresh();
        fourthCheckItem.refresh();

        // Both branches take the same steps and differ only in the status string and whether the
        // first row's check is enabled. For example, with firstCheckPassed false the check is
        // disabled, so updateDeleteButton disables the delete button whatever the other three rows
        // show.
        if (helper.firstCheckPassed) {
            CallbackDispatcher callback = (CallbackDispatcher) helper.callback;
            String status = context.getString(2131820585);
            AccountDeleteActivity target = (AccountDeleteActivity) callback.target;
            target.firstCheckItem.statusView.setText(status);
            target.firstCheckItem.checkView.setEnabled(true);
            HeaderRow row = target.firstCheckItem;
            AccountMenuClickListener listener = new AccountMenuClickListener(callback, 1);
            ((ImageView) row.arrowView).setVisibility(View.VISIBLE);
            ((ConstraintLayout) row.layout).setOnClickListener(listener);
            updateDeleteButton(target);
        } else {
            CallbackDispatcher callback = (CallbackDispatcher) helper.callback;
            String status = context.getString(2131820587);
            AccountDeleteActivity target = (AccountDeleteActivity) callback.target;
            target.firstCheckItem.statusView.setText(status);
            target.firstCheckItem.checkView.setEnabled(false);
            HeaderRow row = target.firstCheckItem;
            AccountMenuClickListener listener = new AccountMenuClickListener(callback, 1);
            ((ImageView) row.arrowView).setVisibility(View.VISIBLE);
            ((ConstraintLayout) row.layout).setOnClickListener(listener);
            updateDeleteButton(target);
        }

        // helper.context was set to this activity a few lines up, so this load and both requests
        // below run with it.
        WalletCardHelper.sharedInstance().loadCardList((Context) helper.context, new MultiHandler(29, helper));

        ((CallbackDispatcher) helper.callback).updateProgress(true);
        // Each request below follows the same order: updateProgress(true), then the handler's
        // class name is added to requestNames, then the call is enqueued. This way the name is
        // recorded before the call is made.
        ArrayList requestNames = (ArrayList) helper.requestNames;
        CoBrandedCardHandler cardHandler = (CoBrandedCardHandler) helper.cardSearchHandler;
        requestNames.add(cardHandler.getClass().getName());
        MemberRepository cardRepository = MemberRepository.getInstance();
        // Both requests carry the same user token, read from PreferenceHelper for the helper's
        // context.
        CoBrandedCardSearchBody cardSearchBody = new CoBrandedCardSearchBody(PreferenceHelper.getUserToken((Context) helper.context));
        B_2 cardCallback = new B_2((Context) helper.context, cardHandler);
        cardRepository.enqueue(cardRepository.api.searchCoBrandedCards(cardSearchBody), cardCallback);

        ((CallbackDispatcher) helper.callback).updateProgress(true);
        CallbackDispatcher accountHandler = (CallbackDispatcher) helper.accountCheckHandler;
        requestNames.add(accountHandler.getClass().getName());
        AccountCheckBody accountCheckBody = new AccountCheckBody(PreferenceHelper.getUserToken((Context) helper.context));
        MemberRepository accountRepository = MemberRepository.getInstance();
        B_2 accountCallback = new B_2((Context) helper.context, accountHandler);
        accountRepository.enqueue(accountRepository.api.checkAccount(accountCheckBody), accountCallback);
    }

    @Override
    public final int getLayoutResId() {
        return 2131492892;
    }

    public static void updateDeleteButton(AccountDeleteActivity activity) {
        // All four checks have to be enabled. For example, three enabled and the fourth disabled
        // leaves the button disabled.
        if(activity.firstCheckItem.checkView.isEnabled() && activity.secondCheckItem.checkView.isEnabled() && activity.thirdCheckItem.checkView.isEnabled() && activity.fourthCheckItem.checkView.isEnabled()) {
            activity.deleteButton.setEnabled(true);
        } else {
            activity.deleteButton.setEnabled(false);
        }
    }

    /** Same value as {@link #DEFAULT_VALUE}, under the name other classes read. */
    public static final int DEFAULT_FLAG = DEFAULT_VALUE;

    /** Same as updateDeleteButton. */
    public static void updateState(AccountDeleteActivity activity) {
        updateDeleteButton(activity);
    }

    /** Same as updateDeleteButton, under the name the account check dispatcher calls. */
    public static void updateConfirmButton(AccountDeleteActivity activity) {
        updateDeleteButton(activity);
    }

    /**
     * The reply to unbinding this device's push token once the account is deleted. The member is
     * already logged out and back on the home screen, so the reply changes nothing; a failure is
     * logged.
     */
    public final app.dispatch2.ResponseCallback helper = new app.dispatch2.ResponseCallback() {
        @Override
        public void onError(String code, String message, boolean connectionError) {
            // Only the code and message are logged; connectionError is not.
            android.util.Log.w("AccountDeleteActivity", "unbind failed: " + code + " " + message);
        }

        @Override
        public void onSuccess(Object response) {
        }

        @Override
        public void onFinish(String requestName) {
        }
    };
}
