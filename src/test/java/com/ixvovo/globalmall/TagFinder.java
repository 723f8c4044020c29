package com.ixvovo.globalmall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import com.ixvovo.globalmall.home.HomeActivity;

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
 * The tag finder as a user runs it: a logged-in member opens the app's bracelet link, which opens
 * My tags; location is allowed and Bluetooth switched on when asked, and tags are handed to the
 * app as the AltBeacon stand-in's scans.
 */
final class TagFinder {
    static final String UUID = "d8665702-1dc7-467c-aaf8-15a19c6d7c24";

    final MallStubServer server;
    final Application app = RuntimeEnvironment.getApplication();
    final ActivityController<?> homeController;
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
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        HomeActivity mall = AppLauncher.logIn(AppLauncher.launchToHome(new ArrayList<>()), "0912345678", "Mall2026");
        // The link opens the splash screen, which hands it to home; home opens My tags.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("twglobalmall://bracelet"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        AppLauncher.answerPermissionPrompt(AppLauncher.start(SplashActivity.class, link), new ArrayList<>());
        mall.onNewIntent(AppLauncher.waitFor(() -> homeWith("home_scheme_url"), 20000));
        mall.onNewIntent(AppLauncher.waitFor(() -> homeWith("GO_CHILD"), 5000));
        home = AppLauncher.open(WelraVioHomeActivity.class, mall);
        homeController = AppLauncher.screens.get(home);
        allow(homeController);
        switchBluetoothOn(homeController);
    }

    /** The next intent started for home that carries the given extra. */
    private static Intent homeWith(String extra) {
        Intent intent = AppLauncher.nextStarted(HomeActivity.class);
        return intent != null && intent.hasExtra(extra) ? intent : null;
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

    /**
     * Answers the screen's permission request as a user who allows it; the system's prompt covers
     * (pauses) the screen meanwhile.
     */
    static void allow(ActivityController<?> screen) {
        idle();
        screen.pause();
        AppLauncher.answerPermissionPrompt(screen.get(), new ArrayList<>());
        screen.resume();
        idle();
    }

    /** Answers the screen's request to switch Bluetooth on as a user who agrees. */
    static void switchBluetoothOn(ActivityController<?> screen) {
        idle();
        // Latest first: a screen that a late reply started may come before the request.
        ShadowActivity.IntentForResult ask;
        do {
            ask = shadowOf(screen.get()).getNextStartedActivityForResult();
        } while (ask != null && !BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(ask.intent.getAction()));
        if (ask != null) {
            screen.pause();
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            shadowOf(screen.get()).receiveResult(ask.intent, Activity.RESULT_OK, null);
            screen.resume();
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

    /** From My tags to the scan screen: its explanation confirmed, its permissions allowed. */
    ScanTagActivity openScanScreen() {
        home.findViewById(R.id.ivMenu).performClick();
        ScanTagActivity scan = AppLauncher.open(ScanTagActivity.class, home);
        String why = scan.getString(R.string.welravio_scan_permission_message);
        AlertDialog explanation = (AlertDialog) ParkingScreens.dialogWith(why);
        explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        allow(AppLauncher.screens.get(scan));
        switchBluetoothOn(AppLauncher.screens.get(scan));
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
