/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One in-app message: a card with the content's "title" and "message" (or "text") and a close
 * button, laid over the activity it is shown on. It records the interactions with it.
 */
public class L {

    /** Close reason: closed by the user. */
    public static final int CLOSED_BY_USER = 1;

    /** The message's settings. */
    public final K_2 K;
    /** Whether it is on screen. */
    public volatile boolean G;
    /** The activity it is shown on, or null. */
    public Activity u;
    /** Why it was last closed (9: replaced by another message). */
    public int z;
    /** Image URLs of its content, to be fetched before showing. */
    public final ArrayList<String> q = new ArrayList<>();

    private final ConcurrentHashMap<String, String> loadedFiles = new ConcurrentHashMap<>();
    private final JSONArray interactions = new JSONArray();
    private View overlay;
    private boolean closed;

    public L (K_2 config) {
        this.K = config;
        collectUrls(config.a);
    }

    /** Shows it on the activity; a first show records a view interaction. */
    public void k (Activity activity, boolean firstShow) {
        activity.runOnUiThread(() -> {
            removeOverlay();
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            overlay = buildCard(activity);
            content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            u = activity;
            G = true;
        });
        if (firstShow) {
            o(null, "view");
        }
    }

    /** Removes it from the screen at once. */
    public void F () {
        G = false;
        Activity activity = u;
        if (activity != null) {
            activity.runOnUiThread(this::removeOverlay);
        }
    }

    /** Closes it: removes it and marks it as used. */
    public void H () {
        closed = true;
        F();
    }

    /** Closes it, records the close reason z, then runs the callback, if any. */
    public void n (M_2 afterClose) {
        o(z, "close");
        H();
        if (afterClose != null) {
            afterClose.d();
        }
    }

    /** Whether it was already shown and closed, so it may not show again in this session. */
    public boolean r () {
        return closed;
    }

    /** The content files fetched for it, by URL. */
    public ConcurrentHashMap<String, String> J () {
        return loadedFiles;
    }

    /** The interactions recorded with it. */
    public JSONArray K () {
        return interactions;
    }

    /** Records an interaction of the given type, with its detail. */
    public void o (Object detail, String type) {
        try {
            JSONObject interaction = new JSONObject()
                    .put("inapp_id", K.e)
                    .put("variant_id", K.c)
                    .put("type", type)
                    .put("timestamp", y_2.b());
            if (detail != null) {
                interaction.put("detail", JSONObject.wrap(detail));
            }
            synchronized (interactions) {
                interactions.put(interaction);
            }
        } catch (JSONException e) {
            Insider.Instance.putException(e);
        }
    }

    private View buildCard (Activity activity) {
        JSONObject content = K.a != null ? K.a : new JSONObject();
        FrameLayout dim = new FrameLayout(activity);
        dim.setBackgroundColor(0x80000000);
        dim.setClickable(true);

        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        int pad = dp(activity, 16);
        card.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(activity);
        title.setText(content.optString("title"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        card.addView(title);

        TextView message = new TextView(activity);
        message.setText(content.optString("message", content.optString("text")));
        message.setPadding(0, pad / 2, 0, pad / 2);
        card.addView(message);

        TextView close = new TextView(activity);
        close.setText(android.R.string.ok);
        close.setGravity(Gravity.END);
        close.setTextColor(0xFF057DFF);
        close.setOnClickListener(v -> {
            z = CLOSED_BY_USER;
            n(null);
        });
        card.addView(close);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = pad * 2;
        params.rightMargin = pad * 2;
        dim.addView(card, params);
        return dim;
    }

    private void removeOverlay () {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    private void collectUrls (Object value) {
        if (value instanceof JSONObject) {
            Iterator<String> keys = ((JSONObject) value).keys();
            while (keys.hasNext()) {
                collectUrls(((JSONObject) value).opt(keys.next()));
            }
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                collectUrls(((JSONArray) value).opt(i));
            }
        } else if (value instanceof String && ((String) value).matches("(?i)https?://.+\\.(png|jpe?g|gif|webp)(\\?.*)?")) {
            q.add((String) value);
        }
    }

    private static int dp (Activity activity, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics()));
    }
}
