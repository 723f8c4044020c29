/*
 * One BroadcastReceiver class that serves many unrelated receivers. The int type chooses the
 * branch in onReceive and finalize. The target field holds the object that branch acts on, and
 * each branch casts it to the class it expects. A type paired with a target of another class fails
 * with ClassCastException when a broadcast arrives. Behaviours include Bluetooth scan-failure
 * recovery, a one-shot connectivity sync for Firebase Messaging, forwarding events to Facebook app
 * events, measurement triggers, custom-tab handling, and Glide connectivity monitoring.
 */
package app.receivers;

import com.facebook.appevents.InternalAppEventsLogger;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.callback.CardAdapterListener;
import app.connectivity.ConnectivityWatcher;
import app.events.EventHandler;
import app.logging.ObservableFactory;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementService;
import app.measurement.WorkScheduler;
import app.scanner.LeScanCycler;
import app.scanner.SpectaclesHandlerForAll;
import app.session.DialogShowListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.h_2;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestTracker;
import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Set;

public final class AppBroadcastReceiver extends BroadcastReceiver {


    // selects which receiver behaviour onReceive and finalize use
    public final int type;
    public static AppBroadcastReceiver instance;

    /**
     * Set by the constructors and read by nearly every branch; type 1 clears it after its single
     * use.
     */
    public Object target;

