package runnables;

import android.content.Context;

import com.bumptech.glide.h_2;
import com.pelteno.insider.F_2;
import com.pelteno.insider.t_2;
import com.pelteno.insider.y_2;

import org.json.JSONObject;

/**
 * Work that the marketing SDK runs on its request executor. Kind 15 sends a user identifier
 * request to the SDK's configured endpoint and hands the response text to the callback; without
 * an endpoint, or when the request fails, the callback is not called.
 */
public final class DeferredTask implements Runnable {

    /** Path of the identifier request under the SDK's endpoint. */
    public static final String IDENTIFIER_PATH = "identifier";

    public final h_2 sender;
    public final JSONObject request;
    public final F_2 callback;
    public final int kind;

    public DeferredTask (h_2 sender, JSONObject request, F_2 callback, int kind) {
        this.sender = sender;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run () {
        Context context = (Context) this.sender.p;
        String url = y_2.V(context, IDENTIFIER_PATH);
        String response = y_2.i(url, this.request, context, false, t_2.LOGGING);
        if (response != null) {
            this.callback.f(response);
        }
    }
}
