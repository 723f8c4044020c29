/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

import android.app.Activity;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's core state: the SDK preferences, the current user and activity, the running session,
 * and the work queued until a session starts. The in-app manager, request handler and core
 * state holders belong to the SDK parts merged into the app; they stay null until one of them
 * attaches itself.
 */
public class X_2 {

    /** The activity in front, or null. */
    public volatile Activity d;
    /** Whether the running session has been stopped. */
    public volatile boolean e;
    /** The in-app message manager, once attached. */
    public Object f;
    /** The running session, or null before the first one starts. */
    public volatile c_2 g;
    /** The request handler, once attached. */
    public Object j;
    /** The SDK's preferences. */
    public final SharedPreferences n;
    /** The SDK's core state holder, once attached. */
    public Object p;
    /** The user on this device. */
    public final InsiderUser r;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<Object> pending = new ArrayList<>();

    public X_2 (SharedPreferences prefs, InsiderUser user) {
        this.n = prefs;
        this.r = user;
        // The in-app factory of the app's merged SDK part attaches here.
        this.f = app.core.InappManager.createInappFactory();
    }

    /** Starts a fresh session, dropping the stopped one. */
    public void b () {
        g = new c_2();
        e = false;
    }

    /** Stops the running session and records its end. */
    public void g () {
        e = true;
        Insider.Instance.tagEvent("session_stop").build();
    }

    /** Whether a session has been started. */
    public boolean W () {
        return g != null;
    }

    /**
     * Marks the session as running for the partner, records its start and runs the work queued
     * while no session was running.
     */
    public void O (String partnerName) {
        if (g == null) {
            b();
        }
        D_2.b = partnerName;
        D_2.v = true;
        Insider.Instance.tagEvent("session_start").addParameterWithString("partner", partnerName).build();
        List<Object> queued;
        synchronized (pending) {
            queued = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object work : queued) {
            run(work);
        }
    }

    /** Reports an error raised inside the SDK. */
    public void v (Exception exception) {
        Insider.Instance.putException(exception);
    }

    /** Runs the task on the SDK's executor. */
    public void u (M_2 task) {
        executor.execute(() -> {
            try {
                task.d();
            } catch (Exception ex) {
                v(ex);
            }
        });
    }

    /**
     * Runs work of the given kind (2 identity, 3 deferred action) now when a session is running,
     * or queues it until O starts one. Work is an M_2 or a Runnable.
     */
    public void l (int kind, Object work) {
        if (!(work instanceof M_2) && !(work instanceof Runnable)) {
            throw new IllegalArgumentException("Unknown work of kind " + kind + ": " + work);
        }
        if (W() && !e) {
            run(work);
        } else {
            synchronized (pending) {
                pending.add(work);
            }
        }
    }

    /** Stores the user's identifiers, under the user id, as the ones to restore on reinit. */
    public void w (String userId, InsiderIdentifiers identifiers) {
        JSONObject saved = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : identifiers.getIdentifiers().entrySet()) {
                saved.put(entry.getKey(), entry.getValue());
            }
            saved.put("user_id", userId);
        } catch (JSONException ex) {
            v(ex);
            return;
        }
        n.edit().putString("saved_identifiers", saved.toString()).apply();
    }

    /** Records that the identity changed for the given reason and clears any pending retry. */
    public void E (int reason) {
        n.edit().putBoolean("retry_identity_request", false).apply();
        Insider.Instance.tagEvent("identity_updated").addParameterWithString("reason", String.valueOf(reason)).build();
    }

    private void run (Object work) {
        if (work instanceof M_2) {
            u((M_2) work);
        } else {
            executor.execute((Runnable) work);
        }
    }
}
