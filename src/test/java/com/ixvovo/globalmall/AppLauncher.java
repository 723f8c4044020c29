package com.ixvovo.globalmall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.ixvovo.globalmall.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import stubserver.MallStubServer;

/**
 * Runs the app as a phone would, under Robolectric: the mall's stub server on a free port, the
 * launcher activity, and the screen that it opens.
 */
final class AppLauncher {
    static MallStubServer server;

    private AppLauncher() {
    }

    /**
     * Starts the stub server once per run and points the app's traffic at it; for each later test
     * it goes back to the seed's state.
     */
    static MallStubServer startServer() throws IOException {
        if (server == null) {
            server = MallStubServer.start();
            server.routeAppTraffic();
        } else {
            settleEarlierTest();
            server.reset();
        }
        return server;
    }

    /**
     * Lets the replies to an earlier test's requests arrive and runs what they posted to the main
     * looper now, before this test's screens exist; a reply that reaches a screen of that test
     * which is gone may throw, which is no concern of this test.
     */
    private static void settleEarlierTest() {
        try {
            server.awaitQuiet(300, 5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        for (int i = 0; i < 100; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            } catch (RuntimeException e) {
                // a reply for an earlier test's screen
            }
        }
    }

    /** One screen as it was shown: its name, its visible text and a picture of it. */
    static final class Shot {
        final String name;
        final List<String> text;
        final Bitmap picture;

        Shot(String name, Object screen) {
            this.name = name;
            this.text = visibleText(screen);
            this.picture = draw(screen);
        }
    }

    /**
     * Launches SplashActivity, answers its notification prompt and waits for the HomeActivity that
     * it starts to show the stub server's banners and page tags. Each screen is recorded in shots.
     */
    static HomeActivity launchToHome(List<Shot> shots) {
        // What the manifest's FirebaseInitProvider does on a phone; Robolectric starts no providers.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        shots.add(new Shot("SplashActivity", splash));
        answerPermissionPrompt(splash, shots);
        // The splash's own intent (it names home_scheme_url): a login that an earlier test left
        // running may still open home after that test has ended.
        Intent next = waitFor(() -> {
            Intent intent = nextStarted(HomeActivity.class);
            return intent != null && intent.hasExtra("home_scheme_url") ? intent : null;
        }, 20000);
        HomeActivity home = start(HomeActivity.class, next);
        waitFor(() -> home.binding.tabLayout.getTabCount() > 0 && home.bannerScroller != null ? home : null, 20000);
        // A moment for the pictures that the screen loads from the server.
        long settled = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settled ? home : null, 3000);
        shots.add(new Shot("HomeActivity", home));
        Dialog popup = ShadowDialog.getLatestDialog();
        if (popup != null && popup.isShowing()) {
            shots.add(new Shot("HomeActivity-popup", popup));
        }
        return home;
    }

    /**
     * As a user who allows notifications: confirms the app's prompt, if it shows one, and grants
     * the permission that it then requests.
     */
    static void answerPermissionPrompt(Activity activity, List<Shot> shots) {
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's own prompt, by its words: a reply that an earlier test left running may
        // show another dialog (such as "Your session has expired") after it.
        Dialog prompt = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            prompt = shown.isShowing() && visibleText(shown).contains(activity.getString(2131821157)) ? shown : prompt;
        }
        if (prompt != null) {
            shots.add(new Shot("SplashActivity-notification-prompt", prompt));
            prompt.findViewById(R.id.btn_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    /** The lifecycle of each screen that the helpers started. */
    static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    /** Creates, starts and resumes a screen for an intent, as the system does. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * The screen that {@code from} has started (waiting for its intent), opened as on a phone:
     * {@code from} pauses and the new screen is created, started and resumed.
     */
    static <T extends Activity> T open(Class<T> screen, Activity from) {
        Intent intent = waitFor(() -> nextStarted(screen), 10000);
        screens.get(from).pause();
        return start(screen, intent);
    }

    /** Back on a paused screen once the screen above it has finished: it resumes. */
    static <T extends Activity> T resume(T screen) {
        screens.get(screen).resume();
        return screen;
    }

    /**
     * Logs in from home as a user does: home's login shortcut, the mobile number and password
     * typed, the login button; then back on home, which resumes with the member's summary.
     */
    static HomeActivity logIn(HomeActivity home, String mobile, String password) {
        home.binding.ivSetting.performClick();
        com.ixvovo.globalmall.member.MemberLoginActivity login = open(com.ixvovo.globalmall.member.MemberLoginActivity.class, home);
        ((com.ixvovo.globalmall.formitem.InputFormItem) login.binding.usernameInput).setInputText(mobile);
        ((com.ixvovo.globalmall.formitem.InputFormItem) login.binding.passwordInput).setInputText(password);
        ((android.widget.Button) login.binding.p).performClick();
        waitFor(() -> login.isFinishing() ? login : null, 20000);
        return resume(home);
    }

    /** The next intent started for {@code screen}; intents for other screens are passed over. */
    static Intent nextStarted(Class<?> screen) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until {@code value} gives something other than null. Its clock moves on
     * as time passes, so that layout passes and delayed posts run as on a phone.
     */
    static <T> T waitFor(Supplier<T> value, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T result = value.get();
            if (result != null) {
                return result;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMillis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of every shown TextView of the screen, in layout order. */
    static List<String> visibleText(Object screen) {
        List<String> texts = new ArrayList<>();
        collect(window(screen).getDecorView(), texts);
        return texts;
    }

    private static Window window(Object screen) {
        return screen instanceof Dialog ? ((Dialog) screen).getWindow() : ((Activity) screen).getWindow();
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static Bitmap draw(Object screen) {
        View root = window(screen).getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the picture of a shot as a PNG file. */
    static void writePng(Shot shot, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
