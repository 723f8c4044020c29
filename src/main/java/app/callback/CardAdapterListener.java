package app.callback;

import android.bluetooth.BluetoothAdapter;

import app.measurement.MeasurementService;
import app.receivers.DiskCacheWrapper;

/**
 * Work posted to a background worker or handler, chosen by kind; target is what it works on.
 * Kind 2 is the second step of cycling Bluetooth (see DiskCacheWrapper.cycleBluetooth): the
 * adapter that was turned off is turned on again. Kind 16 hands the measurement runtime the
 * system's notice that attribution triggers are available.
 */
public final class CardAdapterListener implements Runnable {
    public final int kind;
    public Object target;

    public CardAdapterListener(int kind) {
        this.kind = kind;
    }

    public CardAdapterListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2: {
                Object adapter = ((DiskCacheWrapper) this.target).adapter;
                if (adapter instanceof BluetoothAdapter) {
                    try {
                        ((BluetoothAdapter) adapter).enable();
                    } catch (SecurityException e) {
                        // Without the Bluetooth permission the adapter stays as it is.
                    }
                }
                return;
            }
            case 16:
            default:
                ((MeasurementService) this.target).onTriggersAvailable();
                return;
        }
    }
}
