/*
 * One class implements many unrelated callback interfaces, and the int kind set at construction
 * matters only to createCryptoEngine, where 1 selects KeyAgreement and any other value Signature.
 * BaseActivity creates one with kind 0 as its TouchTracker listener, and its onCountChanged opens
 * the current screen's app info sheet after five quick taps. Other methods turn a settings JSON
 * object into AppSettings, build a scheduler configuration with one entry per priority, shorten
 * stack traces that repeat, log install result codes, and create or recycle bitmaps. Several
 * methods are empty, and others only log or forward what they receive.
 */
package app.ui3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.gson.internal.ObjectConstructor;
import com.pelteno.insider.E_2;
import com.pelteno.insider.Insider;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.model.collect.EventsResponse;

import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyAgreement;

import org.json.JSONException;
import org.json.JSONObject;

import app.functions.SchedulerCallback;
import app.clock.Timers;
import app.priority.Priority;
import app.session.BackoffDelay;
import app.features.FeatureFlags;
import app.scheduling.PriorityConfig;
import app.scheduling.SchedulerConfig;
import app.scheduling.ConfigFlag;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import app.settings.AppSettings;
import app.settings.SettingsParser;
import app.result.ResultCallback;
import app.report.ReportSink;
import app.track.EventTracker;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import app.stacktrace.ErrorCallback;
import app.signing.SignatureProvider;
import app.media.MediaSourceListener;
import app.imaging.CropCallback;
import app.cardview.RoundRectDrawable;
import app.cardview.RoundRectHelper;
import app.video.ByteBufferDataSource;
import app.video.RetrieverInitializer;
import app.suspend.ExceptionHandler;
import app.suspend.CheckedException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import app.dispatch2.ResponseCallback;

public class CompositeCallbacks implements SchedulerCallback, ExceptionHandler, ObjectConstructor, OnCompleteListener, OnFailureListener, MediaSourceListener, ErrorCallback, SignatureProvider, ResponseCallback, CropCallback, Continuation, ModelLoaderFactory, RetrieverInitializer, SettingsParser, ResultCallback, ReportSink, ErrorConsumer, TickAction, app.touch.TapCountListener {
    /**
     * Read only by createCryptoEngine.
     */
    public final int kind;

