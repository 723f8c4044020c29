/*
 * Sends app analytics events to the Insider SDK and logs the signed-in member in to it. Each track
 * method tags a "gm_event" and adds its own gm_type, gm_page, gm_referrer or gm_url values. It
 * then hands the event to addCommonParameters, which appends store, platform, OS level, session
 * and timestamp and builds the event. The session id is made on the first event and kept per
 * instance, while lastPage is static and shared by every instance, so the referrer chain follows
 * navigation calls from any tracker. The same sessionId is also the text that filter matches and
 * the key that f looks up.
 */
package com.ixvovo.globalmall.insider;

import app.ui3.AppUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.clearcut.H0_2;
import com.google.android.gms.internal.clearcut.g_2;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderEvent;
import com.pelteno.insider.InsiderIdentifiers;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import span.SpanFilter;
import span.SpanState;

import java.util.Date;
import java.util.HashMap;

public final class InsiderEventTracker implements g_2, SpanFilter {

    /**
     * Volatile, so the double-checked locking in getInstance gives other threads a fully
     * constructed tracker.
     */
    public static volatile InsiderEventTracker instance;
    /**
     * Referrer used when a navigation or page view has none. Each such call then overwrites it
     * with its own page, even when that page is empty or null.
     */
    public static String lastPage = "no_referrer";
    /**
     * Null until addCommonParameters first builds it, unless given to the constructor. Once set,
     * it is reused for every later event from this instance.
     */
    public String sessionId;

    public InsiderEventTracker() {
    }

