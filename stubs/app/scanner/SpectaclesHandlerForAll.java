package app.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

/**
 * Stand-in for the beacon library's Bluetooth LE scan controller under the name the code uses (the
 * beacon library is not served here): it starts and stops one LE scan and counts its results.
 */
public class SpectaclesHandlerForAll {
    private final Context context;
    public boolean scanning;
    private int results;

    private final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            results++;
        }
    };

    public SpectaclesHandlerForAll(Context context) {
        this.context = context;
    }

    public void startScan() {
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            try {
                scanner.startScan(callback);
            } catch (SecurityException e) {
                // No Bluetooth scan permission: nothing is scanned.
                return;
            }
        }
        scanning = true;
    }

    public void stopScan() {
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            try {
                scanner.stopScan(callback);
            } catch (SecurityException | IllegalStateException ignored) {
                // The scan is gone with the permission or the adapter.
            }
        }
        scanning = false;
    }

    public int getResultCount() {
        return results;
    }

    private BluetoothLeScanner scanner() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
    }
}
