/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Follows the app's activities for the SDK: keeps the core's current activity, counts started
 * activities and stops the session when the last one stops, and tells the callbacks when an
 * activity was opened from an Insider notification.
 */
public class O_2 implements Application.ActivityLifecycleCallbacks {

    /** The number of started app activities. */
    public final AtomicInteger o = new AtomicInteger();
    /** The SDK core. */
    public final X_2 n;

    public O_2 (X_2 core) {
        this.n = core;
    }

    /** Whether the activity is one of the app's own (not one of the SDK's). */
    public boolean a (Activity activity) {
        return !activity.getClass().getName().startsWith(O_2.class.getPackage().getName() + ".");
    }

    @Override
    public void onActivityCreated (Activity activity, Bundle savedInstanceState) {
        Intent intent = activity.getIntent();
        String push = intent != null ? intent.getStringExtra(Insider.EXTRA_PUSH) : null;
        if (push == null || savedInstanceState != null) {
            return;
        }
        intent.removeExtra(Insider.EXTRA_PUSH);
        try {
            Insider.Instance.notificationOpened(new JSONObject(push));
        } catch (JSONException e) {
            n.v(e);
        }
    }

    @Override
    public void onActivityStarted (Activity activity) {
        if (a(activity) && o.getAndIncrement() == 0 && n.e) {
            // Back from the background: a new session starts.
            n.b();
            n.O(D_2.b);
        }
    }

    @Override
    public void onActivityResumed (Activity activity) {
        n.d = activity;
    }

    @Override
    public void onActivityPaused (Activity activity) {
        if (n.d == activity) {
            n.d = null;
        }
    }

    @Override
    public void onActivityStopped (Activity activity) {
        if (a(activity) && o.decrementAndGet() == 0 && !n.e && n.W()) {
            n.g();
        }
    }

    @Override
    public void onActivitySaveInstanceState (Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed (Activity activity) {
    }
}
