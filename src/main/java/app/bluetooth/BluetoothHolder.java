package app.bluetooth;

import android.bluetooth.BluetoothAdapter;

/**
 * The device's Bluetooth adapter, or null on a device without Bluetooth.
 */
public final class BluetoothHolder {
    public static final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    private BluetoothHolder() {
    }
}
