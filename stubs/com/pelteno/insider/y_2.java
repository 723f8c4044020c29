/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The SDK's helpers: time stamps, JSON conversion, device id, and its requests. Requests go
 * only to an endpoint configured on this device (the "insider_custom_endpoint" preference of
 * the SDK); with none configured no request is made and the response is null.
 */
public final class y_2 {

    private static final String PREFS = "insider_sdk";

    private y_2() {
    }

    /** Now, in seconds since the epoch. */
    public static long b () {
        return System.currentTimeMillis() / 1000L;
    }

    /** Whether the text is neither null nor empty. */
    public static boolean O (String value) {
        return value != null && !value.isEmpty();
    }

    /** The map as a JSON object; nested maps become objects too. */
    public static JSONObject L (Map<String, Object> map) {
        JSONObject json = new JSONObject();
        if (map == null) {
            return json;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            try {
                json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            } catch (JSONException e) {
                Insider.Instance.putException(e);
            }
        }
        return json;
    }

    /** The JSON object as a map of its top-level values. */
    public static HashMap<String, Object> k (JSONObject json) {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }

    /** This device's id (Settings.Secure.ANDROID_ID). */
    public static String T (Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The URL of a request: the endpoint stored under endpointKey, followed by the path stored
     * under customPathKey or, when none is stored, defaultPath. Null without an endpoint.
     */
    public static String g (Context context, String endpointKey, String customPathKey, String defaultPath) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String endpoint = prefs.getString(endpointKey, null);
        if (!O(endpoint)) {
            return null;
        }
        return join(endpoint, prefs.getString(customPathKey, defaultPath));
    }

    /** The URL of the path on the configured endpoint; null without an endpoint. */
    public static String V (Context context, String path) {
        String endpoint = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString("insider_custom_endpoint", null);
        return O(endpoint) ? join(endpoint, path) : null;
    }

    /**
     * POSTs the JSON body to the URL and returns the response text; null when there is no URL
     * or the request fails. A GET is sent instead when asGet is true.
     */
    public static String i (String url, JSONObject body, Context context, boolean asGet, t_2 requestType) {
        if (url == null) {
            Log.d(Insider.TAG, requestType + " request skipped: no endpoint configured");
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (asGet) {
                connection.setRequestMethod("GET");
            } else {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                return buffer.toString("UTF-8");
            }
        } catch (IOException e) {
            Insider.Instance.putException(e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Handles a push re-delivered by the amplification request: it is stored and shown like a
     * push from Firebase. String values only are kept.
     */
    public static void s (Context context, HashMap<String, Object> push, boolean amplified) {
        Map<String, String> data = new HashMap<>();
        for (Map.Entry<String, Object> entry : push.entrySet()) {
            if (entry.getValue() instanceof String) {
                data.put(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof JSONObject || entry.getValue() instanceof JSONArray) {
                data.put(entry.getKey(), entry.getValue().toString());
            }
        }
        if (amplified) {
            data.put("amplified", "1");
        }
        Insider.Instance.handlePushData(context, data);
    }

    private static String join (String endpoint, String path) {
        if (path == null || path.isEmpty()) {
            return endpoint;
        }
        return endpoint.endsWith("/") || path.startsWith("/") ? endpoint + path : endpoint + "/" + path;
    }
}
