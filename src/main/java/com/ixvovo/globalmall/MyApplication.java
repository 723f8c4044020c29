/*
 * Sets up the process for the whole app. attachBaseContext installs MultiDex. onCreate publishes
 * static references to this application. It registers activity lifecycle callbacks and, on Android
 * 8.0 and later, creates a notification channel. It points WelraVioSdk at this app, and the first
 * time in the process it builds the FMTDatabase singleton and a TagEventPresenter stored as the
 * SDK's tagCache. It then resets member preferences, starts the Insider SDK with a callback and
 * splash activity, records the open time, logs the user in to the event tracker and clears the
 * stored grade info.
 */
package com.ixvovo.globalmall;

import app.ui2.CoordinatorBehavior;

import app.beacon.WelraVioSdk;

import app.beacon.TagEventPresenter;

import kotlin.jvm.internal.Reflection;

import app.beacon.TagService;

import app.ui2.WelraVioPrefs;

import app.dispatch3.CallbackHandler;

import completion.ItemFilter;

import app.ui.webdialog.NotificationChannelHelper;

import app.ui3.ActivityTrackingCallbacks;

import app.ui3.AfterLoginCallback;

import app.ui3.AppUtils;

import app.ui3.BeforeLoginCallback;

import app.ui3.ConfigUpdateCallback;

import app.ui3.MultiModeHelper;

import appcore.ReportCallback;

import prefsstore.PrefsAccessor;

import prefsstore.PrefsStore;

import androidx.multidex.MultiDex;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dispatch2.ActionDispatcher;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.alnovik.welravio.database.FMTDatabase;
import com.pelteno.insider.Insider;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.member.GetMemberGradeInfoResponse;

import java.io.File;
import java.util.Date;
import java.util.HashSet;

public class MyApplication
        extends Application {
    /**
     * These static callback objects are created once, when the class loads, and are shared by
     * every reader of these fields.
     */
    public static final BeforeLoginCallback beforeLogin = new BeforeLoginCallback();
    public static final ReportCallback reportCallback = new ReportCallback(0);
    public static final AfterLoginCallback footerInfo = new AfterLoginCallback();
    public static final MultiModeHelper modeHelper = new MultiModeHelper(0);
    public static final ConfigUpdateCallback configCallback = new ConfigUpdateCallback();
    /**
     * Null until onCreate assigns it, so code that runs before then cannot use it.
     */
    public static ContextWrapper appContext;
    /** The running application, set first thing in onCreate. */
    public static MyApplication instance;
    /**
     * Read by MyFirebaseService; when it is null, a tapped notification opens SplashActivity
     * instead.
     */
    public static Activity currentActivity;
    public static String appTag;
    /**
     * Created in the constructor with this application and registered at the start of onCreate.
     */
    public final ActivityTrackingCallbacks lifecycleCallbacks;
    public boolean hasAppOpened;
    public int activeActivityCount;

    public MyApplication () {
        this.lifecycleCallbacks = new ActivityTrackingCallbacks(this);
        this.hasAppOpened = false;
        this.activeActivityCount = 0;
    }

    /**
     * Starts an asynchronous token request and returns at once; the token is handled by the
     * ItemFilter completion listener.
     */
    public static void fetchFcmToken () {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ItemFilter(5));
    }

    @Override
    public final void attachBaseContext (Context context) {
        super.attachBaseContext(context);
        // MultiDex.install logs, skips a VM with multidex support or a missing ApplicationInfo,
        // and turns any other failure into a RuntimeException.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate () {
        super.onCreate();
        // Assigned first so that the later preference calls in this method can read appContext.
        MyApplication.appContext = this;
        MyApplication.instance = this;
        this.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        // NotificationChannel exists only from API 26. Any failure while setting it up is printed
        // and does not stop startup.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                NotificationChannelHelper.hasSlideAnimation();
                NotificationChannel channel = NotificationChannelHelper.create(this.getString(2131821820), this.getString(2131820642));
                channel.setDescription(this.getString(2131821819));
                NotificationChannelHelper.configureChannel(channel);
                NotificationChannelHelper.apply(channel);
                ((NotificationManager)this.getSystemService("notification")).createNotificationChannel(channel);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // The application and default icon are updated on every onCreate, before the once-only
        // check.
        WelraVioSdk.application = this;
        WelraVioSdk.defaultIcon = 2131624088;
        // the tag SDK is set up only once per process
        if (!WelraVioSdk.initialized.getAndSet(true)) {
            // Double-checked locking: the second null check inside the lock stops a second build
            // if another thread created the database between the two checks.
            if (FMTDatabase.INSTANCE == null) {
                synchronized (Reflection.getOrCreateKotlinClass(FMTDatabase.class)) {
                    if (FMTDatabase.INSTANCE == null) {
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(this, FMTDatabase.class, "FMTDatabase");
                        databaseBuilder.addMigrations(FMTDatabase.lock);
                        FMTDatabase.INSTANCE = (FMTDatabase)databaseBuilder.build();
                    }
                }
            }
            CallbackHandler tagEventHandler = new CallbackHandler(2, this);
            WelraVioPrefs.instance.openPrefs(this);
            // read only so that PrefsStore is initialised before the coordinator is built
            PrefsAccessor prefsAccessor = PrefsStore.instance;
            TagService coordinator = new TagService(new CoordinatorBehavior(), new CoordinatorBehavior(0), new CoordinatorBehavior(0));
            TagEventPresenter tagEventPresenter = new TagEventPresenter(coordinator, tagEventHandler);
            // loadAuth runs before the presenter is published to WelraVioSdk.tagCache.
            tagEventPresenter.loadAuth();
            WelraVioSdk.tagCache = tagEventPresenter;
        }
        // Removes "id_nbr" from "member_pref" on every launch.
        SharedPreferences.Editor memberEditor = MyApplication.appContext.getSharedPreferences("member_pref", 0).edit();
        memberEditor.remove("id_nbr");
        memberEditor.apply();
        InsiderEventTracker insiderEventTracker = InsiderEventTracker.getInstance();
        Insider insider = Insider.Instance;
        insider.init(this, this.getString(2131821338));
        insider.registerInsiderCallback(new ActionDispatcher(20, insiderEventTracker));
        insider.setSplashActivity(SplashActivity.class);
        Date date = new Date();
        // The launch time is formatted with the shared AppUtils ISO formatter before it is saved
        // under "app_open_timestamp".
        String openTimestamp = AppUtils.isoDateFormat.format(date);
        SharedPreferences.Editor insiderEditor = this.getSharedPreferences("insider_prefs", 0).edit();
        insiderEditor.putString("app_open_timestamp", openTimestamp);
        insiderEditor.apply();
        InsiderEventTracker.getInstance();
        InsiderEventTracker.loginWithUserId(MyApplication.appContext);
        SharedPreferences.Editor gradeEditor = MyApplication.appContext.getSharedPreferences("member_pref", 0).edit();
        // Gson writes a null source as the JSON text null, so any earlier grade info is replaced
        // by that text.
        gradeEditor.putString("member_grade_info", new Gson().toJson(null, GetMemberGradeInfoResponse.class));
        gradeEditor.apply();
    }


    /** The user has signed in or the token has changed: the push token is fetched and sent again. */
    public static void onLoginStateChanged() {
        fetchFcmToken();
    }
}
