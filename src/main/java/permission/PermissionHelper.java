package permission;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks what the signal scan needs: the location permission and Bluetooth switched on. The
 * screen resumes the scan only when resumed is set. Asking for the permission and to switch
 * Bluetooth on use request code 1001; the screen passes an allowed answer or OK result to onResult.
 */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 1001;

    public final Activity activity;
    /** A permission request that is still running, disposed with the screen; none is kept here. */
    public Object pendingDisposable;
    public boolean resumed;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /** Checks the permission and Bluetooth, and asks for whichever is missing. */
    public final void attach(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            this.resumed = false;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && !adapter.isEnabled()) {
            this.resumed = false;
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_CODE);
            return;
        }
        this.resumed = true;
    }

    /** Bluetooth was switched on: checks again. */
    public final void onResult(Activity activity) {
        attach(activity);
    }
}
