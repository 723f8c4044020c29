/*
 * Receives the result of a permission request as a Boolean. When permission is granted, it either
 * starts scanning or asks the user to enable Bluetooth, through the ScanController and activity
 * given at construction. Both kinds run the same steps.
 */
package app.beacon2;

import io.reactivex.functions.Consumer;

import app.scan.ScanController;

import app.ui.BaseProgressActivity;

import app.bluetooth.BluetoothHolder;

import android.bluetooth.BluetoothAdapter;


public final class BluetoothPermissionListener implements Consumer {

    /**
     * Both branches of accept are identical, so the value chosen here does not change the
     * behaviour.
     */
    public final int kind;

    public final ScanController presenter;
    public final BaseProgressActivity view;

    public BluetoothPermissionListener(ScanController scanController, BaseProgressActivity baseProgressActivity, int i) {
        this.kind = i;
        this.presenter = scanController;
        this.view = baseProgressActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                ScanController this$0 = presenter;
                BaseProgressActivity viewer = view;
                Boolean granted = (Boolean) obj;
                // A denied permission returns without asking for Bluetooth or scanning.
                if (!granted.booleanValue()) {
                    return;
                }
                BluetoothAdapter bluetoothAdapter = BluetoothHolder.adapter;
                // A null adapter in BluetoothHolder is treated like a disabled one: scanning
                // starts only when the adapter exists and is enabled, and otherwise enabling is
                // requested.
                if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                    this$0.requestBluetoothEnable(viewer);
                } else {
                    this$0.startScanning(viewer);
                }
                return;
            }
            default: {
                ScanController this$02 = presenter;
                BaseProgressActivity viewer2 = view;
                Boolean granted2 = (Boolean) obj;
                if (!granted2.booleanValue()) {
                    return;
                }
                BluetoothAdapter bluetoothAdapter2 = BluetoothHolder.adapter;
                if (bluetoothAdapter2 == null || !bluetoothAdapter2.isEnabled()) {
                    this$02.requestBluetoothEnable(viewer2);
                } else {
                    this$02.startScanning(viewer2);
                }
                return;
            }
        }
    }
}