    /**
     * For type 2, target is used as the Context whose LocalBroadcastManager unregisters this
     * receiver. The finally block makes super.finalize run even if unregistering throws.
     */
    @Override
    public void finalize() throws Throwable {
        switch (type) {
            case 2:
                try {
                    LocalBroadcastManager.getInstance((Context) target).unregisterReceiver(this);
                } finally {
                    super.finalize();
                }
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Registers on the context held in the FirebaseMessaging's b field for connectivity changes.
     * It is meant for type 1, whose branch unregisters the receiver after the first change that
     * finds connectivity. Log level 3 is Log.DEBUG.
     */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)
                || Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((DialogShowListener) target).messaging).b.registerReceiver(this, filter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (type) {
            case 0:
                // Action names are compared case-insensitively. A missing errorCode extra reads as
                // -1 and matches neither code, so nothing happens.
                if (intent.getAction() != null) {
                    if (intent.getAction().equalsIgnoreCase("onScanFailed")) {
                        if (intent.getIntExtra("errorCode", -1) == 2) {
                            // logUnexpectedNull is called before every cycling attempt and again
                            // when cycleBluetooth returns false, which happens when the last cycle
                            // was under 60 seconds ago.
                            DiskCacheWrapper.logUnexpectedNull();
                            boolean cycledBluetooth = ((DiskCacheWrapper) target).cycleBluetooth();
                            if (!cycledBluetooth) {
                                DiskCacheWrapper.logUnexpectedNull();
                            }
                        }
                    } else if (intent.getAction().equalsIgnoreCase("onStartFailed")) {
                        if (intent.getIntExtra("errorCode", -1) == 4) {
                            DiskCacheWrapper.logUnexpectedNull();
                            boolean cycledBluetooth = ((DiskCacheWrapper) target).cycleBluetooth();
                            if (!cycledBluetooth) {
                                DiskCacheWrapper.logUnexpectedNull();
                            }
                        }
                    }
                }
                break;
            case 1:
                // One-shot: once connectivity is present it starts a background sync with zero
                // delay, unregisters itself and nulls target. Any broadcast still delivered
                // afterwards fails the null check and does nothing.
                DialogShowListener dialogShowListener = (DialogShowListener) target;
                if (dialogShowListener != null && dialogShowListener.hasConnectivity()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)
                            || Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    DialogShowListener dialogShowListener1 = ((DialogShowListener) target);
                    FirebaseMessaging.b(dialogShowListener1, 0L);
                    ((FirebaseMessaging) ((DialogShowListener) target).messaging).b.unregisterReceiver(this);
                    target = null;
                }
                break;

            case 2:
                // The null second argument leaves the logger without an explicit application id.
                InternalAppEventsLogger appEventsLoggerImpl = new InternalAppEventsLogger(context, (String) null);

                String eventName = "bf_" + intent.getStringExtra("event_name");

                // getBundleExtra returns null when event_args is absent, and keySet would then
                // throw NullPointerException. Every value must be a String, or the cast below
                // throws.
                Bundle eventBundle = intent.getBundleExtra("event_args");

                Bundle params = new Bundle();
                Set<String> keys = eventBundle.keySet();
                for (String k : keys) {

                    String val = (String) eventBundle.get(k);

                    // keys are reduced to letters, digits, spaces, '_' and '-', without leading or trailing spaces and dashes
                    String k2 = k.replaceAll("[^0-9a-zA-Z _-]", "-");
                    // Example: the key "  my.key! " becomes "  my-key- " after the replacement
                    // above, then "my-key- " after the leading strip, then "my-key" after the
                    // trailing strip.
                    k2 = k2.replaceAll("^[ -]*", "");
                    k2 = k2.replaceAll("[ -]*$", "");

                    // Two keys that sanitize to the same text collide, and putString keeps
                    // whichever comes later in the key set's iteration order. A key made only of
                    // spaces or dashes becomes the empty string.
                    params.putString(k2, val);

                }

                Set trackedEvents = FacebookSdk.getLoggingBehaviors();
                // The event is dropped unless automatic app-event logging is enabled.
                if (FacebookSdk.getAutoLogAppEventsEnabled())
                    appEventsLoggerImpl.logEvent(eventName, params);
                break;
            case 3:
                MeasurementService appMeasurementReceiver = (MeasurementService) this.target;
                // A null intent, a null action or any action other than TRIGGERS_AVAILABLE only
                // logs a warning. checkInitialized runs before each logger or scheduler is used.
                if (intent == null) {
                    MeasurementLog logger = appMeasurementReceiver.log;
                    MeasurementService.checkInitialized(logger);
                    logger.warning.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        MeasurementLog logger = appMeasurementReceiver.log;
                        MeasurementService.checkInitialized(logger);
                        logger.warning.log("App receiver called with null action");
                    } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        MeasurementLog logger = appMeasurementReceiver.log;
                        MeasurementService.checkInitialized(logger);
                        logger.warning.log("App receiver called with unknown action");
                    } else {
                        h4_2.a();
                        // Work is scheduled only when the triggers flag is enabled; otherwise the
                        // broadcast is silently ignored.
                        if (appMeasurementReceiver.config.isEnabled(null, MeasurementFlags.triggersFlag)) {
                            MeasurementLog logger = appMeasurementReceiver.log;
                            MeasurementService.checkInitialized(logger);
                            logger.verbose.log("App receiver notified triggers are available");
                            WorkScheduler scheduler = appMeasurementReceiver.scheduler;
                            MeasurementService.checkInitialized(scheduler);
                            // CardAdapterListener(16) with the service as its target is posted to
                            // the service's scheduler, not run on the receiver thread.
                            CardAdapterListener listener = new CardAdapterListener(16);
                            listener.target = appMeasurementReceiver;
                            scheduler.post(listener);
                        }
                    }
                }
                break;

            case 4:
                // Any broadcast of this type simply closes the custom-tab activity.
                CustomTabActivity customTabActivity = (CustomTabActivity) target;
                customTabActivity.finish();

                break;

            case 5:
                // Restarts CustomTabMainActivity with the refresh action, copying only the URL
                // extra from the incoming intent.
                CustomTabMainActivity activity = (CustomTabMainActivity) target;

                Intent intent1 = new Intent(activity, CustomTabMainActivity.class);
                Intent intent2 = intent1;

                String value = CustomTabMainActivity.REFRESH_ACTION;

                intent2.setAction("CustomTabMainActivity.action_refresh");
                intent2.putExtra("CustomTabMainActivity.extra_url", intent.getStringExtra("CustomTabMainActivity.extra_url"));

                Intent intent3 = intent2;
                intent3.addFlags(67108864 | 536870912);
                activity.startActivity(intent3);

                break;

            case 6:
                EventHandler presenter = (EventHandler) target;
                presenter.handle();

                break;
            case 7:
                ConnectivityWatcher watcher;
                boolean isConnected;
                // The new state is stored before comparing, so only a change from the previous
                // broadcast counts. For example, false then true restarts requests, while true
                // then true does nothing.
                boolean wasConnected = ((ConnectivityWatcher) target).connected;
                watcher = (ConnectivityWatcher) target;
                isConnected = ConnectivityWatcher.isConnected(context);
                watcher.connected = isConnected;
                if (wasConnected != ((ConnectivityWatcher) target).connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((ConnectivityWatcher) target).connected);
                    }
                    watcher = (ConnectivityWatcher) target;
                    h_2 listener = watcher.listener;
                    // Losing connectivity is only logged. Regaining it restarts the RequestTracker
                    // in listener.o while holding the monitor of the RequestManager in listener.p.
                    if (watcher.connected) {
                        synchronized ((RequestManager) listener.p) {
                            ((RequestTracker) listener.o).restartRequests();
                        }
                    }
                }
                break;
            case 8:
                // The alarm is cancelled on every broadcast of this type, whatever the intent
                // holds.
                ObservableFactory.warn("CycledLeScanner", "User switch detected.  Cancelling alarm to prevent potential crash.");
                ((LeScanCycler) target).cancelAlarm();
                break;
            default:
                SpectaclesHandlerForAll connectionManager = (SpectaclesHandlerForAll) target;
                // Stopping then starting restarts an active scan; an idle manager is left alone.
                if (connectionManager.scanning) {
                    connectionManager.stopScan();
                    connectionManager.startScan();
                }
        }

    }

    /**
     * Fixes the type at 3, the measurement-trigger branch, for the given service.
     */
    public AppBroadcastReceiver(MeasurementService measurementReceiver) {
        this.type = 3;
        this.target = measurementReceiver;
    }

    public AppBroadcastReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * target stays null. Of the onReceive branches, only type 2 never reads it, and type 1 treats
     * null as nothing to do.
     */
    public AppBroadcastReceiver(int type) {
        this.type = type;
    }


}