    public CompositeCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public AppSettings parseSettings(MultiModeHelper multiModeHelper, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // Absent keys fall back to the defaults given here: 3600, 10.0, 1.2 and 60.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a "session" object an empty one is read, so the limit also falls back to 8.
        BackoffDelay backoffDelay = json.has("session") ? new BackoffDelay(json.getJSONObject("session").optInt("max_custom_exception_events", 8)) : new BackoffDelay(new JSONObject().optInt("max_custom_exception_events", 8));
        // Unlike the other keys, "features" is required: getJSONObject throws JSONException when
        // it is missing.
        JSONObject features = json.getJSONObject("features");
        FeatureFlags featureFlags = new FeatureFlags(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // With no "expires_at", the expiry is now plus cache_duration seconds in milliseconds; the
        // default 3600 gives now + 3,600,000.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : (cacheDuration * 1000L) + System.currentTimeMillis();
        return new AppSettings(expiresAt, backoffDelay, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }

    @Override
    public void logThrowable(Object obj) {
        // A value that is not a Throwable fails this cast with ClassCastException.
        Throwable throwable = (Throwable) obj;
        // RxJavaPlugins.onError hands the wrapped error to the global RxJava error handler.
        RxJavaPlugins.onError(new OnErrorNotImplementedException(throwable));
    }

    /** The quick taps in one series on a screen that open its app info sheet. */
    public static final int APP_INFO_TAPS = 5;

    /**
     * A settled series of quick taps on the shown screen: five or more open that screen's app info
     * sheet (BaseActivity's menuSheet), unless it is already open.
     */
    @Override
    public void onCountChanged(int count) {
        // The sheet opened belongs to the screen held in MyApplication.currentActivity; counts
        // below five and screens not derived from BaseActivity are ignored.
        Activity shown = MyApplication.currentActivity;
        if (count < APP_INFO_TAPS || !(shown instanceof BaseActivity)) {
            return;
        }
        BaseActivity screen = (BaseActivity) shown;
        // isAdded prevents a second show while the sheet is open; menuSheet is set in
        // BaseActivity.onCreate.
        if (!screen.menuSheet.isAdded()) {
            screen.menuSheet.show(screen.getSupportFragmentManager(), "app_info");
        }
    }

    @Override
    public void logInstallResult(int code, Serializable serializable) {
        String message;
        // Code 9 and unknown codes fall through to an empty message.
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 log at error level with serializable cast to Throwable, and the rest
        // log at debug level. Example: code 7 logs "RESULT_IO_EXCEPTION" as an error with that
        // throwable.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) serializable);
        }
    }

    @Override
    public Object createCryptoEngine(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the platform's default lookup; both calls throw
        // NoSuchAlgorithmException for an unknown algorithm.
        switch (this.kind) {
            case 1:
                return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
            default:
                return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
        }
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        // source must be a ByteBuffer, or the cast throws ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) source;
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(byteBuffer));
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory componentRegistry) {
        // The URL loader delegates to whatever loader the registry builds for GlideUrl to
        // InputStream.
        return new UrlLoader(componentRegistry.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }

    @Override
    public Object get() {
        // DEFAULT, HIGHEST and VERY_LOW each get a PriorityConfig; only VERY_LOW carries a flag,
        // DEVICE_IDLE, in an unmodifiable set.
        Timers timers = new Timers(17);
        HashMap hashMap = new HashMap();
        Priority priority = Priority.DEFAULT;
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(priority, new PriorityConfig(30000L, 86400000L, emptySet));
        Priority priority2 = Priority.HIGHEST;
        Set emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(priority2, new PriorityConfig(1000L, 86400000L, emptySet2));
        Priority priority3 = Priority.VERY_LOW;
        Set emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            throw new NullPointerException("Null flags");
        }
        ConfigFlag[] configFlags = new ConfigFlag[1];
        configFlags[0] = ConfigFlag.DEVICE_IDLE;
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(configFlags)));
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(priority3, new PriorityConfig(86400000L, 86400000L, unmodifiableSet));
        // The map holds three priorities, so this check passes only while Priority has no more
        // than three values.
        if (hashMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new SchedulerConfig(timers, hashMap);
    }

    @Override
    public void updateDigest(byte[] bytes, Object value, MessageDigest messageDigest) {
    }

    /** Collapses repeated frame sequences, keeping at most 10 repetitions of each. */
    @Override
    public StackTraceElement[] collapseStackTrace(StackTraceElement[] elements) {
        // Maps each frame to the last index at which the loop visited it; frames inside a skipped
        // or copied cycle are not recorded.
        HashMap hashMap = new HashMap();
        StackTraceElement[] collapsed = new StackTraceElement[elements.length];
        int repeatCount = 1;
        int size = 0;
        int next;
        for (int index = 0; index < elements.length; index = next + 1) {
            StackTraceElement element = elements[index];
            Integer previous = (Integer) hashMap.get(element);
            repeated: {
                if (previous != null) {
                    int previousIndex = previous;
                    // A frame seen before marks a possible cycle running from its earlier index up
                    // to here; it repeats when the next cycleLength frames equal that cycle.
                    int cycleLength = index - previousIndex;
                    // A cycle that would run past the end of the array is not treated as a repeat.
                    if (index + cycleLength <= elements.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= cycleLength) {
                                int length = index - previous.intValue();
                                // Each confirmed repetition is copied until ten are in a row, and
                                // later ones are skipped. Example: twelve identical frames give
                                // ten in the result.
                                if (repeatCount < 10) {
                                    System.arraycopy(elements, index, collapsed, size, length);
                                    size += length;
                                    repeatCount++;
                                }
                                length--;
                                // next is the last index of the matched cycle, so the loop's
                                // increment resumes at the frame after it.
                                next = length + index;
                                break repeated;
                            }
                            if (!elements[previousIndex + offset].equals(elements[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                // A new frame or a failed match is copied on its own and restarts the repetition
                // count.
                collapsed[size] = elements[index];
                size++;
                repeatCount = 1;
                next = index;
            }
            hashMap.put(element, Integer.valueOf(index));
        }
        StackTraceElement[] trimmed = new StackTraceElement[size];
        System.arraycopy(collapsed, 0, trimmed, 0, size);
        // The original array is returned when nothing was dropped, and a trimmed copy otherwise.
        if (size < elements.length) {
            return trimmed;
        }
        return elements;
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onError(String first, String second, boolean flag) {
    }

    @Override
    public Bitmap newBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap newSizedBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void releaseBitmap(Bitmap bitmap) {
        // The bitmap cannot be drawn or read after recycle.
        bitmap.recycle();
    }

    @Override
    public Object then(Task activityRequest) {
        return null;
    }

    @Override
    public void onComplete(Task activityRequest) {
        // The task's result is not read; any completion records the event.
        EventTracker.track(E_2.showNativeRatingFlowSuccess, 4);
    }

    @Override
    public Object throwUndeclared(CheckedException checkedException) {
        try {
            // Through rethrow, the checked exception leaves this method unchanged without a throws
            // clause; the method never returns normally.
            throw checkedException;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Object construct() {
        // Gson calls this to create map instances, here a sorted concurrent map.
        return new ConcurrentSkipListMap();
    }

    @Override
    public void onSuccess(Object obj) {
        EventsResponse eventsResponse = (EventsResponse) obj;
    }

    @Override
    public void onTick() {
    }

    @Override
    public void onFailure(Exception exception) {
        Insider.Instance.putException(exception);
    }

    @Override
    public void onFinish(String message) {
    }

    public void applyCardPadding(I1_2 cardDelegate, float elevation) {
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) ((Drawable) cardDelegate.o);
        CardView cardView = (CardView) cardDelegate.p;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The drawable is updated and redrawn only when the elevation or either inset setting
        // changed.
        if (elevation != roundRectDrawable.padding || roundRectDrawable.insetForPadding != useCompatPadding || roundRectDrawable.insetForRadius != preventCornerOverlap) {
            roundRectDrawable.padding = elevation;
            roundRectDrawable.insetForPadding = useCompatPadding;
            roundRectDrawable.insetForRadius = preventCornerOverlap;
            roundRectDrawable.updateBounds(null);
            roundRectDrawable.invalidateSelf();
        }
        // Without compat padding all four values passed on are zero.
        if (!cardView.getUseCompatPadding()) {
            cardDelegate.D(0, 0, 0, 0);
            return;
        }
        RoundRectDrawable currentDrawable = (RoundRectDrawable) ((Drawable) cardDelegate.o);
        float padding = currentDrawable.padding;
        float radius = currentDrawable.radius;
        // Paddings are rounded up to whole pixels, so 2.3 becomes 3, and passed on as horizontal,
        // vertical, horizontal, vertical.
        int horizontal = (int) Math.ceil(RoundRectHelper.horizontalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(RoundRectHelper.verticalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        cardDelegate.D(horizontal, vertical, horizontal, vertical);
    }

    /**
     * The cast to T is unchecked and erased at run time, so any Throwable is thrown as is while
     * callers need not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
