package com.ixvovo.globalmall;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import app.beacon.TagService;
import app.beacon.WelraVioSdk;
import app.core.DaoCallable;
import app.core.NotifyEntity;
import app.core.TagEntity;
import app.database.TagDatabase;

import com.alnovik.welravio.database.FMTDatabase;
import com.alnovik.welravio.taglist.WelraVioHomeActivity;
import com.alnovik.welravio.taglist.bind.BindTagActivity;
import com.alnovik.welravio.taglist.bind.ScanTagActivity;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import stubserver.MallStubServer;

/**
 * The tag finder as a user runs it: My tags opened the way the member centre and home open it,
 * location allowed and Bluetooth switched on when asked, and tags handed to the app as the
 * AltBeacon stand-in's scans.
 */
final class TagFinder {
    static final String UUID = "d8665702-1dc7-467c-aaf8-15a19c6d7c24";

    final MallStubServer server;
    final Application app = RuntimeEnvironment.getApplication();
    final ActivityController<WelraVioHomeActivity> homeController;
    final WelraVioHomeActivity home;

    private TagFinder(MallStubServer server, TagEntity... stored) {
        this.server = server;
        // This process's earlier runs may have left tags in the tag database.
        inBackground(() -> {
            FMTDatabase.INSTANCE.clearAllTables();
            for (TagEntity tag : stored) {
                new TagService(null, null, null).saveTag(tag).blockingAwait();
            }
            return null;
        });
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        homeController = Robolectric.buildActivity(WelraVioHomeActivity.class, new Intent(app, WelraVioHomeActivity.class)).setup();
        home = homeController.get();
        switchBluetoothOn(home);
    }

    /** Opens My tags, with the stub server and only the given tags stored on the phone. */
    static TagFinder open(TagEntity... stored) throws Exception {
        return new TagFinder(AppLauncher.startServer(), stored);
    }

    /** A tag as this phone stored it when it was bound under the given registration (rid). */
    static TagEntity stored(int id, String rid, int minor, String name) {
        return new TagEntity(id, rid, UUID, 1, minor, "owned", name, System.currentTimeMillis());
    }

    /** Stops the tag SDK's event refresh, which would go on into later tests. */
    void close() {
        if (WelraVioSdk.tagCache != null && WelraVioSdk.tagCache.refreshDisposable != null) {
            WelraVioSdk.tagCache.refreshDisposable.dispose();
        }
        homeController.pause().stop().destroy();
    }

    /** Answers the screen's request to switch Bluetooth on as a user who agrees. */
    static void switchBluetoothOn(Activity screen) {
        idle();
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        if (ask != null && BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(ask.intent.getAction())) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, null);
            idle();
        }
    }

    /** One scan that hears the tags of the given minors, at the given strength. */
    void hear(int rssi, int... minors) {
        List<Beacon> beacons = new ArrayList<>();
        for (int minor : minors) {
            beacons.add(new Beacon(Arrays.asList(UUID, "1", String.valueOf(minor)), rssi, "AA:BB:CC:00:00:0" + minor));
        }
        BeaconManager.getInstanceForApplication(app).report(beacons);
        idle();
    }

    /** From My tags to the scan screen, with Bluetooth on. */
    ScanTagActivity openScanScreen() {
        homeController.pause();
        home.findViewById(R.id.ivMenu).performClick();
        Intent scanIntent = AppLauncher.waitFor(() -> AppLauncher.nextStarted(ScanTagActivity.class), 5000);
        ScanTagActivity scan = Robolectric.buildActivity(ScanTagActivity.class, scanIntent).setup().get();
        switchBluetoothOn(scan);
        return scan;
    }

    /** The scan screen hears the tag, which is picked: the bind screen for it. */
    BindTagActivity openBindScreen(ScanTagActivity scan, int minor) {
        hear(-50, minor);
        RecyclerView found = scan.findViewById(R.id.scan_tag_list);
        View row = AppLauncher.waitFor(() -> found.getChildCount() > 0 ? found.getChildAt(0) : null, 5000);
        row.performClick();
        Intent bindIntent = AppLauncher.waitFor(() -> AppLauncher.nextStarted(BindTagActivity.class), 5000);
        return Robolectric.buildActivity(BindTagActivity.class, bindIntent).setup().get();
    }

    /**
     * Adds a tag from My tags: its beacon is heard on the scan screen, picked, named and bound.
     * Leaves the bind screen open and returns it.
     */
    BindTagActivity bind(int minor, String name) {
        BindTagActivity bind = openBindScreen(openScanScreen(), minor);
        ((EditText) bind.findViewById(R.id.etNickname)).setText(name);
        // The stored login is read in the background before the bind can use it.
        AppLauncher.waitFor(() -> {
            try {
                bind.presenter.getAuth();
                return bind;
            } catch (RuntimeException notYet) {
                return null;
            }
        }, 5000);
        bind.findViewById(R.id.bind_tag_button).performClick();
        return bind;
    }

    /** Back on My tags after adding a tag. */
    void backHome() {
        homeController.resume();
        idle();
    }

    /** The stored tags, read from the tag database. */
    List<TagEntity> storedTags() {
        return inBackground(() -> new TagService(null, null, null).getAllTags().blockingGet());
    }

    /** Runs a database task off the main thread, as the tag database asks, and waits for it. */
    static <T> T inBackground(Callable<T> task) {
        FutureTask<T> future = new FutureTask<>(task);
        Thread thread = new Thread(future);
        thread.setDaemon(true);
        thread.start();
        try {
            return future.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The messages of the notify history, read from the tag database. */
    List<String> storedAlerts() {
        List<String> messages = new ArrayList<>();
        for (Object row : inBackground(() -> (List) new DaoCallable(TagDatabase.getInstance().notifyDao(), 2,
                RoomSQLiteQuery.acquire("SELECT * FROM notify", 0)).call())) {
            messages.add(((NotifyEntity) row).message);
        }
        return messages;
    }

    /** The names My tags shows, in its order. */
    List<String> shownTags() {
        idle();
        List<String> names = new ArrayList<>();
        for (Object tag : home.welraVioAdapter.items) {
            names.add(((TagEntity) tag).nickname);
        }
        return names;
    }

    /** The text of the notifications posted so far, oldest first. */
    List<String> notifications() {
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return texts;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
