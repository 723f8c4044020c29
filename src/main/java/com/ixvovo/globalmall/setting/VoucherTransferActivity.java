package com.ixvovo.globalmall.setting;

import app.callback.ActionDispatcher;

import app.dispatch4.DispatchingHandler;

import formrows.CardButtonRow;

import app.ui3.BaseActivity;

import android.app.Dialog;
import android.os.Bundle;

import app.member.MemberRepository;

import com.facebook.B_2;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

/**
 * Screen whose profile is fetched again on every resume.
 */
public class VoucherTransferActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    public FormView formView;

    /** The form list that the profile callback fills (the same view as formView). */
    public FormView listView;

    public CardButtonRow amountItem;
    public CardButtonRow recipientItem;

    public Dialog progressDialog2;

    /**
     * Created once per activity, so every profile request reports to the same handler.
     */
    public final DispatchingHandler profileCallback = new DispatchingHandler(8, this);
    public final ActionDispatcher refreshAction = new ActionDispatcher(6, this);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formView = findViewById(R.id.formView);
        listView = formView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The progress indicator is shown before the request, so it is visible while the profile
        // loads.
        showProgress();
        MemberRepository repository = MemberRepository.getInstance();
        repository.getProfile(new ProfileBody(PreferenceHelper.getUserToken(activity)), new B_2(activity, profileCallback));
    }

    @Override
    public final int getLayoutResId() {
        return 2131492948;
    }

    /** Same value as {@link #DEFAULT_VALUE}, under the name other classes read. */
    public static final int DEFAULT_FLAG = DEFAULT_VALUE;

    /** The password input dialog that the transfer button opens; kept so it can be dismissed. */
    public Dialog inputDialog;
    /** The password dialog among the input dialogs; closed once the password is verified. */
    public Dialog passwordDialog;
}
