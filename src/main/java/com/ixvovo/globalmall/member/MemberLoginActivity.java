/*
 * Signs a member in and then sends them on to whatever target the launch asked for. Every launch
 * helper sets CLEAR_TOP and SINGLE_TOP and passes its target as an extra. onCreate copies those
 * extras into static fields, configures the two inputs and the two links, and starts a Firebase
 * token request. handlePasswordStatus reads the stored loginResponse. It either forwards to the
 * password screen, or saves the token and chains a member-id or profile request, each tracked in
 * pendingRequestTags while the progress shows. finishWithRedirect opens the destination, the
 * scheme link and the web URL in that order, only when logged in, and always finishes.
 */
package com.ixvovo.globalmall.member;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import url.UrlBuilder;

import app.shared.CalendarItemStyle;

import app.ui3.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.B_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.model.member.MemberLoginResponse;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.wallet.MemberIdBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.ui5.ModeCallback;

import app.member.MemberRepository;
import app.member.ui.CallbackDispatcher;
import app.member.ui.CallbackDispatcher2;
import app.member.ui.MemberLoginClickListener;
import app.member.ui.MultiCallback;

import java.util.ArrayList;

public class MemberLoginActivity extends BaseActivity {
    public com.facebook.c_2 binding;
    /**
     * Callback class names of outstanding requests; finishIfNoPending hides the progress only when
     * this list is empty.
     */
    public final ArrayList pendingRequestTags = new ArrayList();
    public String phoneNumber = "";

    /**
     * Static, so these three targets outlive the instance and are shared by every instance.
     * onCreate overwrites all of them from the current intent.
     */
    public static String schemeUrl = "";
    public static String ecUrl = "";
    /**
     * The HomeActivity default holds only until onCreate runs. Without a destination_activity
     * extra it becomes null, and finishWithRedirect then opens no destination screen.
     */
    public static Class destinationActivity = HomeActivity.class;
    /**
     * All extras of the launching intent, forwarded unchanged to the destination screen.
     */
    public Bundle intentExtras;
    public String pendingValue;
    /**
     * Must be non-null before handlePasswordStatus runs, since that method reads its password
     * status and user token.
     */
    public MemberLoginResponse loginResponse;

    public final MultiCallback profileCallback = new MultiCallback(4, this);
    public final CallbackDispatcher profileUpdateCallback = new CallbackDispatcher(3, this);
    public final CallbackDispatcher2 memberIdCallback = new CallbackDispatcher2(3, this);
    public final ModeCallback firebaseTokenCallback = new ModeCallback(4, this);

    /**
     * Only hides the progress indicator, and only when no request tag remains. The screen stays
     * open.
     */
    public static void finishIfNoPending(MemberLoginActivity activity) {
        if (activity.pendingRequestTags.isEmpty()) {
            activity.hideProgress();
        }
    }

