package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.dispatch2.ResponseCallback;
import app.net.ApiException;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.food.FoodDetailActivity;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.utils.WaitingBookingUtils;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import qrcode.BitmapEncoder;

import databinding.DepositDialogBinding;
import display.DisplayUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * The app's multi-purpose holder, picked by kind.
 * <ul>
 * <li>{@link #B_2(Context, ResponseCallback)}: the observer that every back-end call is
 * subscribed with. It hands the parsed response to the callback, turns a failure into the
 * server's code and message (or a connection error), and always ends with
 * {@code onFinish(callback class name)}, the tag that callers add to their pending requests
 * before the call. Everything reaches the callback on the main thread.</li>
 * <li>{@link #B_2(Object, Object, Object, Object, int)} and the six-view constructor: a view
 * binding whose root is in {@code n} and whose kept views are in {@code o}, {@code p},
 * {@code q} (and {@code r}, {@code s}).</li>
 * <li>{@link #B_2(char, int)}: an empty holder that callers fill field by field (a dialog in
 * {@code o}, its binding in {@code p}, its timer in {@code q}).</li>
 * <li>{@link #B_2(Object, Object, Object, int, boolean)} with kind 15: the profile callback of a
 * food order, which starts the order once the profile has arrived.</li>
 * </ul>
 */
public final class B_2 implements Observer, ResponseCallback {

    /** What RxJava says when a reply's checker passes no value on (ResponseChecker kinds 6 and 7). */
    private static final String CHECKED_REPLY = "The mapper function returned a null value.";

    /** Kind of the back-end call observer. */
    public static final int KIND_API = -1;

    public final int kind;
    public final boolean flag;
    public Object n;
    public Object o;
    public Object p;
    public Object q;
    public Object r;
    public Object s;

    /** The subscription of a back-end call, kept so that it can be dropped. */
    public Disposable disposable;

    /**
     * Observer of one back-end call for {@code callback}, which may be null when nobody waits
     * for the reply.
     */
    public B_2 (Context context, ResponseCallback callback) {
        this.kind = KIND_API;
        this.flag = false;
        this.n = context;
        this.o = callback;
    }

    /** Kind of a plain HTTP GET request (see {@link #B_2(String, java.util.Map)}). */
    public static final int KIND_HTTP_GET = -2;

    /**
     * A GET request of url with the given query parameters (n the URL, p the parameters, q the
     * headers, which the caller adds before running it with {@link #t()}).
     */
    public B_2 (String url, java.util.Map params) {
        this.kind = KIND_HTTP_GET;
        this.flag = false;
        this.n = url;
        this.p = params;
        this.q = new java.util.HashMap<String, String>();
    }

    /**
     * Runs the GET request: the query parameters are URL-encoded onto the URL, the headers sent,
     * and the status code and body returned. A connection failure throws IOException.
     */
    public final app.settings.HttpResult t () throws IOException {
        StringBuilder url = new StringBuilder((String) this.n);
        java.util.Map<?, ?> params = (java.util.Map<?, ?>) this.p;
        if (params != null && !params.isEmpty()) {
            char separator = url.indexOf("?") < 0 ? '?' : '&';
            for (java.util.Map.Entry<?, ?> entry : params.entrySet()) {
                url.append(separator)
                        .append(java.net.URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"))
                        .append('=')
                        .append(java.net.URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                separator = '&';
            }
        }
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url.toString()).openConnection();
        try {
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (java.util.Map.Entry<?, ?> header : ((java.util.Map<?, ?>) this.q).entrySet()) {
                connection.addRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
            connection.connect();
            int code = connection.getResponseCode();
            java.io.InputStream stream = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = null;
            if (stream != null) {
                try (java.io.BufferedReader reader = new java.io.BufferedReader(
                        new java.io.InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8))) {
                    StringBuilder text = new StringBuilder();
                    char[] buffer = new char[8192];
                    int read;
                    while ((read = reader.read(buffer)) != -1) {
                        text.append(buffer, 0, read);
                    }
                    body = text.toString();
                }
            }
            return new app.settings.HttpResult(code, body);
        } finally {
            connection.disconnect();
        }
    }

    /** An empty holder of the given kind; the caller fills its fields. */
    public B_2 (char unused, int kind) {
        this.kind = kind;
        this.flag = false;
    }

    /** A view binding: the root view and the three views that its screen keeps. */
    public B_2 (Object root, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.flag = false;
        this.n = root;
        this.o = first;
        this.p = second;
        this.q = third;
    }

    /**
     * A callback of the given kind for {@code owner} that carries two values to use when the
     * reply arrives.
     */
    public B_2 (Object owner, Object first, Object second, int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.n = owner;
        this.o = first;
        this.p = second;
    }

    /**
     * The binding of the store-select dialog: root, touch background, OK button, title binding,
     * the shop radio group and the option radio group.
     */
    public B_2 (Object root, Object background, Object okButton, Object titleBinding, Object shopGroup, Object optionGroup) {
        this.kind = 0;
        this.flag = false;
        this.n = root;
        this.o = background;
        this.r = okButton;
        this.s = titleBinding;
        this.p = shopGroup;
        this.q = optionGroup;
    }

    /** The callback that this back-end call observer reports to. */
    public final ResponseCallback getCallback () {
        return this.kind == KIND_API ? (ResponseCallback) this.o : null;
    }

    /** Drops the subscription of the back-end call, after which no callback is made. */
    public final void dispose () {
        Disposable d = this.disposable;
        if (d != null) {
            d.dispose();
        }
        this.o = null;
    }

    @Override
    public final void onSubscribe (Disposable d) {
        this.disposable = d;
    }

    @Override
    public final void onNext (Object value) {
        final ResponseCallback callback = getCallback();
        if (callback == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run () {
                callback.onSuccess(value);
            }
        });
    }

    @Override
    public final void onError (Throwable e) {
        final ResponseCallback callback = getCallback();
        if (callback == null) {
            return;
        }
        final String requestName = callback.getClass().getName();
        if (e instanceof NullPointerException && CHECKED_REPLY.equals(e.getMessage())) {
            // The member server refused and its checker has shown the reply's message and passed
            // no value on, so the request has only ended, as when the app skipped a null reply.
            runOnMain(new Runnable() {
                @Override
                public void run () {
                    callback.onFinish(requestName);
                }
            });
            return;
        }
        final String code;
        final String message;
        // True only for the server's own refusal, whose message the callbacks show.
        final boolean refused;
        if (e instanceof ApiException) {
            code = ((ApiException) e).getCode();
            message = e.getMessage();
            refused = true;
        } else if (e instanceof IOException) {
            code = null;
            message = getString(R.string.cd_network_not_connected);
            refused = false;
        } else {
            // The reply could not be read.
            code = null;
            message = e.getMessage();
            refused = false;
        }
        runOnMain(new Runnable() {
            @Override
            public void run () {
                callback.onError(code, message, refused);
                callback.onFinish(requestName);
            }
        });
    }

    @Override
    public final void onComplete () {
        final ResponseCallback callback = getCallback();
        if (callback == null) {
            return;
        }
        final String requestName = callback.getClass().getName();
        runOnMain(new Runnable() {
            @Override
            public void run () {
                callback.onFinish(requestName);
            }
        });
    }

    // ResponseCallback, used by the callback kinds

    @Override
    public final void onSuccess (Object response) {
        switch (this.kind) {
            case 15: {
                // The profile needed for a food order has arrived: keep it and start the order
                // with the food and order values that travelled with the request.
                FoodDetailActivity activity = (FoodDetailActivity) this.n;
                ProfileResponse profile = (ProfileResponse) response;
                activity.profile = profile;
                WaitingBookingUtils.showWaitingDialog(activity, (String) this.o,
                        PreferenceHelper.getMemberId(activity), profile, activity.storeLabel, (String) this.p);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onError (String code, String message, boolean connectionError) {
        switch (this.kind) {
            case 15:
                if (message != null) {
                    AppUtils.showErrorDialog((FoodDetailActivity) this.n, message);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFinish (String requestName) {
        switch (this.kind) {
            case 15:
                ((FoodDetailActivity) this.n).removeLoadingTag("performGetProfileRequest");
                return;
            default:
                return;
        }
    }

    /**
     * Kind 19, the pickup dialog of a food order: draws {@code redeemKey} as a QR code into the
     * dialog binding's code image (in {@code p}), square at half the screen width.
     */
    public final void C (Activity activity, String redeemKey) {
        ImageView codeImage = ((DepositDialogBinding) this.p).codeImage;
        int size = (int) (DisplayUtil.getScreenWidth(activity) * 0.5f);
        codeImage.setImageBitmap(BitmapEncoder.encode(redeemKey, size, size));
    }

    private String getString (int resId) {
        Object context = this.n;
        return context instanceof Context ? ((Context) context).getString(resId) : null;
    }

    /**
     * Runs {@code action} on the main thread: at once when already there, otherwise posted.
     * Nothing runs for an activity that is already finishing.
     */
    private void runOnMain (final Runnable action) {
        final Object context = this.n;
        Runnable guarded = new Runnable() {
            @Override
            public void run () {
                if (context instanceof Activity && (((Activity) context).isFinishing()
                        || ((Activity) context).isDestroyed())) {
                    return;
                }
                action.run();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guarded.run();
        } else {
            new Handler(Looper.getMainLooper()).post(guarded);
        }
    }

    /** Writes {@code message} in its wire form to {@code out}. */
    public final void q (proto.ProtoMessage message, java.io.OutputStream out) throws java.io.IOException {
        message.writeTo(out);
    }

    /** Kind 1, the tag scan session: a new registry o holds the scan listener p. */
    public final void y () {
        app.registry.ListenerRegistry registry = new app.registry.ListenerRegistry(0);
        registry.listeners.add(this.p);
        this.o = registry;
    }

    /**
     * Starts ranging the tags of the session's uuid q; each scan's tags go, as signals, to the
     * listeners of the registry o.
     */
    public final void B (Activity activity) {
        org.altbeacon.beacon.Region region = new org.altbeacon.beacon.Region("welravio", ((java.util.List<String>) this.q).get(0));
        this.r = region;
        this.n = activity.getApplicationContext();
        org.altbeacon.beacon.BeaconManager.getInstanceForApplication(activity.getApplicationContext()).startRanging(region, new org.altbeacon.beacon.RangeNotifier() {
            @Override
            public void didRangeBeaconsInRegion (java.util.Collection<org.altbeacon.beacon.Beacon> beacons, org.altbeacon.beacon.Region ranged) {
                java.util.ArrayList signals = new java.util.ArrayList();
                for (org.altbeacon.beacon.Beacon beacon : beacons) {
                    signals.add(new app.scan.BeaconSignal(beacon.getIdentifier(0), Integer.parseInt(beacon.getIdentifier(1)),
                            Integer.parseInt(beacon.getIdentifier(2)), beacon.getRssi(), beacon.getRssi()));
                }
                Object registry = B_2.this.o;
                if (registry != null) {
                    new app.beacon2.ScanDispatcher(0, registry).dispatch(signals);
                }
            }
        });
    }

    /** Ends the scan session: the registry drops its listeners and the ranging stops. */
    public final void z () {
        if (this.o != null) {
            ((app.registry.ListenerRegistry) this.o).stop();
        }
        if (this.r != null && this.n instanceof Context) {
            org.altbeacon.beacon.BeaconManager.getInstanceForApplication((Context) this.n).stopRanging((org.altbeacon.beacon.Region) this.r);
        }
    }
}