    public InsiderEventTracker(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Lazily creates one shared tracker. The second null check inside the lock stops two threads
     * that both saw null from creating two instances.
     */
    public static InsiderEventTracker getInstance() {
        if (instance == null) {
            synchronized (InsiderEventTracker.class) {
                if (instance == null) {
                    instance = new InsiderEventTracker();
                }
            }
        }
        return instance;
    }

    public static void loginWithUserId(Context context) {
        String memberId = PreferenceHelper.getMemberId(context);
        // Without a stored member id, no Insider login call is made at all.
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        InsiderIdentifiers insiderIdentifiers = new InsiderIdentifiers();
        insiderIdentifiers.addUserID(memberId);
        Insider.Instance.getCurrentUser().login(insiderIdentifiers);
    }

    @Override
    public Object getSource() {
        return this;
    }

    @Override
    public boolean filter(CharSequence cs, int start, int end, SpanState spanState) {
        // Compares exactly the range from start to end with sessionId. While sessionId is null
        // nothing matches, so every range passes.
        if (TextUtils.equals(cs.subSequence(start, end), this.sessionId)) {
            // Keeps the two low bits, sets the bit of value 4 and clears all higher bits: flags 11
            // becomes (11 & 3) | 4 = 7. This range is then reported as not passing.
            spanState.flags = (spanState.flags & 3) | 4;
            return false;
        }
        return true;
    }

    public void addCommonParameters(Context context, InsiderEvent insiderEvent) {
        InsiderEvent storeEvent = insiderEvent.addParameterWithString("gm_store",
                PreferenceHelper.getSelectedShop(context).getCode()).addParameterWithString("gm_source", "Android")
                .addParameterWithString("gm_osversion", String.valueOf(Build.VERSION.SDK_INT));
        // Runs only while no session id exists, so a value computed once is kept for later events.
        if (TextUtils.isEmpty(this.sessionId)) {
            // Joins android_id, an underscore and app_open_timestamp from insider_prefs. An unset
            // timestamp gives an empty string, so an id of "abc" yields "abc_".
            String rawSession = Settings.Secure.getString(context.getContentResolver(), "android_id") + "_"
                    + context.getSharedPreferences("insider_prefs", 0).getString("app_open_timestamp", "");
            try {
                // Flag 0 is Base64.DEFAULT, whose output ends with a newline; that encoded text is
                // what gm_session carries.
                this.sessionId = Base64.encodeToString(rawSession.getBytes("UTF-8"), 0);
            } catch (Throwable e) {
                // session id stays unset
            }
        }
        InsiderEvent sessionEvent = storeEvent.addParameterWithString("gm_session", this.sessionId);
        Date date = new Date();
        // The timestamp is the time of this call, formatted with AppUtils.isoDateFormat.
        sessionEvent.addParameterWithString("gm_timestamp", AppUtils.isoDateFormat.format(date));
        // build runs last, on the event passed in, so every common parameter is added first.
        insiderEvent.build();
    }

    public void trackNavigation(Context context, String referrer, String page, String url) {
        InsiderEvent insiderEvent = Insider.Instance.tagEvent("gm_event");
        insiderEvent.addParameterWithString("gm_type", context.getString(R.string.insider_event_navigation));
        // An empty referrer falls back to lastPage. With lastPage "home", trackNavigation(ctx, "",
        // "cart", u) sends gm_referrer "home" and then sets lastPage to "cart".
        insiderEvent.addParameterWithString("gm_referrer", TextUtils.isEmpty(referrer) ? lastPage : referrer);
        if (!TextUtils.isEmpty(page)) {
            insiderEvent.addParameterWithString("gm_page", page);
        }
        if (!TextUtils.isEmpty(url)) {
            insiderEvent.addParameterWithString("gm_url", url);
        }
        lastPage = page;
        addCommonParameters(context, insiderEvent);
    }

    @Override
    public Object f() {
        // Returns a boolean keyed by sessionId. A non-null value from H0_2.a is returned directly;
        // otherwise the value is read through the resolver and matched against two patterns.
        ContentResolver contentResolver = com.google.android.gms.internal.clearcut.d_2.g.getContentResolver();
        Uri contentUri = H0_2.a;
        Object token;
        // H0_2.c and the read of H0_2.k happen together under the lock on H0_2.class.
        synchronized (H0_2.class) {
            H0_2.c(contentResolver);
            token = H0_2.k;
        }
        HashMap cache = H0_2.g;
        Boolean bool = Boolean.FALSE;
        String str = this.sessionId;
        Boolean cached = (Boolean) H0_2.a(cache, str, bool);
        boolean booleanValue;
        if (cached != null) {
            booleanValue = cached;
        } else {
            String queryValue = H0_2.b(contentResolver, str);
            // A null or empty value gives false, and bool takes the null held in cached.
            if (queryValue != null && !queryValue.equals("")) {
                // A match with H0_2.c gives true. A match with H0_2.d gives false with bool left
                // FALSE. A value matching neither is logged and gives false, with bool null.
                if (H0_2.c.matcher(queryValue).matches()) {
                    bool = Boolean.TRUE;
                    booleanValue = true;
                } else {
                    if (!H0_2.d.matcher(queryValue).matches()) {
                        Log.w("Gservices", "attempt to read gservices key " + str + " (value \"" + queryValue + "\") as boolean");
                        bool = cached;
                    }
                    booleanValue = false;
                }
            } else {
                bool = cached;
                booleanValue = false;
            }
            // H0_2.d receives TRUE, FALSE or null, depending on the branch above, while the method
            // itself returns a plain true or false.
            H0_2.d(token, cache, str, bool);
        }
        return booleanValue;
    }

    public void trackPageWithFlag(Context context, boolean flag) {
        // The page name is one of two string resources chosen by flag. No referrer is sent and
        // lastPage is left unchanged.
        addCommonParameters(context, Insider.Instance.tagEvent("gm_event").addParameterWithString("gm_type", context.getString(R.string.insider_event_page)).addParameterWithString("gm_page", context.getString(flag ? 2131822281 : 2131822280)));
    }

    /**
     * Unlike the four-argument trackEvent, an empty referrer is simply omitted here, and lastPage
     * is neither read nor changed.
     */
    public void trackEvent(Context context, String type, String referrer, String page, String url) {
        InsiderEvent insiderEvent = Insider.Instance.tagEvent("gm_event");
        if (!TextUtils.isEmpty(type)) {
            insiderEvent.addParameterWithString("gm_type", type);
        }
        if (!TextUtils.isEmpty(referrer)) {
            insiderEvent.addParameterWithString("gm_referrer", referrer);
        }
        if (!TextUtils.isEmpty(page)) {
            insiderEvent.addParameterWithString("gm_page", page);
        }
        if (!TextUtils.isEmpty(url)) {
            insiderEvent.addParameterWithString("gm_url", url);
        }
        addCommonParameters(context, insiderEvent);
    }

    public void trackPageStateChange(Context context, boolean flag) {
        // Same page choice as trackPageWithFlag, but with the change-state event type.
        addCommonParameters(context, Insider.Instance.tagEvent("gm_event").addParameterWithString("gm_type", context.getString(R.string.insider_event_changestate)).addParameterWithString("gm_page", context.getString(flag ? 2131822281 : 2131822280)));
    }

    public void trackPageView(Context context, String page) {
        InsiderEvent insiderEvent = Insider.Instance.tagEvent("gm_event");
        insiderEvent.addParameterWithString("gm_type", context.getString(R.string.insider_event_pageview));
        // The checked value is the literal null, so gm_referrer is always lastPage and gm_url is
        // never added.
        insiderEvent.addParameterWithString("gm_referrer", TextUtils.isEmpty(null) ? lastPage : null);
        if (!TextUtils.isEmpty(page)) {
            insiderEvent.addParameterWithString("gm_page", page);
        }
        if (!TextUtils.isEmpty(null)) {
            insiderEvent.addParameterWithString("gm_url", null);
        }
        lastPage = page;
        addCommonParameters(context, insiderEvent);
    }

    /** Name of the screen that sent the user on; set by the screens before they open another. */
    public static String sourceName;

    /** A click on a link row or item: logged as a navigation from referrer to page and url. */
    public void trackClick(Context context, String referrer, String page, String url) {
        trackNavigation(context, referrer, page, url);
    }

    /** The result of a login attempt; same event as trackPageWithFlag. */
    public void trackLoginResult(Context context, boolean success) {
        trackPageWithFlag(context, success);
    }

    /** The result of a registration; same event as trackPageStateChange. */
    public void trackRegistration(Context context, boolean success) {
        trackPageStateChange(context, success);
    }

    /** Identifies the signed-in member to Insider; same as loginWithUserId. */
    public static void identifyUser(Context context) {
        loginWithUserId(context);
    }

    /** A tracked action on a page: logged as a navigation from referrer to page and url. */
    public void trackEvent(Context context, String referrer, String page, String url) {
        trackNavigation(context, referrer, page, url);
    }
}
