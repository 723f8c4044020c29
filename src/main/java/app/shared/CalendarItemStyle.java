/*
 * CalendarItemStyle packs many small callbacks and factories into one class, and its int kind
 * decides which branch the shared interface methods take. For example, getInstance yields a Cipher
 * or a MessageDigest, create yields a v_2 or a SHA-256 g_2, construct yields a list or a map, and
 * onSuccess handles either an events response or a geofence result. Static helpers stand beside
 * these: they read a calendar item style from a theme resource, build fixed Crashlytics settings,
 * turn hex or UTF-8 text into okio ByteStrings and map a URI to a deep-link action. The only state
 * is kind, fixed at construction, plus the lazily made shared instance.
 */
package app.shared;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.util.Preconditions;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.pelteno.insider.E_2;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.collect.EventsResponse;
import com.ixvovo.globalmall.utils.CouponDeepLinkHandler;
import com.ixvovo.globalmall.utils.NoOpUriAction;
import com.ixvovo.globalmall.utils.StoreUrlOpener;
import com.ixvovo.globalmall.utils.UriRouteAction;

import app.dispatch2.ResponseCallback;

import deeplink.DeepLinkHandler;

import h1.v_2;

import io.reactivex.functions.Function;

import j1.g_2;

import java.io.InputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import kotlin.jvm.internal.Intrinsics;

import logging.EventTracker;

import org.json.JSONObject;

import okio.ByteString;

public class CalendarItemStyle implements ResponseCallback, ObjectConstructor, OnSuccessListener, Function, EngineWrapper, ModelLoaderFactory, FactoryPools.Factory, SettingsJsonTransform, StackTraceTrimmingStrategy {
    /**
     * Holds the kind-10 object that getInstance creates on its first call and returns on every
     * later call.
     */
    public static CalendarItemStyle instance;
    public static volatile CalendarItemStyle defaultInstance = null;
    // Selects which of the merged behaviours the shared methods perform
    public final int kind;

