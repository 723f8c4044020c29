/*
 * Lets the user scan a voucher card code and its PIN with the camera, then requests the card's
 * balance once both are known. provideContentView builds voucherBinding, which onCreate uses to
 * place a ZXingScannerView and wire the button. onResume starts the camera, and onPause stops it.
 * Each scan goes to handleResult, which sorts the text into cardCode or cardPin. When a scan fills
 * the last empty field, queryCardBalance sends the request; if either field is still empty, it
 * restarts scanning instead.
 */
package com.ixvovo.globalmall.member.coupon;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.core.InappManager;

import app.ui3.BaseActivity;
import app.ui3.AppUtils;

import com.google.zxing.Result;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import com.facebook.B_2;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.voucher.VoucherCardBalanceBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.member.ui.CallbackDispatcher;
import app.member.ui.DismissListener;
import androidx.activity.result.contract.ActivityResultContracts;
import launcher.ActivityResultManager;
import app.member.MemberRepository;
import tasks.ExchangeTabColorListener;
import app.voucher.VoucherDepositClickListener;
import app.voucher.VoucherFieldClickListener;

import java.util.regex.Pattern;

/**
 * APIs:  1. performGetVoucherCardBalance
 */

public class VoucherDepositActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    /**
     * Set by provideContentView. onCreate, resetInputs and handleResult read its store, queue,
     * listener and holder fields, so it must exist before they run.
     */
    public InappManager voucherBinding;
    /**
     * Stays null until onCreate creates it, which is why startScanner and onPause check it first.
     */
    public ZXingScannerView scanner;
    /**
     * Null or empty means not scanned yet. handleResult fills it only from text starting with
     * "PGC", and resetInputs clears it.
     */
    public String cardCode;  //卡號
    /**
     * Null or empty means not scanned yet. handleResult fills it only from text of exactly four
     * digits.
     */
    public String cardPin;   //PIN碼

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        // missingId is updated before each lookup, so the exception at the end names the first
        // view that came back null. For example, if the scanner container is absent, missingId
        // still holds 2131297744 when the checks fall through.
        View view = getLayoutInflater().inflate(2131492947, null, false);
        int missingId = 2131296539;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131296539);
        if (button != null) {
            missingId = 2131297024;
            View includedView = ViewBindings.findChildViewById(view, 2131297024);
            if (includedView != null) {
                DiscountCodeBinding.bind(includedView);
                missingId = 2131297493;
                TextView codeStatusView = (TextView) ViewBindings.findChildViewById(view, 2131297493);
                if (codeStatusView != null) {
                    missingId = 2131297494;
                    TextView pinStatusView = (TextView) ViewBindings.findChildViewById(view, 2131297494);
                    if (pinStatusView != null) {
                        missingId = 2131297495;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131297495) != null) {
                            missingId = 2131297744;
                            FrameLayout scannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131297744);
                            if (scannerContainer != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                voucherBinding = new InappManager(root, button, codeStatusView, pinStatusView, scannerContainer, 7);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Runs after a scan fills one field. If either value is empty, it resumes scanning so the
     * other can be read. Only when both are present does it send the request, with the user token,
     * the code and the PIN, and register a loading tag under the API's name.
     */
    public final void queryCardBalance() {
        if (TextUtils.isEmpty(cardCode)) {
            startScanner();
            return;
        }
        if (TextUtils.isEmpty(cardPin)) {
            startScanner();
            return;
        }

        addLoadingTag("performGetVoucherCardBalance");
        VoucherCardBalanceBody body = new VoucherCardBalanceBody(
               PreferenceHelper.getUserToken(activity),
                cardCode,
                cardPin
        );
        MemberRepository apiManager = MemberRepository.getInstance();
        B_2 callback = new B_2(activity, new CallbackDispatcher(8, this));
        apiManager.execute(apiManager.api.getVoucherCardBalance(body), callback);
    }

    /**
     * Clears both values and puts the arrow icon back on both status views: store marks the code
     * and queue marks the PIN.
     */
    public final void resetInputs() {
        cardCode = null;
        cardPin = null;
        ((TextView) voucherBinding.store).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cell_right_arrow, 0, 0, 0);
        ((TextView) voucherBinding.queue).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cell_right_arrow, 0, 0, 0);
    }

    @Override
    public final void handleResult(Result rawResult) {
        try {
            String contents = rawResult.getText();
            // card codes start with "PGC", PINs are four digits
             if (TextUtils.isEmpty(contents) ? true : !contents.startsWith("PGC")) {
                // Anchored pattern: "1234" matches, while "12345" and "12a4" do not.
                if (TextUtils.isEmpty(contents) ? false : Pattern.matches("^\\d{4}$", contents)) {

                    if (TextUtils.isEmpty(cardPin)) {
                        if (TextUtils.isEmpty(cardCode)) {
                            String msg = getString(R.string.phrase_useinvalid_tips);
                            AppUtils.showAlertDialog(activity, msg, new VoucherFieldClickListener(this, contents, 2), null);

                        } else {
                            cardPin = contents;
                            ((TextView) voucherBinding.queue).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cell_check, 0, 0, 0);
                            queryCardBalance();
                        }
                    } else {
                        String msg = getString(R.string.phrase_deposit_message_2);
                        String posBtn = getString(R.string.default_yes);
                        String negBtn = getString(R.string.default_no);
                        AppUtils.showTwoButtonDialog(activity, msg, posBtn, negBtn, new VoucherDepositClickListener(this, 4), new VoucherFieldClickListener(this, contents, 3));
                    }
                } else {
                    String msg = getString(R.string.phrase_cardcode_tips);
                    AppUtils.showAlertDialog(activity, msg, new VoucherDepositClickListener(this, 5), new DismissListener(this, 1));
                }

            } else {
                if (TextUtils.isEmpty(cardCode)) {
                    if (TextUtils.isEmpty(cardPin)) {
                        String msg = getString(R.string.phrase_useinvalid_tips);
                        AppUtils.showAlertDialog(activity, msg, new VoucherFieldClickListener(this, contents, 0), null);

                    } else {
                        cardCode = contents;
                        ((TextView) voucherBinding.store).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cell_check, 0, 0, 0);
                        queryCardBalance();
                    }
                } else {
                    String msg = getString(R.string.phrase_deposit_message_1);
                    String posBtn = getString(R.string.default_yes);
                    String negBtn = getString(R.string.default_no);
                    AppUtils.showTwoButtonDialog(activity, msg, posBtn, negBtn, new VoucherDepositClickListener(this, 3), new VoucherFieldClickListener(this, contents, 1));
                }
            }

        } catch (Exception e) {
            
        }
    }
    
    /**
     * Sets the result handler again before each start so scans keep arriving at handleResult. Does
     * nothing if onCreate has not yet created the scanner.
     */
    public final void startScanner() {
        if (scanner != null) {
            scanner.setResultHandler(this);
            scanner.startCamera();
        }
    }

    /**
     * Releases the camera while the screen is hidden; onResume starts it again through
     * startScanner.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (scanner != null) {
            scanner.stopCamera();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // register the activity result launcher kept by ActivityResultManager
        ActivityResultManager resultManager = ActivityResultManager.getInstance();
        ActivityResultContracts.RequestPermission resultContract = new ActivityResultContracts.RequestPermission();
        // Registering with this lifecycle owner has to happen before the activity reaches
        // STARTED, which is why it is done in onCreate.
        resultManager.launcher = registerForActivityResult(resultContract, resultManager);

        // The scanner is created here and added into the container from voucherBinding, so
        // voucherBinding must already be set at this point.
        setTitleText(getString(R.string.mall_enter_card_code));
        scanner = new ZXingScannerView(this);
        scanner.setLaserEnabled(false);
        scanner.setBorderColor(getResources().getColor(R.color.sc_d));
        scanner.setMaskColor(getResources().getColor(R.color.sc_c));
        ((FrameLayout) voucherBinding.listener).addView(scanner);

        ((Button) voucherBinding.holder).setOnClickListener(new VoucherDepositClickListener(this, 1));
        
        // Runs ExchangeTabColorListener 100 ms later on this thread's looper, after onCreate has
        // returned.
        new Handler().postDelayed(new ExchangeTabColorListener(17, this), 100);
    }

    /**
     * Restarts the camera each time the screen comes back, including the first time it is shown.
     */
    @Override
    public final void onResume() {
        super.onResume();
        startScanner();
    }

    /** The screen's default value, read by the classes that start it. */
    public static final int DEFAULT_TYPE = 0;
}
