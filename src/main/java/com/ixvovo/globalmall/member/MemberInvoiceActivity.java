/*
 * Lets a logged-in member register an invoice in one of two ways: scanning its code with the
 * camera, or typing the invoice number and random code into two validated fields. The camera
 * permission decides when the views exist. If the permission is already held, onCreate builds them
 * at once. Otherwise it asks, and onRequestPermissionsResult builds them on a grant or finishes
 * the screen on a denial. scannerView is shared by onResume, which starts the camera, and onPause,
 * which stops it, so both check it for null. handleResult splits a scanned code and passes it to
 * submitInvoice, which sends the add-invoice request.
 */
package com.ixvovo.globalmall.member;

import app.tabs.ActionHandler;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.permission.PermissionHelper;

import androidx.core.app.ActivityCompat;

import app.ui3.AppUtils;
import app.ui3.BaseActivity;

import com.google.zxing.Result;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import com.facebook.B_2;
import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.member.InvoiceAddBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.member.MemberRepository;
import app.member.ui.DismissListener;
import app.member.ui.MemberInvoiceClickListener;
import app.adapter2.CallbackDispatcher;

import views.SortDialogViews;

public class MemberInvoiceActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    /**
     * Always 0, set in the static initializer; defaultMode mirrors it.
     */
    public static final int DEFAULT_VALUE;

    public SortDialogViews binding;

    /**
     * Null until setupViews runs, which happens only once the camera permission is held.
     */
    public ZXingScannerView scannerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public static void launch(Activity compatActivity) {
        // The screen starts only when ensureLoggedInFor returns true; otherwise nothing is started
        // here.
        if (BaseActivity.ensureLoggedInFor(compatActivity, MemberInvoiceActivity.class)) {
            Intent intent = new Intent(compatActivity, MemberInvoiceActivity.class);
            compatActivity.startActivity(intent);
        }

    }

    /** Same as {@link #launch(Activity)}. */
    public static void start(Activity activity) {
        launch(activity);
    }

    public final void setupViews() {
        this.setTitleRes(2131821373);
        // The scanner is created in code and added to the scan container, so it exists only after
        // this method has run.
        this.scannerView = new ZXingScannerView(this);
        this.scannerView.setLaserEnabled(false);
        this.scannerView.setBorderColor(this.getColor(2131099766));
        this.scannerView.setMaskColor(this.getColor(2131099692));
        ((FrameLayout) this.binding.scanContainer).addView(this.scannerView);
        ((Button) this.binding.confirmButton).setOnClickListener(new MemberInvoiceClickListener(this, 2));
        ((TabLayout) this.binding.tabLayout).addOnTabSelectedListener(new ActionHandler(13, this));
        // The tab listener is registered before the tabs are added, so it hears the selection made
        // below.
        TabLayout.Tab tab1 = ((TabLayout) this.binding.tabLayout).newTab();
        tab1.setText(this.getString(2131821363));
        // The tags distinguish the scan mode from the manual mode. The scan tab is added first and
        // selected.
        tab1.setTag("tab_scan");
        TabLayout.Tab tab2 = ((TabLayout) this.binding.tabLayout).newTab();
        tab2.setText(this.getString(2131821365));
        tab2.setTag("tab_manual");
        ((TabLayout) this.binding.tabLayout).addTab(tab1);
        ((TabLayout) this.binding.tabLayout).addTab(tab2);
        ((TabLayout) this.binding.tabLayout).selectTab(tab1, true);

        InputFormItem invoiceInput = (InputFormItem) this.binding.invoiceNumberInput;
        invoiceInput.setLabelText(this.getString(2131821368));
        invoiceInput.showTrailingIcon();
        invoiceInput.setHint2(this.getString(2131821369));
        // Exactly ten characters of any kind, the same length handleResult takes from a scan.
        invoiceInput.pattern = "^.{10}$";
        // 4097 is TYPE_CLASS_TEXT combined with TYPE_TEXT_FLAG_CAP_CHARACTERS, so the keyboard
        // offers capitals.
        invoiceInput.setInputType2(4097);
        // The pattern error reuses the hint string.
        invoiceInput.patternErrorMessage = this.getString(2131821369);

        InputFormItem randomCodeInput = (InputFormItem) this.binding.randomCodeInput;
        randomCodeInput.setLabelText(this.getString(2131821371));
        randomCodeInput.showTrailingIcon();
        randomCodeInput.setHint2(this.getString(2131821370));
        // Exactly four digits, the same length as the 17..21 slice of a scanned code. Input type 2
        // is TYPE_CLASS_NUMBER.
        randomCodeInput.pattern = "^\\d{4}$";
        randomCodeInput.setInputType2(2);
        randomCodeInput.patternErrorMessage = this.getString(2131821370);

        ((Button) this.binding.submitButton).setOnClickListener(new MemberInvoiceClickListener(this, 0));
    }

    public final void startScanning() {
        // scannerView is still null while the permission prompt is pending or after a denial.
        // onResume can therefore reach this before any scanner exists.
        if (this.scannerView != null) {
            this.scannerView.setResultHandler(this);
            this.scannerView.startCamera();
        }

    }

    public final void submitInvoice(String invoiceBarcode, String randomCode) {
        // Registers a loading tag under this fixed name before sending. The body carries the user
        // token plus both codes as given; their format is not checked here.
        this.addLoadingTag("performInvoiceRequest");
        InvoiceAddBody body = new InvoiceAddBody(PreferenceHelper.getUserToken(this.activity));
        body.setInvoice_barcode(invoiceBarcode);
        body.setRandom_code(randomCode);
        MemberRepository memberRepository = MemberRepository.getInstance();
        B_2 callback = new B_2(this.activity, new CallbackDispatcher(7, this));
        // This screen sends through the static MemberRepository.executeAsync rather than an
        // instance method.
        MemberRepository.executeAsync(memberRepository.api.addInvoice(body), callback);
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        LayoutInflater inflater = this.getLayoutInflater();
        // The chain below checks each required view in turn. id tracks the one being checked, so
        // the exception names the first missing view.
        View view = inflater.inflate(2131492911, null, false);
        int id = 2131296473;
        Button confirmButton = (Button) ViewBindings.findChildViewById(view, 2131296473);
        if (confirmButton != null) {
            id = 2131296480;
            Button submitButton = (Button) ViewBindings.findChildViewById(view, 2131296480);
            if (submitButton != null) {
                id = 2131296901;
                InputFormItem invoiceNumberInput = (InputFormItem) ViewBindings.findChildViewById(view, 2131296901);
                if (invoiceNumberInput != null) {
                    id = 2131296902;
                    InputFormItem randomCodeInput = (InputFormItem) ViewBindings.findChildViewById(view, 2131296902);
                    if (randomCodeInput != null) {
                        id = 2131297011;
                        View invoiceScanWrapper = ViewBindings.findChildViewById(view, 2131297011);
                        if (invoiceScanWrapper != null) {
                            // The bind result is discarded; only the views passed to
                            // SortDialogViews are kept.
                            DiscountCodeBinding.bind(invoiceScanWrapper);
                            id = 2131297039;
                            LinearLayout manualInputLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297039);
                            if (manualInputLayout != null) {
                                id = 2131297369;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131297369);
                                if (tabLayout != null) {
                                    id = 2131297465;
                                    // This text view and the view checked next are only tested for
                                    // presence, not kept.
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297465) != null) {
                                        id = 2131297648;
                                        FrameLayout scanContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131297648);
                                        if (scanContainer != null) {
                                            id = 2131297649;
                                            if (ViewBindings.findChildViewById(view, 2131297649) != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                this.binding = new SortDialogViews(root, confirmButton, submitButton, invoiceNumberInput, randomCodeInput, manualInputLayout, tabLayout, scanContainer);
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
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void handleResult(Result result) {
        // TextUtils.isEmpty also covers null text, so length is read only on a real string.
        String content = result.getText();
        // Invoice number is in the first 10 characters, the random code at positions 17-21
        if (!TextUtils.isEmpty(content) && content.length() >= 21) {
            // Example: for a 21-character code, characters 0..9 become the invoice number and
            // 17..20 the four-character random code. Characters 10..16 are ignored, and any text
            // shorter than 21 goes to the alert branch.
            String invoiceBarcode = content.substring(0, 10);
            String randomCode = content.substring(17, 21);
            submitInvoice(invoiceBarcode, randomCode);
        } else {
            // A code that cannot be split shows an alert with two listeners instead of submitting
            // anything.
            AppUtils.showAlertDialog(
                    this.activity,
                    getString(2131821359),
                    new MemberInvoiceClickListener(this, 1),
                    new DismissListener(this, 0)
            );
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built here only when the permission is already granted. Otherwise building
        // waits for the answer to request code 100.
        int permissionCamera = PermissionHelper.checkPermission(this.activity, Manifest.permission.CAMERA);
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.CAMERA}, 100);
        } else {
            setupViews();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Covers the case where the permission was never granted and no scanner was built.
        if (this.scannerView != null) {
            this.scannerView.stopCamera();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 is the one the camera request in onCreate uses.
        if (requestCode == 100) {
            // 0 is PackageManager.PERMISSION_GRANTED. An empty result array, as after a cancelled
            // prompt, counts as a denial and finishes the screen.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                setupViews();
                this.scannerView.setResultHandler(this);
                // While the prompt covers the screen, the screen is paused and onResume, which
                // follows this answer, starts the camera; only a resumed screen starts it here.
                if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                    this.scannerView.startCamera();
                }
            } else {
                this.finish();
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume reports the screen and a page view, then restarts scanning, pairing with the
        // stopCamera in onPause.
        this.trackScreen(2131822385);
        InsiderEventTracker.getInstance().trackPageView(this.activity, this.getString(2131822279));
        this.startScanning();
    }

    /** Same value as {@link #DEFAULT_VALUE}, under the name other classes read. */
    public static final int defaultMode = DEFAULT_VALUE;
}
