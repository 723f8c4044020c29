/*
 * Loads the member profile and saves a phone barcode typed into barcodeView back to it through a
 * profile update. Both onCreate and submitPhoneBarcode follow the same steps. Each shows the
 * progress and records its callback's class name in pendingRequestTags before sending its body
 * through MemberRepository. The update body carries the carrier modify flag and the uppercased
 * barcode text. barcodeView must be set before submitPhoneBarcode runs, because the method reads
 * its text directly.
 */
package com.ixvovo.globalmall.member;

import androidx.viewbinding.ViewBindings;

import app.dispatch4.DispatchingHandler;

import forms.AdapterSet;

import formrows.CardButtonRow;
import formrows.InputDialogBuilder;

import app.ui3.BaseActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.B_2;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.member.UpdateProfileBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

import app.member.MemberRepository;
import app.member.ui.ActivityCallback;
import app.dispatch3.CallbackDispatcher;

import java.util.ArrayList;
import java.util.Locale;

public class MemberPhoneBarcodeActivity extends BaseActivity {
    /**
     * Always 0, from the static initializer; defaultMode mirrors it.
     */
    public static final int DEFAULT_VALUE;

    public DispatchingHandler binding;

    public final AdapterSet sectionAdapter = new AdapterSet();

    public CardButtonRow headerSection;
    public InputDialogBuilder barcodeView;

    /**
     * Outstanding request tags. The profile request and the barcode update use callbacks of
     * different classes, so their tags differ.
     */
    public final ArrayList pendingRequestTags = new ArrayList();

    public final ActivityCallback profileCallback = new ActivityCallback(2, this);

    public final CallbackDispatcher profileUpdateCallback = new CallbackDispatcher(29, this);

    public final app.adapter2.CallbackDispatcher phoneBarcodeCallback = new app.adapter2.CallbackDispatcher(8, this);

    static {
        DEFAULT_VALUE = 0;
    }

    public final void submitPhoneBarcode() {
        this.showProgress();
        ArrayList tags = this.pendingRequestTags;
        app.adapter2.CallbackDispatcher dispatcher = this.phoneBarcodeCallback;
        tags.add(dispatcher.getClass().getName());
        UpdateProfileBody body = new UpdateProfileBody(PreferenceHelper.getUserToken(this.activity));
        body.setModify_flag(UpdateProfileBody.MODIFY_FLAG_CARRIER);
        // Locale.ROOT keeps the uppercasing independent of the device language. For example,
        // "ab1i" becomes "AB1I" even on a Turkish device, where the default rule would turn the i
        // into a dotted capital İ.
        body.setPhone_barcode(this.barcodeView.getText().toUpperCase(Locale.ROOT));
        MemberRepository memberRepository = MemberRepository.getInstance();
        B_2 callback = new B_2(this.activity, dispatcher);
        memberRepository.updateProfile(body, callback);
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        LayoutInflater inflater = this.getLayoutInflater();
        // Each required child is checked in turn, and id holds the one being checked so the
        // exception names the missing view. The image view is only checked, not kept.
        View v = inflater.inflate(2131492919, null, false);
        int id = 2131296642;
        ImageView ivPaymentListTop = (ImageView) ViewBindings.findChildViewById(v, 2131296642);
        if (ivPaymentListTop != null) {
            id = 2131296749;
            FormView recyclerView = (FormView) ViewBindings.findChildViewById(v, 2131296749);
            if (recyclerView != null) {
                LinearLayout v2 = (LinearLayout) v;
                this.binding = new DispatchingHandler(v2, recyclerView);
                return v2;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitleRes(2131820765);
        // The progress is shown and the tag recorded before the profile request goes out.
        this.showProgress();

        ArrayList tags = this.pendingRequestTags;
        ActivityCallback dispatcher = this.profileCallback;
        tags.add(dispatcher.getClass().getName());
        MemberRepository memberRepository = MemberRepository.getInstance();
        ProfileBody body = new ProfileBody(PreferenceHelper.getUserToken(this.activity));
        B_2 callback = new B_2(this.activity, dispatcher);
        memberRepository.getProfile(body, callback);
    }

    /** Same value as {@link #DEFAULT_VALUE}, under the name other classes read. */
    public static final int defaultMode = DEFAULT_VALUE;

    /** The barcode input row built once the profile has loaded (also kept as barcodeView). */
    public app.form.InputRow barcodeRow;

    /** The submit button row of the barcode form. */
    public app.form.ButtonRow submitRow;

    /** The rows of the barcode form, shown in binding's form view. */
    public final app.adapter.FormAdapter formAdapter = new app.adapter.FormAdapter();
}
