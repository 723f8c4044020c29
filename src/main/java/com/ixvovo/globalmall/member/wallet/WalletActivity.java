/*
 * Shows the user's wallet cards and, for a chosen card, a QR code together with a running
 * countdown. provideContentView inflates the layout and gathers its views into binding. onCreate
 * then wires the card adapter and its callbacks, the add-card row, the toolbar buttons and the
 * dialog confirm button, and finally requests the card list through WalletCardHelper.
 * showCardResult needs cardInfo set first: it raises window brightness, draws the QR bitmap,
 * starts countDownTimer and sets countingDown. stopCountDown and onDestroy cancel that timer only
 * while countingDown is true. showOptionPicker builds a one-column wheel picker from a string
 * array.
 */
package com.ixvovo.globalmall.member.wallet;

import qrcode.BitmapEncoder;

import app.adapter.DiscountCodeBinding;

import layout.SizeMode;

import app.session.IncludeBinding;

import app.ui3.BaseActivity;

import binding.WaitingDialogBinding;

import com.bigkoo.pickerview.configure.PickerOptions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

import app.member.ui.MemberCallback;
import app.member.ui.MultiCountDownTimer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.voucher.WalletCallback;

import wallet.WalletCardAdapter;
import wallet.WalletCardCodeCallback;
import wallet.WalletMenuClickListener;

import androidx.viewbinding.ViewBindings;

import app.analytics.InAppDialog;

import display.DisplayUtil;

import com.bigkoo.pickerview.view.OptionsPickerView;

import app.wallet.WalletCardHelper;

import app.adapter2.CallbackDispatcher;

public class WalletActivity extends BaseActivity {

    /**
     * Returned by getLayoutResId in place of a layout ID, since this class supplies its own view
     * through provideContentView.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Filled by provideContentView with every view the screen touches. onCreate, showCardResult
     * and stopCountDown all read it, so it must be set before any of them runs.
     */
    public WaitingDialogBinding binding;

    /**
     * Fraction of the screen width used as the side length of the square QR bitmap.
     */
    public final float qrSizeRatio = 0.5f;
    public int qrSize;

    /**
     * Handed to the timer scaled by 1000, so the timer receives 300000.
     */
    public final int countDownSeconds = 300;
    public CountDownTimer countDownTimer;

    /**
     * True from the moment showCardResult starts countDownTimer until stopCountDown or onDestroy
     * clears it. The timer is cancelled only while this is true, which also keeps the still-null
     * timer untouched before the first result.
     */
    public boolean countingDown = false;

    public final ArrayList cardList = new ArrayList();
    /**
     * The card whose code showCardResult renders. It and its bank must be non-null before that
     * method runs.
     */
    public WalletCardInfo cardInfo;
    public WalletCardAdapter cardAdapter;

    /**
     * Read in onResume: while true, the card list is reloaded each time the screen resumes.
     */
    public boolean shouldRefresh = false;

    @Override
    public final int getLayoutResId() {

        return DEFAULT_VALUE;
    }