    public static void launch(Activity compatActivity) {
        Intent intent = new Intent(compatActivity, MemberLoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        compatActivity.startActivity(intent);
    }

    /** Same as {@link #launch(Activity)}. */
    public static void start(Activity activity) {
        launch(activity);
    }

    /**
     * The class travels as a Serializable extra and is read back in onCreate with
     * getSerializableExtra.
     */
    public static void launchWithDestination(Activity compatActivity, Class activity) {
        Intent intent = new Intent(compatActivity, MemberLoginActivity.class);
        intent.putExtra("destination_activity", activity);
        intent.setFlags(603979776);
        compatActivity.startActivity(intent);
    }

    /**
     * A String is Serializable, so onCreate reads this back with getSerializableExtra as well.
     */
    public static void launchWithScheme(Activity compatActivity, String schemeUrl) {
        Intent intent = new Intent(compatActivity, MemberLoginActivity.class);
        intent.putExtra("schemeUrl", schemeUrl);
        intent.setFlags(603979776);
        compatActivity.startActivity(intent);
    }

    /**
     * With SINGLE_TOP, a login screen already on top receives this intent in onNewIntent, which
     * redirects and finishes. onCreate does not read this extra, so a fresh instance ignores it.
     */
    public static void launchAndFinish(Activity compatActivity) {
        Intent intent = new Intent(compatActivity, MemberLoginActivity.class);
        intent.putExtra("finsish_to_last_page", true);
        intent.setFlags(603979776);
        compatActivity.startActivity(intent);
    }

    public final void finishWithRedirect() {
        // Nothing is opened when no login is stored, but the screen finishes either way.
        if (PreferenceHelper.isLoggedIn(this.activity)) {
            if (destinationActivity != null) {
                // The wallet is reached through HomeActivity with the GO_WALLET flag instead of
                // being started directly.
                if (destinationActivity == WalletActivity.class) {
                    HomeActivity.startWithFlag(this.activity, "GO_WALLET");
                } else {
                    Intent intent = new Intent(this, destinationActivity);
                    if (this.intentExtras != null) {
                        intent.putExtras(this.intentExtras);
                    }

                    this.startActivity(intent);
                }
            }

            // The scheme link and web URL are independent of each other and of the destination;
            // each non-empty one is opened after it.
            if (!TextUtils.isEmpty(schemeUrl)) {
                CalendarItemStyle.getInstance().resolveUriAction(this.activity, schemeUrl, false).open();
            }

            if (!TextUtils.isEmpty(ecUrl)) {
                // UrlBuilder turns the stored ecUrl into the address the web screen opens.
                String url = UrlBuilder.build(this.activity, ecUrl);
                ECWebActivity.start(this.activity, url);
            }
        }

        this.finish();
    }

    public final void handlePasswordStatus() {
        // The status is a string code. "1" and "2" send the member to set a new password with the
        // whole response attached. "0" completes the login. Any other value does nothing.
        String passwordStatus = this.loginResponse.getChage_password();
        switch (passwordStatus) {
            case "1":
            case "2":
                Intent intent = new Intent(this.activity, SettingPasswordAfterForgetActivity.class);
                intent.putExtra("login_response", this.loginResponse);
                this.activity.startActivity(intent);
                break;
            case "0":
                // The token is saved first because both the member-id body and the profile body
                // read it back from PreferenceHelper.
                PreferenceHelper.saveUserToken(this.activity, this.loginResponse.getUser_token());
                MyApplication.fetchFcmToken();
                // When a member id is already stored, the flow skips straight to the profile
                // request. Otherwise the member-id request runs under its own tag.
                if (TextUtils.isEmpty(PreferenceHelper.getMemberId(this.activity))) {
                    this.showProgress();
                    ArrayList tags = this.pendingRequestTags;
                    CallbackDispatcher2 dispatcher = this.memberIdCallback;
                    tags.add(dispatcher.getClass().getName());
                    MemberRepository memberRepository = MemberRepository.getInstance();
                    MemberIdBody body = new MemberIdBody(PreferenceHelper.getUserToken(this.activity));
                    B_2 callback = new B_2(this.activity, dispatcher);
                    memberRepository.getMemberId(body, callback);
                } else {
                    InsiderEventTracker.getInstance().loginWithUserId(this.activity);
                    this.requestProfile();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(2131492918, null, false);
        // Each required view is checked in turn. id names the one being checked, so the exception
        // reports the first missing view.
        int id = 2131296466;
        TextView forgotPasswordLink = (TextView) ViewBindings.findChildViewById(view, 2131296466);
        if (forgotPasswordLink != null) {
            id = 2131296477;
            Button loginButton = (Button) ViewBindings.findChildViewById(view, 2131296477);
            if (loginButton != null) {
                id = 2131296517;
                TextView registerLink = (TextView) ViewBindings.findChildViewById(view, 2131296517);
                if (registerLink != null) {
                    id = 2131296642;
                    // The logo, line and control views and the last title text are only checked
                    // for presence, not kept.
                    ImageView logoImgv = (ImageView) ViewBindings.findChildViewById(view, 2131296642);
                    if (logoImgv != null) {
                        id = 2131296929;
                        InputFormItem accountInput = (InputFormItem) ViewBindings.findChildViewById(view, 2131296929);
                        if (accountInput != null) {
                            id = 2131296930;
                            InputFormItem passwordInput = (InputFormItem) ViewBindings.findChildViewById(view, 2131296930);
                            if (passwordInput != null) {
                                id = 2131297519;
                                View line = ViewBindings.findChildViewById(view, 2131297519);
                                if (line != null) {
                                    // The bind result is discarded.
                                    DiscountCodeBinding.bind(line);
                                    id = 2131297657;
                                    View control = ViewBindings.findChildViewById(view, 2131297657);
                                    if (control != null) {
                                        id = 2131297725;
                                        TextView titleText2 = (TextView) ViewBindings.findChildViewById(view, 2131297725);
                                        if (titleText2 != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            this.binding = new com.facebook.c_2(root, forgotPasswordLink, loginButton, registerLink, accountInput, passwordInput, 4);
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

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void requestProfile() {
        // The tag is the class name of profileUpdateCallback, which differs from the member-id
        // tag, so both can be pending at once.
        this.showProgress();
        ArrayList tags = this.pendingRequestTags;
        CallbackDispatcher dispatcher = this.profileUpdateCallback;
        tags.add(dispatcher.getClass().getName());
        MemberRepository memberRepository = MemberRepository.getInstance();
        ProfileBody body = new ProfileBody(PreferenceHelper.getUserToken(this.activity));
        B_2 callback = new B_2(this.activity, dispatcher);
        memberRepository.getProfile(body, callback);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. Only request code 10 with a successful result reruns
        // handlePasswordStatus on the stored loginResponse.
        if (requestCode == 10 && resultCode == -1) {
            this.handlePasswordStatus();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE
        this.getWindow().addFlags(8192);
        this.setTitleRes(2131821682);
        // getSerializableExtra and getStringExtra return null for a missing extra. A plain launch
        // therefore clears any targets left by an earlier launch.
        destinationActivity = (Class) this.getIntent().getSerializableExtra("destination_activity");
        schemeUrl = (String) this.getIntent().getSerializableExtra("schemeUrl");
        ecUrl = this.getIntent().getStringExtra("ecUrl");
        this.intentExtras = this.getIntent().getExtras();

        InputFormItem input = (InputFormItem) this.binding.r;
        input.setLabelText(this.getString(2131821677));
        input.showTrailingIcon();
        input.setHint2(this.getString(2131821678));
        // This input accepts exactly ten characters of any kind and shows its hint text as the
        // pattern error.
        input.pattern = "^.{10}$";
        input.setInputType2(4224);
        input.patternErrorMessage = this.getString(2131821678);

        input = (InputFormItem) this.binding.s;
        input.setLabelText(this.getString(2131821680));
        input.showTrailingIcon();
        input.setHint2(this.getString(2131821679));
        // Between one and fifty characters. 129 is TYPE_CLASS_TEXT combined with
        // TYPE_TEXT_VARIATION_PASSWORD, so the typed text is masked.
        input.pattern = "^.{1,50}$";
        input.setInputType2(129);
        input.patternErrorMessage = this.getString(2131821679);

        ((Button) this.binding.p).setOnClickListener(new MemberLoginClickListener(this, 0));

        // Both link texts are underlined over their full length, from index 0 to the string's
        // length, with span flags 0.
        String link = this.getString(2131821673);
        SpannableString ss = new SpannableString(link);
        UnderlineSpan spannableString = new UnderlineSpan();
        ss.setSpan(spannableString, 0, link.length(), 0);
        ((TextView) this.binding.o).setText(ss);
        link = this.getString(2131821675);
        ss = new SpannableString(link);
        spannableString = new UnderlineSpan();
        ss.setSpan(spannableString, 0, link.length(), 0);
        ((TextView) this.binding.q).setText(ss);
        ((TextView) this.binding.o).setOnClickListener(new MemberLoginClickListener(this, 1));
        ((TextView) this.binding.q).setOnClickListener(new MemberLoginClickListener(this, 2));
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // The token request completes asynchronously and its result goes to the listener; onCreate
        // does not wait for it.
        messaging.getToken().addOnCompleteListener(new com.ixvovo.globalmall.exchange.FirebaseTokenListener(20, this));
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // An intent without this extra, or with it set to false, leaves the screen open as it is.
        if (newIntent.hasExtra("finsish_to_last_page")) {
            boolean finishToLastPage = newIntent.getBooleanExtra("finsish_to_last_page", false);
            if (finishToLastPage) {
                this.finishWithRedirect();
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        this.trackScreen(2131822389);
    }
}