    /**
     * Every switch in the class reads kind, and it cannot change after construction, so one object
     * always keeps the same behaviour. The kinds the shown code tests are 1, 7, 13 and 14.
     */
    public CalendarItemStyle(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFinish(String name) {

    }

    public void c() {

    }

    public void j() {

    }

    public void d(int index, Serializable value) {

    }

    @Override
    public void onError(String probeDescription, String label, boolean force) {

    }

    public void l(String className, long serialVersionUid) {

    }

    /**
     * Rejects every text, whatever its content or length.
     */
    public boolean isTextAccepted(CharSequence text) {
        return false;
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 14 is the response callback of the events request, whose success s handles; the
        // other kinds follow the geofence registration.
        if (kind == 14) {
            s(obj);
            return;
        }
        // The result must be a Void, which in practice means null; any other object makes this
        // cast throw ClassCastException before anything is tracked.
        Void result = (Void) obj;
        // The event is recorded first, and only then is the shared static flag on
        // InsiderGeofenceReceiver set to true.
        EventTracker.track(E_2.addGeofencesToClient, 4);
        com.pelteno.insider.InsiderGeofenceReceiver.geofencesAdded = true;
    }


    @Override
    public Object apply(Object output) {
        // Identity mapping: the same object comes back unchanged.
        return output;
    }

    @Override
    public Object getInstance(String metadata, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Kind 1 treats metadata as a Cipher transformation, and every other kind treats it as a
        // digest algorithm name. A null provider uses the default provider search. Lookup
        // exceptions pass straight to the caller.
        switch (kind) {
            case 1 -> {
                return provider == null
                        ? Cipher.getInstance(metadata)
                        : Cipher.getInstance(metadata, provider);
            }
            default -> {
                return provider == null
                        ? MessageDigest.getInstance(metadata)
                        : MessageDigest.getInstance(metadata, provider);
            }
        }
    }

    @Override
    public Settings buildFromJson(CurrentTimeProvider FeatureConfig, JSONObject jsonObject) {
        // Neither the JSON nor the time provider's clock is read, so every call yields the same
        // fixed settings, with their expiry counted from the current system time.
        return CalendarItemStyle.createBackoffPolicy(FeatureConfig);
    }

    @Override
    public Object create() {
        // Kind 13 returns a new v_2. Any other kind wraps a fresh SHA-256 MessageDigest in a g_2,
        // so pooled objects never share one digest's state.
        switch (kind) {
            case 13 -> {
                return new v_2();
            }
            default -> {
                try {
                    return new g_2(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // SHA-256 lookup failure is rethrown unchecked, because create declares no
                    // checked exceptions.
                    throw new RuntimeException(e);
                }
            }
        }
    }



    public void s(Object obj) {
        // An obj that is not an EventsResponse throws ClassCastException here.
        EventsResponse EventsResponse = (EventsResponse) obj;
    }



    public static CalendarItemStyle fromStyleRes(Context context, int styleRes) {
        // A style resource id of 0 fails at once with IllegalArgumentException.
        Preconditions.checkArgument(styleRes != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(styleRes, com.google.android.material.R.styleable.MaterialCalendarItem);
        // Offsets default to 0 when absent. Indices 0, 2, 1 and 3 supply left, top, right and
        // bottom, in that order.
        int dimensionPixelOffset = typedArrayObtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        MaterialResources.getColorStateList(context, typedArrayObtainStyledAttributes, 4);
        MaterialResources.getColorStateList(context, typedArrayObtainStyledAttributes, 9);
        MaterialResources.getColorStateList(context, typedArrayObtainStyledAttributes, 7);
        typedArrayObtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeAppearanceModel.builder(context, typedArrayObtainStyledAttributes.getResourceId(5, 0), typedArrayObtainStyledAttributes.getResourceId(6, 0)).build();
        // Recycling comes after the last attribute read, since a recycled TypedArray must not be
        // read again.
        typedArrayObtainStyledAttributes.recycle();
        // The returned object is a plain kind-6 instance. The colours, stroke size and shape read
        // above are not stored in it.
        CalendarItemStyle KotlinExtensions = new CalendarItemStyle(6);
        // A negative inset makes these checks throw IllegalArgumentException, and this happens
        // only after the array has been recycled.
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        return KotlinExtensions;
    }

    public static Settings createBackoffPolicy(CurrentTimeProvider config) {
        Settings.SessionData delay = new Settings.SessionData(8, 4);
        Settings.FeatureFlagData FeatureFlags = new Settings.FeatureFlagData(true, false, false);
        // The expiry lies one hour ahead: 3,600,000 ms equals the 3600 seconds passed below.
        long expiryMillis = System.currentTimeMillis() + 3600000L;
        return new Settings(expiryMillis, delay, FeatureFlags, 0, 3600, 10.0d, 1.2d, 60);
    }

    public static ByteString fromUtf8(String utf8) {
        // A null argument throws here, with the message naming the parameter as <this>.
        Intrinsics.checkNotNullParameter(utf8, "<this>");
        // encodeUtf8 keeps the string alongside its UTF-8 bytes.
        return ByteString.encodeUtf8(utf8);
    }


    public void f(MediaMetadataRetriever retriever, Object input) {
        // Passing the descriptor's start offset and length makes the retriever read only that
        // asset's byte range, not the whole underlying file.
        AssetFileDescriptor AssetFileDescriptor = (AssetFileDescriptor) input;
        retriever.setDataSource(AssetFileDescriptor.getFileDescriptor(), AssetFileDescriptor.getStartOffset(), AssetFileDescriptor.getLength());
    }

    @Override
    public Object construct() {
        // Kind 7 yields an empty ArrayList. Every other kind yields an empty LinkedTreeMap.
        switch (kind) {
            case 7 -> {
                return new ArrayList();
            }
            default -> {
                return new LinkedTreeMap(true);
            }
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory components) {
        // Plain URL models are served by the loader the registry already has for GlideUrl to
        // InputStream, wrapped in a UrlLoader.
        return new UrlLoader(components.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
        // Nothing is held between builds.
    }

    /**
     * Value of one hexadecimal digit; anything else is rejected.
     */
    private static int hexDigit(char c) {
        // Character.digit returns -1 for a character that is not a base-16 digit, which triggers
        // the throw. For example, 'b' gives 11 and 'g' throws.
        int value = Character.digit(c, 16);
        if (value < 0) {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return value;
    }

        public static CalendarItemStyle getInstance() {
        // Created on the first call with kind 10, then reused.
        if (instance == null) {
            instance = new CalendarItemStyle(10);
        }
        return instance;
    }

    public String h() {
        // Always returns null.
        return null;
    }

    // Keeps the first and last 512 frames of stack traces longer than 1024 frames
    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        // Traces of up to 1024 frames come back as the same array, with no copy made.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        // Example: a trace of 3000 frames keeps frames 0–511 and 2488–2999, because 3000 − 512 =
        // 2488.
        StackTraceElement[] stackTraceElementArr = new StackTraceElement[1024];
        System.arraycopy(stackTrace, 0, stackTraceElementArr, 0, 512);
        System.arraycopy(stackTrace, stackTrace.length - 512, stackTraceElementArr, 512, 512);
        return stackTraceElementArr;
    }

    public static ByteString fromHex(String hex) {
        String str;
        // An odd length cannot form whole bytes, so it is rejected before any digit is parsed.
        if (hex.length() % 2 != 0) {
            str = "Unexpected hex string: ";
            String strConcat = str.concat(hex);
            throw new IllegalArgumentException(strConcat.toString());
        }
        int length = hex.length() / 2;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            // Each pair becomes the high nibble shifted left by 4 plus the low nibble. For "1f",
            // that is 1·16 + 15 = 31. A bad digit throws from hexDigit.
            bArr[i] = (byte) (((hexDigit(hex.charAt(i2)) << 4) + hexDigit(hex.charAt(i2 + 1))) & 255);
        }
        return ByteString.of(bArr);
    }

    public static DeepLinkHandler resolveUriAction(Context context, String uri, boolean checkSso) {
        InsiderEventTracker.getInstance();
        if (uri == null) {
            // A null URI becomes an empty string, so it is still parsed and tracked. With no
            // scheme it falls through to NoOpUriAction.
            uri = "";
        }
        Uri data = Uri.parse(uri);
        InsiderEventTracker insiderEventTrackerInstance = InsiderEventTracker.getInstance();
        String string = context.getString(R.string.tracker_category_ad);
        String string2 = context.getString(R.string.tracker_action_open_deeplink);
        // The open event is logged before any routing, so every call is tracked, even an
        // unsupported scheme. The URI fills both trailing fields.
        insiderEventTrackerInstance.trackEvent(context, string, string2, uri, uri);
        if (TextUtils.equals(data.getScheme(), "twglobalmall")) {
            String host = data.getHost();
            // A link with no host (twglobalmall:home) takes the default route.
            if (host == null) {
                host = "";
            }
            return switch (host) {
                case "appcoupon" -> new UriRouteAction(1, context, uri);
                case "member_transaction" -> new UriRouteAction(16, context, uri);
                case "member_transaction_add" -> new UriRouteAction(15, context, uri);
                case "food_delivery" -> new UriRouteAction(7, context, uri);
                case "message" -> new UriRouteAction(17, context, uri);
                case "bracelet" -> new UriRouteAction(2, context, uri);
                case "gmpay" -> new UriRouteAction(9, context, uri);
                case "voucher" -> new CouponDeepLinkHandler(1, context, uri);
                case "mycoupon_activity" -> new UriRouteAction(19, context, uri);
                case "mobile_barcode" -> new UriRouteAction(18, context, uri);
                case "member_point" -> new UriRouteAction(12, context, uri);
                case "member_profile" -> new UriRouteAction(13, context, uri);
                case "myreserve_activity" -> new UriRouteAction(21, context, uri);
                case "food" -> new UriRouteAction(8, context, uri);
                case "discountcoupon" -> new UriRouteAction(4, context, uri);
                case "velderel" -> new UriRouteAction(26, context, uri);
                case "costcoupon" -> new UriRouteAction(3, context, uri);
                case "ec" -> new UriRouteAction(5, context, uri);
                case "edm" -> new UriRouteAction(6, context, uri);
                case "activity_signup" -> new UriRouteAction(0, context, uri);
                case "member" -> new UriRouteAction(14, context, uri);
                case "game" -> new UriRouteAction(10, context, uri);
                case "home" -> new UriRouteAction(11, context, uri);
                case "mycoupon" -> new UriRouteAction(20, context, uri);
                case "parking_bindcar" -> new UriRouteAction(22, context, uri);
                case "parking" -> new UriRouteAction(25, context, uri);
                case "parking_point" -> new UriRouteAction(23, context, uri);
                case "parking_reserve" -> new UriRouteAction(24, context, uri);
                case "timetable" -> new UriRouteAction(27, context, uri);
                default -> new UriRouteAction(28, context, uri);
            };
        }
        // TextUtils.equals is false for a null scheme, so schemeless and non-web URIs get a no-op
        // action.
        if (!TextUtils.equals(data.getScheme(), "http") && !TextUtils.equals(data.getScheme(), "https")) {
            return new NoOpUriAction(context, uri);
        }
        // With checkSso, web links go to CouponDeepLinkHandler kind 0. Without it, a
        // StoreUrlOpener is used, and its ssoRequired is set to false after construction.
        if (checkSso) {
            return new CouponDeepLinkHandler(0, context, uri);
        }
        StoreUrlOpener StoreUrlOpener = new StoreUrlOpener(context, uri);
        StoreUrlOpener.ssoRequired = false;
        return StoreUrlOpener;
    }
}