    @Override
    public final View provideContentView() {

        // Each required view is looked up in turn, and a lookup runs only if the one before it was
        // found. resourceId always holds the ID just tried, so the exception at the end names the
        // first missing view. For example, if maskedPan is absent, resourceId still equals
        // R.id.maskedPan when the lookups stop.
        View inflate = getLayoutInflater().inflate(R.layout.activity_layout_wallet_share_code, null, false);
        int resourceId = R.id.btn_back;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(inflate, resourceId);
        View vId;
        lookup:
        {
            if (btnBack != null) {
                resourceId = R.id.btn_help;
                TextView btnHelp = (TextView) ViewBindings.findChildViewById(inflate, resourceId);
                if (btnHelp != null) {
                    resourceId = R.id.btn_toolbar_blank;
                    // btn_toolbar_blank is passed to DiscountCodeBinding.bind, but the result is
                    // not kept; finding it only gates the remaining lookups.
                    vId = ViewBindings.findChildViewById(inflate, resourceId);
                    if (vId != null) {
                        DiscountCodeBinding.bind(vId);
                        resourceId = R.id.issuer_name;
                        TextView issuerName = (TextView) ViewBindings.findChildViewById(inflate, resourceId);
                        if (issuerName != null) {
                            resourceId = R.id.layout_result;
                            RelativeLayout layoutResult = (RelativeLayout) ViewBindings.findChildViewById(inflate, resourceId);
                            if (layoutResult != null) {
                                resourceId = R.id.menu;
                                View menuView = ViewBindings.findChildViewById(inflate, resourceId);
                                if (menuView != null) {
                                    // The included menu view is wrapped in IncludeBinding, whose
                                    // container, icon and text onCreate later turns into the
                                    // add-card row.
                                    IncludeBinding bind = IncludeBinding.bind(menuView);
                                    resourceId = R.id.card_list;
                                    RecyclerView cardList = (RecyclerView) ViewBindings.findChildViewById(inflate, resourceId);
                                    if (cardList != null) {
                                        resourceId = R.id.maskedPan;
                                        TextView maskedPan = (TextView) ViewBindings.findChildViewById(inflate, resourceId);
                                        if (maskedPan != null) {
                                            resourceId = R.id.qr_image;
                                            ImageView qrImage = (ImageView) ViewBindings.findChildViewById(inflate, resourceId);
                                            if (qrImage != null) {
                                                resourceId = R.id.view_dialog;
                                                vId = ViewBindings.findChildViewById(inflate, resourceId);
                                                // Views inside view_dialog are searched within vId
                                                // rather than the root. They are tracked in
                                                // dialogResourceId so the inner throw can report
                                                // which dialog view is missing.
                                                if (vId != null) {
                                                    int dialogResourceId = R.id.btn_dialog_close;
                                                    // btn_dialog_close and view_dialog_blend are checked
                                                    // for presence only and are never stored.
                                                    if (ViewBindings.findChildViewById(vId, dialogResourceId) != null) {
                                                        dialogResourceId = R.id.btn_dialog_confirm;
                                                        ImageView btnDialogConfirm = (ImageView) ViewBindings.findChildViewById(vId, dialogResourceId);
                                                        if (btnDialogConfirm != null) {
                                                            dialogResourceId = R.id.txt_dialog_title;
                                                            TextView txtDialogTitle = (TextView) ViewBindings.findChildViewById(vId, dialogResourceId);
                                                            if (txtDialogTitle != null) {
                                                                dialogResourceId = R.id.txt_dialog_desc;
                                                                TextView txtDialogDesc = (TextView) ViewBindings.findChildViewById(vId, dialogResourceId);
                                                                if (txtDialogDesc != null) {
                                                                    dialogResourceId = R.id.btn_dialog_feedback;
                                                                    TextView btnDialogFeedback = (TextView) ViewBindings.findChildViewById(vId, dialogResourceId);
                                                                    if (btnDialogFeedback != null) {
                                                                        dialogResourceId = R.id.view_dialog_blend;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(vId, dialogResourceId) != null) {
                                                                            InAppDialog b;
                                                                            // InAppDialog keeps the dialog root plus its
                                                                            // confirm, title, description and feedback views;
                                                                            // onCreate later attaches a click listener to its
                                                                            // confirm button.
                                                                            b = new InAppDialog(
                                                                                    (RelativeLayout) vId,
                                                                                    btnDialogConfirm,
                                                                                    txtDialogTitle,
                                                                                    txtDialogDesc,
                                                                                    btnDialogFeedback);
                                                                            TextView txtResultCountdown = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_result_countdown);
                                                                            if (txtResultCountdown != null) {
                                                                                binding = new WaitingDialogBinding(
                                                                                        (RelativeLayout) inflate,
                                                                                        btnBack,
                                                                                        btnHelp,
                                                                                        issuerName,
                                                                                        layoutResult,
                                                                                        bind,
                                                                                        cardList,
                                                                                        maskedPan,
                                                                                        qrImage,
                                                                                        b,
                                                                                        txtResultCountdown);
                                                                                return inflate;
                                                                            }
                                                                            // On this path the outer resourceId is set, not
                                                                            // dialogResourceId, and the break skips the dialog
                                                                            // throw. The outer throw below therefore names
                                                                            // txt_result_countdown.
                                                                            resourceId = R.id.txt_result_countdown;
                                                                            break lookup;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached only when a view inside view_dialog is
                                                    // missing; getResourceName turns the numeric ID into
                                                    // its resource name for the message.
                                                    String missingDialogId = vId.getResources().getResourceName(dialogResourceId);
                                                    throw new NullPointerException("Missing required view with ID: " + missingDialogId);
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
        }

        // Reached when a view outside the dialog is missing, or through the break from the
        // countdown lookup.
        String missingId = inflate.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public final void onPrepareLayout() {

        getString(R.string.transfer_withdraw_first_alert1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 設置 Title
        setTitleRes(R.string.smartpay_wallet_card_label);
        // Computed once per creation: for example, a screen width of 1080 gives (int)(1080 * 0.5)
        // = 540, and showCardResult draws a 540 by 540 bitmap.
        qrSize = (int) (DisplayUtil.getScreenWidth(activity) * qrSizeRatio);

        subtitleView.setText(2131822847);
        // The subtitle gets code 0. The add-card row, back button, help button and dialog confirm
        // button get codes 1 to 4 of the same listener class, so each click target is told apart
        // by its code.
        subtitleView.setOnClickListener(new WalletMenuClickListener(this, 0));

        BaseActivity context = activity;
        // The adapter starts with an empty card list. Its presenter and both code callbacks are
        // each built around this activity.
        WalletCardAdapter adapter = new WalletCardAdapter();
        adapter.cards = new ArrayList<>();
        adapter.activity = context;
        cardAdapter = adapter;
        adapter.presenter = new MemberCallback(7, this);
        adapter.cardCallback = new WalletCardCodeCallback(this);
        adapter.pendingCallback = new WalletCardCodeCallback(this);
        ((RecyclerView) binding.cardList).setNestedScrollingEnabled(false);
        ((RecyclerView) binding.cardList).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 1, false));
        ((RecyclerView) binding.cardList).setAdapter(cardAdapter);

        // 新增卡片
        ((RelativeLayout)((IncludeBinding)binding.includeBinding).container).setOnClickListener(new WalletMenuClickListener(this, 1));
        ((ImageView)((IncludeBinding)binding.includeBinding).icon).setImageResource(R.drawable.wallet_new_icon_red);
        ((TextView)((IncludeBinding)binding.includeBinding).text).setText(R.string.wallet_balance_add_card);

        ((ImageView) binding.backButton).setOnClickListener(new WalletMenuClickListener(this, 2));
        ((TextView) binding.helpButton).setOnClickListener(new WalletMenuClickListener(this, 3));
        ((ImageView)((InAppDialog) binding.dialogBinding).confirmButton).setOnClickListener(new WalletMenuClickListener(this, 4));

        // The list request comes last, after the adapter is attached to the RecyclerView, with
        // this activity wrapped in a CallbackDispatcher.
        WalletCardHelper.sharedInstance().loadCardList(activity, new CallbackDispatcher(18, this));
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        // countDownTimer stays null until showCardResult runs, which is why it is cancelled only
        // under countingDown.
        if (countingDown) {
            countDownTimer.cancel();
        }
        countingDown = false;

        // The handler belongs to the WalletLockController singleton, not to this activity. Passing
        // null to removeCallbacksAndMessages removes every pending callback and message, so none
        // of them run after the screen is gone.
        Handler handler = (Handler) com.ixvovo.globalmall.utils.WalletLockController.getInstance().handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {

        super.onResume();
        trackScreen(R.string.ga_wallet_checkout_screen);

        InsiderEventTracker.getInstance().trackPageView(activity, getString(R.string.screen_wallet_checkout));

        if (shouldRefresh) {
            WalletCardHelper.sharedInstance().reloadCardList(activity);
        }
    }

    public final void stopCountDown() {

        // applyScreenBrightness is called first; showCardResult had stored the window's earlier
        // brightness in screenBrightness before raising it.
        applyScreenBrightness();

        ((RelativeLayout) binding.resultLayout).setVisibility(8);

        if (countingDown) {
            countDownTimer.cancel();
        }
        countingDown = false;
    }

    public final void showCardResult(String str, String str2) {

        trackScreen(R.string.ga_wallet_checkout_result_screen);

        // The current brightness is saved before it is changed, so the earlier value is still
        // available when stopCountDown calls applyScreenBrightness.
        screenBrightness = getWindow().getAttributes().screenBrightness;
        android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 255 * 0.003921569 comes to about 1.0, the top of the window brightness range.
        layoutParams.screenBrightness = 255.0f * 0.003921569f;
        getWindow().setAttributes(layoutParams);

        // The QR payload joins str2, str, card ID, masked PAN and vtoken with commas. For example,
        // str2 "A" and str "B" give "A,B," followed by the three card values.
        String str3 = str2 + "," + str + "," + cardInfo.getCard_id() + "," + cardInfo.getMasked_pan() + "," + cardInfo.getVtoken();
        String bank = cardInfo.getBank();

        // For the "Ctbc" bank, the same five comma-joined values are formatted into the
        // transfer_withdraw_info_30 string instead of being used bare.
        if (bank.equals("Ctbc")) {
            str3 = getString(R.string.transfer_withdraw_info_30, new Object[]{str2 + "," + str + "," + cardInfo.getCard_id() + "," + cardInfo.getMasked_pan() + "," + cardInfo.getVtoken()});
        }

        ((TextView)binding.issuerName).setText(getString(R.string.wallet_card_transfer_out, cardInfo.getIssuer_name()));
        ((TextView)binding.maskedPan).setText(getString(R.string.wallet_maskedpan, cardInfo.getMasked_pan()));
        ((ImageView) binding.qrImage).setImageBitmap(BitmapEncoder.encode(str3, qrSize, qrSize));

        // countingDown is set before the new timer starts. MultiCountDownTimer also receives str2
        // and 3 along with 300000.
        countingDown = true;
        countDownTimer = new MultiCountDownTimer(this, countDownSeconds * 1000, str2, 3).start();
        ((RelativeLayout) binding.resultLayout).setVisibility(0);
    }

    public final void showOptionPicker() {

        // The option labels come from the wallet_option_select array, and the same list goes to
        // both WalletCallback and the picker, so both hold the same entries in the same order.
        List asList = Arrays.asList(getResources().getStringArray(R.array.wallet_option_select));
        BaseActivity context = activity;
        WalletCallback callback = new WalletCallback(this, 2, asList);

        PickerOptions pickerConfig = new PickerOptions();

        // Several fields are assigned twice and the later value wins: the dimension-resource sizes
        // replace 17 and 18, and 1.7 replaces 1.6.
        pickerConfig.textColorConfirm = -16417281;
        pickerConfig.textColorCancel = -16417281;
        pickerConfig.textSizeSubmitCancel = 17;
        pickerConfig.textSizeTitle = 18;
        pickerConfig.textSizeContent = 18;
        pickerConfig.lineSpacingMultiplier = 1.6f;
        pickerConfig.cancelable = true;
        pickerConfig.font = Typeface.MONOSPACE;
        pickerConfig.dividerType = SizeMode.FILL;
        pickerConfig.layoutRes = R.layout.picker_title_layout;
        // The picker is built on BaseActivity's activity field and reports the chosen option to
        // callback.
        pickerConfig.context = context;
        pickerConfig.optionsSelectListener = callback;
        pickerConfig.textSizeSubmitCancel = getResources().getDimensionPixelSize(R.dimen.row_title_font_size);
        pickerConfig.textContentTitle = getString(R.string.global_please_choose);
        pickerConfig.textSizeTitle = getResources().getDimensionPixelSize(R.dimen.default_font_size);
        pickerConfig.textSizeContent = getResources().getDimensionPixelSize(R.dimen.default_font_size);
        pickerConfig.textContentCancel = getString(R.string.global_cancel);
        pickerConfig.textContentConfirm = getString(R.string.confirm_button_text);
        pickerConfig.lineSpacingMultiplier = 1.7f;

        OptionsPickerView wheelPicker = new OptionsPickerView(pickerConfig);
        // Only one option column is supplied; the second list is null.
        wheelPicker.setPicker(asList, null);
        wheelPicker.show();
    }


    /** Called when a request joins cardList: shows loading, which removeList hides again. */
    public final void refreshSelection() { showLoading(); }
}
