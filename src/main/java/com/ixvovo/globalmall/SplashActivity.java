/*
 * Start-up screen that reads an optional deep-link target, records changes to the stored
 * collect_pref version, asks for the notification permission on Android 13 and later, and uses
 * startLoading to request the city list. pendingTasks is the shared gate: startLoading adds the
 * load callback's class name, onCreate adds the notification permission name, and goHomeIfReady
 * opens HomeActivity only when the list is empty and navigating is false. The scheme found by
 * handleIntentScheme goes on to HomeActivity as the home_scheme_url extra. onNewIntent reruns the
 * scheme parsing and the load on the same instance.
 */
package com.ixvovo.globalmall;

import app.callback.CallbackDispatcher2;
import app.callback.MultiHandler;

import app.adapter.TaskDispatcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.listeners.MultiActionClickListener;

import app.shared.CalendarItemStyle;

import app.ui3.BaseActivity;
import app.ui3.MultiModeHelper;
import app.ui3.SplashStepListener;
import app.ui3.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.api2.ApiHelper;

import com.facebook.B_2;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;

import app.click.ActionClickListener;

import app.network.EventService;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class SplashActivity extends BaseActivity {
    public static final int defaultFlag;
    public String scheme;
    public boolean navigating;
    public boolean requestFailed;
    /**
     * Duplicates are kept, so calling startLoading twice puts the same class name in the list
     * twice.
     */
    public final ArrayList<String> pendingTasks = new ArrayList<>();
    public final CallbackDispatcher2 loadCallback = new CallbackDispatcher2(16, this);
    public final MultiHandler permissionCallback = new MultiHandler(16, this);

    static {
        defaultFlag = 0;
    }

    @Override
    public final int getLayoutResId() {
        return 2131492946;
    }

    /**
     * Takes the target from the current intent in two steps: the data URI first, then a scheme
     * extra. The extra wins when present and is also passed straight to
     * CalendarItemStyle.resolveUriAction. If neither is present, scheme keeps its previous value.
     */
    public final void handleIntentScheme() {
        if (getIntent() != null) {
            BaseBundle extras = getIntent().getExtras();
            if (getIntent().getData() != null) {
                this.scheme = getIntent().getData().toString();
                InsiderEventTracker.getInstance();
                if (!TextUtils.isEmpty(this.scheme)) {
                    try {
                        // A deep link may carry the real target URL encoded in its "scheme" parameter
                        String queryParameter = Uri.parse(this.scheme).getQueryParameter("scheme");
                        // getQueryParameter has already decoded once, so URLDecoder removes a
                        // second layer: a parameter written as a%252Fb becomes a%2Fb and then a/b,
                        // and a plus sign turns into a space. Without the parameter, the whole
                        // data string is kept.
                        if (!TextUtils.isEmpty(queryParameter)) {
                            this.scheme = URLDecoder.decode(queryParameter, "UTF-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                    }
                }
            }
            if (extras != null && extras.containsKey("scheme")) {
                this.scheme = extras.getString("scheme");
                BaseActivity activity = this.activity;
                String scheme = this.scheme;
                CalendarItemStyle.getInstance();
                CalendarItemStyle.resolveUriAction(activity, scheme, false);
            }
        }
    }

    /**
     * Clears navigating and marks the load as pending under the callback's class name before
     * sending the city-list request, so goHomeIfReady stays blocked while that name is in the
     * list.
     */
    public final void startLoading() {
        this.navigating = false;
        CallbackDispatcher2 callbackDispatcher2 = this.loadCallback;
        String name = callbackDispatcher2.getClass().getName();
        this.pendingTasks.add(name);
        ApiHelper apiHelper = ApiHelper.getInstance();
        B_2 apiCallback = new B_2(this, callbackDispatcher2);
        apiHelper.execute(apiHelper.apiService.getCityList(), apiCallback);
    }

    /**
     * Example: with pendingTasks holding only the notification permission name, nothing happens.
     * Otherwise HomeActivity gets the scheme, which may be null, as home_scheme_url, and finish()
     * removes the splash from the back stack.
     */
    public final void goHomeIfReady() {
        if (this.pendingTasks.isEmpty() && !this.navigating) {
            Activity activity = this.activity;
            String scheme = this.scheme;
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.putExtra("home_scheme_url", scheme);
            intent.setFlags(603979776);
            activity.startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InsiderEventTracker.getInstance();
        // The same lazy check is repeated before each use below, so the helper is built at most
        // once here.
        if (MultiModeHelper.instance == null) {
            MultiModeHelper.instance = new MultiModeHelper(14);
        }
        MultiModeHelper runner = MultiModeHelper.instance;
        EventService.getInstance().enqueue(this, new SplashStepListener(runner, this, 3));
        if (MultiModeHelper.instance == null) {
            MultiModeHelper.instance = new MultiModeHelper(14);
        }
        MultiModeHelper collectRunner = MultiModeHelper.instance;
        // Store the current collect_pref version and notify on first launch or version change
        if (TextUtils.isEmpty(getSharedPreferences("collect_pref", 0).getString("collect_pref_version", ""))) {
            // First launch, when no version is stored yet: besides the version write and the
            // TaskDispatcher task that the else branch also does, a SplashStepListener task with
            // mode 2 is queued.
            SharedPreferences.Editor editor = getSharedPreferences("collect_pref", 0).edit();
            editor.putString("collect_pref_version", "4.39.0");
            editor.apply();
            EventService.getInstance().enqueue(this, new SplashStepListener(collectRunner, this, 2));
            String previousVersion = getSharedPreferences("collect_pref", 0).getString("collect_pref_version", "");
            SharedPreferences.Editor editor2 = getSharedPreferences("collect_pref", 0).edit();
            editor2.putString("collect_pref_version", "4.39.0");
            editor2.apply();
            EventService.getInstance().enqueue(this, new TaskDispatcher(collectRunner, this, previousVersion, 7));
        } else if (!TextUtils.equals(getSharedPreferences("collect_pref", 0).getString("collect_pref_version", ""),
                "4.39.0")) {
            // A different version is stored: the old value is read before it is overwritten and is
            // passed to the TaskDispatcher task.
            String previousVersion = getSharedPreferences("collect_pref", 0).getString("collect_pref_version", "");
            SharedPreferences.Editor editor = getSharedPreferences("collect_pref", 0).edit();
            editor.putString("collect_pref_version", "4.39.0");
            editor.apply();
            EventService.getInstance().enqueue(this, new TaskDispatcher(collectRunner, this, previousVersion, 7));
        }
        handleIntentScheme();
        // goHomeIfReady stays blocked while this entry remains, whichever permission branch runs
        // below.
        this.pendingTasks.add("android.permission.POST_NOTIFICATIONS");
        if (MultiModeHelper.instance == null) {
            MultiModeHelper.instance = new MultiModeHelper(14);
        }
        MultiModeHelper permissionHelper = MultiModeHelper.instance;
        SplashStepListener stepListener = new SplashStepListener(this, 1);
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            // The launcher must be registered here in onCreate, because AndroidX rejects
            // registerForActivityResult once the activity is STARTED. The launcher is then handed
            // to the dialog listeners.
            TaskDispatcher resultCallback = new TaskDispatcher(permissionHelper, this, stepListener, 9);
            // Register the permission request launcher under a unique request key
            ActivityResultLauncher launcher = registerForActivityResult(contract, resultCallback);
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == -1) {
                // Not granted: on the first ask (the flag is still true, its default) a dialog
                // offers the request. Later, a dialog appears only if the system reports that a
                // rationale should be shown. Otherwise the flow continues without asking.
                if (getSharedPreferences("permissions_prefs", 0).getBoolean("notification_first_ask", true)) {
                    AppUtils.showAlertDialog(this, getString(2131821157),
                            new MultiActionClickListener(permissionHelper, this, launcher, 7), null);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
                    AppUtils.showAlertDialog(this, getString(2131821157), new ActionClickListener(5, launcher), null);
                } else {
                    stepListener.proceed();
                }
            } else {
                // Already granted: clearing the flag means a later revocation goes through the
                // rationale check instead of the first-ask dialog.
                SharedPreferences.Editor editor = getSharedPreferences("permissions_prefs", 0).edit();
                editor.putBoolean("notification_first_ask", false);
                editor.apply();
                stepListener.proceed();
            }
        } else {
            stepListener.proceed();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        InsiderEventTracker.getInstance();
        // setIntent must come first, because handleIntentScheme reads getIntent(), which would
        // otherwise still return the launch intent.
        setIntent(intent);
        handleIntentScheme();
        startLoading();
    }

    /** Retry from the network dialog: starts the start-up loading again. */
    public final void proceed() {
        startLoading();
    }
}
