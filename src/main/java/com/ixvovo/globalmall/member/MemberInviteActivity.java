package com.ixvovo.globalmall.member;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import forms.AdapterSet;

import formrows.ActionListener;
import formrows.CardButtonRow;
import rows.HeaderRow;

import app.ui3.BaseActivity;

import databinding.ParkingBookingBinding;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.click.ActionClickListener;
import app.dispatch3.CallbackDispatcher;
import app.member.MemberRepository;
import app.member.ui.ActivityCallback;

import com.facebook.B_2;
import com.ixvovo.globalmall.model.member.InviteGiftSearchBody;
import com.ixvovo.globalmall.model.member.ReferralCodeBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

import java.util.ArrayList;

/**
 * Shows the invite screen as three list rows: the referral summary, the title and the share
 * action. The list is filled only after every tagged request has answered.
 */
public class MemberInviteActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    public ParkingBookingBinding binding;

    public final AdapterSet sectionAdapter = new AdapterSet();

    public HeaderRow summarySection;
    public ActionListener titleSection;
    public CardButtonRow actionSection;

    public String inviteTitle;
    public String shareMessage;
    public String referralCode;

    /**
     * Holds the class names of callbacks still waiting for a reply. populateSections acts only
     * when this is empty. Duplicates are allowed, so each add needs exactly one matching remove.
     */
    public final ArrayList pendingRequestTags = new ArrayList();

    public final ActivityCallback referralCodeCallback = new ActivityCallback(1, this);

    public final CallbackDispatcher giftSearchCallback = new CallbackDispatcher(28, this);

    static {
        DEFAULT_VALUE = 0;
    }

    // Fills the list only once every pending request has answered
    public static void populateSections(MemberInviteActivity activity) {
        // With tags still pending, nothing happens and the progress indicator stays visible. Each
        // call made while the list is empty adds the three rows again.
        if (activity.pendingRequestTags.isEmpty()) {
            ((TextView) activity.titleSection.label).setText(activity.inviteTitle);
            activity.summarySection.setSubtitle(activity.referralCode);
            AdapterSet adapter = activity.sectionAdapter;
            // The order of these adds sets the row order on screen: summary, then title, then
            // action.
            adapter.add(activity.summarySection);
            adapter.add(activity.titleSection);
            adapter.add(activity.actionSection);
            // The adapter is attached only after all rows are in it, so the list never shows
            // partly filled.
            activity.binding.recyclerView.setAdapter(adapter);
            activity.hideProgress();
        }
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        LayoutInflater inflater = this.getLayoutInflater();
        View v = inflater.inflate(2131492917, null, false);
        // id always holds the ID of the lookup in progress, so the exception below names the first
        // missing view.
        int id = 2131296642;
        ImageView ivPaymentListTop = (ImageView) ViewBindings.findChildViewById(v, 2131296642);
        if (ivPaymentListTop != null) {
            id = 2131296749;
            FormView recyclerView = (FormView) ViewBindings.findChildViewById(v, 2131296749);
            if (recyclerView != null) {
                LinearLayout v2 = (LinearLayout) v;
                this.binding = new ParkingBookingBinding(v2, recyclerView);
                return v2;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitleRes(2131821356);
        this.summarySection = new HeaderRow(this.activity, 0);
        this.summarySection.titleText.setText(2131821354);
        this.summarySection.titleText.setTextColor(ContextCompat.getColor(this.activity, 2131100560));
        this.summarySection.subtitleText.setTextColor(ContextCompat.getColor(this.activity, 2131100560));
        ((LinearLayout) this.summarySection.container).setBackgroundResource(2131230881);
        this.titleSection = new ActionListener(this.activity, 0);
        ((TextView) this.titleSection.label).setTextColor(ContextCompat.getColor(this.activity, 2131100561));
        this.titleSection.setBottomMargin(2131166148);
        this.actionSection = new CardButtonRow(this.activity, 0);
        this.actionSection.titleText.setText(2131821352);
        this.actionSection.titleText.setTextColor(ContextCompat.getColor(this.activity, 2131099767));
        ((GradientDrawable) this.actionSection.background).setColor(ContextCompat.getColor(this.activity, 2131100282));
        ((RelativeLayout) this.actionSection.container).setPadding(
                android.support.v4.media.session.a_2.m(this.activity, 12),
                android.support.v4.media.session.a_2.m(this.activity, 12),
                android.support.v4.media.session.a_2.m(this.activity, 12),
                android.support.v4.media.session.a_2.m(this.activity, 12));
        ((RelativeLayout) this.actionSection.container).setOnClickListener(new ActionClickListener(13, this));
        // The progress indicator shown here is hidden in populateSections once no tags remain.
        this.showProgress();
        MemberRepository memberRepository = MemberRepository.getInstance();
        ReferralCodeBody referralBody = new ReferralCodeBody(PreferenceHelper.getUserToken(this.activity));
        B_2 referralCallback = new B_2(this.activity, this.referralCodeCallback);
        // Unlike the gift search below, this request adds no entry to pendingRequestTags.
        memberRepository.execute(memberRepository.api.getReferralCode(referralBody), referralCallback);

        InviteGiftSearchBody giftSearchBody = new InviteGiftSearchBody(PreferenceHelper.getUserToken(this.activity));
        ArrayList tags = this.pendingRequestTags;
        CallbackDispatcher dispatcher = this.giftSearchCallback;
        // The tag is added before the request starts, so a fast reply cannot find the tag list
        // empty too early.
        tags.add(dispatcher.getClass().getName());

        MemberRepository giftRepository = MemberRepository.getInstance();
        B_2 giftCallback = new B_2(this.activity, dispatcher);
        giftRepository.execute(giftRepository.api.searchInviteGifts(giftSearchBody), giftCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.trackScreen(2131822384);
    }

    /** Same value as {@link #DEFAULT_VALUE}, under the name other classes read. */
    public static final int defaultMode = DEFAULT_VALUE;

    /** Same as populateSections, under the name other callers use. */
    public static void checkPendingRequests(MemberInviteActivity activity) { populateSections(activity); }

    /** Hides the progress once no request is pending (same as populateSections). */
    public static void hideProgressIfDone(MemberInviteActivity activity) {
        populateSections(activity);
    }
}
