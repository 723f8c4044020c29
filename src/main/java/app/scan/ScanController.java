package app.scan;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.beacon2.BluetoothPermissionListener;
import app.beacon2.ScanCallback2;
import app.beacon2.ScanDialogListener;
import app.bluetooth.BluetoothHolder;
import app.ui.BaseProgressActivity;

import com.ixvovo.globalmall.R;

/**
 * Gets a screen ready to scan for tags: asks for the location and Bluetooth permissions (after
 * telling the user why), asks to switch Bluetooth on, then tells the screen it may scan.
 */
public final class ScanController {
    /** Request code of the Bluetooth switch-on prompt and of the permission request. */
    public static final int REQUEST_BLUETOOTH = 1001;

    public final ScanCallback2 callback;
    /** The screen's click subscription that this controller watches, if any. */
    public Object subscription;
    /** True once the screen may scan; the scan is then restarted on every resume. */
    public boolean pendingScan;

    public ScanController(ScanCallback2 callback) {
        this.callback = callback;
    }

    private static String[] permissions() {
        if (Build.VERSION.SDK_INT >= 31) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    private static boolean granted(BaseProgressActivity activity) {
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts the checks when the screen is created: with the permissions held it goes straight on,
     * otherwise it explains first why they are needed.
     */
    public final void onCreate(BaseProgressActivity activity) {
        if (granted(activity)) {
            new BluetoothPermissionListener(this, activity, 0).accept(Boolean.TRUE);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.welravio_scan_permission_message)
                .setPositiveButton(android.R.string.ok, new ScanDialogListener(this, activity, 0))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * The user agreed to the explanation: the permissions are requested.
     */
    public final void onDialogConfirmed(BaseProgressActivity activity) {
        ActivityCompat.requestPermissions(activity, permissions(), REQUEST_BLUETOOTH);
    }

    /**
     * Bluetooth was switched on, or the permissions came back: checks again and goes on.
     */
    public final void onActivityResult(BaseProgressActivity activity) {
        new BluetoothPermissionListener(this, activity, 1).accept(granted(activity));
    }

    public final void requestBluetoothEnable(BaseProgressActivity activity) {
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLUETOOTH);
    }

    public final void startScanning(BaseProgressActivity activity) {
        BluetoothAdapter adapter = BluetoothHolder.adapter;
        if (adapter != null && adapter.isEnabled()) {
            pendingScan = true;
            callback.onComplete();
        }
    }
}
