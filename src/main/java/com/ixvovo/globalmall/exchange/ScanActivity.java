/*
 * Scans a QR code with the camera and returns its text to the caller. onCreate places a
 * ZXingScannerView in the scan area and either starts it or asks for the camera permission.
 * onResume starts the camera and onPause stops it, while onRequestPermissionsResult starts it or
 * explains why the camera is needed. A decoded code reaches handleResult, which finishes the
 * activity with the text under the scan_qrcode extra.
 */
package com.ixvovo.globalmall.exchange;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.I1_2;
import com.ixvovo.globalmall.R;

import java.text.SimpleDateFormat;

import androidx.core.app.ActivityCompat;
import app.adapter.ActionClickListener;
import app.adapter.DiscountCodeBinding;
import androidx.core.content.ContextCompat;
import app.permission.PermissionHelper;
import app.ui3.BaseActivity;
import app.ui3.AppUtils;
import app.ui3.DismissDialogListener;
import androidx.viewbinding.ViewBindings;
import me.dm7.barcodescanner.core.BarcodeScannerView;
import com.google.zxing.Result;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    public I1_2 binding;
    /**
     * Null until onCreate creates it; startScanner and onPause skip their camera calls while it is
     * null.
     */
    public ZXingScannerView scannerView;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public View provideContentView() {
        View view = getLayoutInflater().inflate(2131492940, null, false);
        // i tracks the id being checked, so the exception names the missing view: header first,
        // then scanView.
        int i = R.id.header;
        View headerView = ViewBindings.findChildViewById(view, R.id.header);
        if (headerView != null) {
            DiscountCodeBinding header = DiscountCodeBinding.bind(headerView);
            int i3 = R.id.scanView;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.scanView);
            if (relativeLayout != null) {
                this.binding = new I1_2((ConstraintLayout) view, header, relativeLayout, 9);
                return view;
            }
            // The header was found, so a failure now reports scanView instead.
            i = i3;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitleRes(R.string.tab_manual_exchange);
        ImageView imageView = this.backButton;
        if (imageView != null) {
            imageView.setImageResource(2131624146);
        }
        ((ConstraintLayout) ((DiscountCodeBinding) this.binding.o).root).setBackgroundColor(getResources().getColor(2131099766));
        ((TextView) ((DiscountCodeBinding) this.binding.o).titleText).setTextColor(getResources().getColor(R.color.white));
        ZXingScannerView scanner = new ZXingScannerView(this);
        this.scannerView = scanner;
        // The laser line is off; the border and mask colours come from colour resources.
        scanner.setLaserEnabled(false);
        this.scannerView.setBorderColor(getResources().getColor(2131099766));
        this.scannerView.setMaskColor(getResources().getColor(2131099692));
        ((RelativeLayout) this.binding.p).addView(this.scannerView);
        // Only the first permission is checked, but the whole array is requested.
        String[] permissions = CameraPermissions.requiredPermissions;
        String permission = permissions[0];
        // Looks up a minimum SDK level for the permission; no entry means the check applies on
        // every level.
        Integer minSdk = (Integer) PermissionHelper.minSdkVersions.getOrDefault(permission, null);
        // The permission only needs a runtime check on SDK levels where it exists
        if (minSdk == null || Build.VERSION.SDK_INT >= minSdk.intValue()) {
            boolean granted = false;
            try {
                // 0 is PackageManager.PERMISSION_GRANTED.
                granted = ContextCompat.checkSelfPermission(this, permission) == 0;
            } catch (RuntimeException e) {
                // a failed check counts as not granted
            }
            if (!granted) {
                // The scanner is not started here. Request code 0 must match the check in
                // onRequestPermissionsResult; onResume, after the answer, starts it once granted.
                ActivityCompat.requestPermissions(this, permissions, 0);
                return;
            }
        }
        // Reached when the permission is granted or needs no runtime check on this SDK level.
        startScanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        BarcodeScannerView cameraView = this.scannerView;
        if (cameraView != null) {
            // Releases the camera while the screen is not in the foreground; onResume starts it
            // again.
            cameraView.stopCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only answers to the request made in onCreate with code 0 are handled; other codes change
        // nothing.
        if (i == 0) {
            // An empty result array, as when the request is interrupted, counts as a denial and
            // falls through to the explanation dialog.
            if (iArr.length != 0) {
                int length = iArr.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        // While the prompt covers the screen, the screen is paused and onResume,
                        // which follows this answer, starts the scanner; only a resumed screen
                        // starts it here.
                        if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                            startScanner();
                        }
                        return;
                    } else if (iArr[i2] != 0) {
                        // Any entry other than 0, the granted value, counts as a denial and leaves
                        // the loop for the dialog.
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            BaseActivity baseActivity = this.activity;
            String string = getString(R.string.desc_need_camera_permission);
            SimpleDateFormat dateFormat = AppUtils.dateTimeFormat;
            // The dialog is built only when android.support.v4.media.session.a_2.p returns false
            // for the activity.
            if (!android.support.v4.media.session.a_2.p(baseActivity)) {
                Dialog dialog = new Dialog(baseActivity, R.style.AppDialogTheme);
                View inflate = LayoutInflater.from(baseActivity).inflate(2131493249, null);
                TextView textView = (TextView) inflate.findViewById(R.id.title);
                TextView textView2 = (TextView) inflate.findViewById(R.id.desc);
                Button button = (Button) inflate.findViewById(R.id.ok);
                Button button2 = (Button) inflate.findViewById(R.id.cancel);
                // The OK button, labelled to go to settings, is handled by ActionClickListener
                // with the dialog and activity; cancel only dismisses the dialog.
                button.setText(R.string.label_goto_setting);
                button2.setText(R.string.label_cancel);
                dialog.setContentView(inflate);
                dialog.show();
                textView.setText(R.string.label_tip);
                textView2.setText(string);
                button2.setOnClickListener(new DismissDialogListener(dialog, 0));
                button.setOnClickListener(new ActionClickListener(dialog, 9, baseActivity));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after every return to the foreground, including after the permission prompt closes,
        // so an earlier grant starts the camera here.
        startScanner();
    }

    @Override
    public void handleResult(Result result) {
        Intent intent = new Intent();
        // The caller reads the decoded text from the scan_qrcode extra.
        intent.putExtra("scan_qrcode", result.getText());
        // -1 is Activity.RESULT_OK, which tells the caller that a code was read.
        setResult(-1, intent);
        finish();
    }

    public final void startScanner() {
        ZXingScannerView scanner = this.scannerView;
        if (scanner != null) {
            // The handler is set before the camera starts, so decoded results reach handleResult.
            scanner.setResultHandler(this);
            this.scannerView.startCamera();
        }
    }
}
