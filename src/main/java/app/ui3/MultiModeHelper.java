/*
 * Multi-purpose helper whose int mode picks what several interface methods do: which event d()
 * tracks, which collection construct() builds, whether onSuccess handles a response, and what
 * toString returns. The static methods are utilities: a binary search for a dotted domain in a
 * sorted, newline-separated byte list, and the encoding of OkHttp protocol lists into
 * length-prefixed bytes.
 */
package app.ui3;

import app.bytes.ByteTables;
import kotlin.collections.CollectionsKt;
import app.codec.CodecFactory;
import app.crypto.SignatureProvider;
import app.dispatch2.ResponseCallback;
import app.ext.ErrorReporter;
import app.gif.ModelLoaderHook;
import app.hook.ExecutorHook;
import app.image.BitmapEncoder;
import app.io.StreamWriter;
import app.media.MediaFactory;
import app.member.MemberRepository;
import app.registry.Registry;
import app.sched.SchedulerCallback;
import app.track.EventTracker;
import app.ui.webdialog.WebDialogCallback;
import app.util.ExecutorProvider;
import app.wallet.WalletEncoder;
import com.facebook.B_2;
import com.pelteno.insider.E_2;
import com.pelteno.insider.Insider;
import com.pelteno.insider.M_2;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.wallet.MemberIdResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import okhttp3.Protocol;
import okio.Buffer;

import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

public final class MultiModeHelper implements
        ResponseCallback,
        SchedulerCallback,
        SignatureProvider,
        WebDialogCallback,
        com.google.gson.internal.ObjectConstructor,
        com.pelteno.insider.i_2,
        M_2,
        StreamWriter,
        ExecutorHook,
        ErrorReporter,
        ModelLoaderHook {

    public static MultiModeHelper instance;
    public final int mode;

    public MultiModeHelper(int m) {
        this.mode = m;
    }

    // Binary search over newline-separated entries in domainBytes, matching the labels joined by dots
    public static String binarySearchDomain(byte[] domainBytes, byte[][] labels, int labelIndex) {
        // The public suffix list's wildcard label, "*".
        byte[] wildcard = new byte[]{42};
        // domainBytes must be sorted by unsigned byte order and end with a newline, because the
        // scan for a line's end stops only at a newline byte; [low, high) is a byte range that is
        // narrowed around whole lines.
        int high = domainBytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // From the midpoint, step back to the previous newline, or to -1 at the start of the
            // array, so that start points at the first byte of the line that contains mid.
            for (mid = (low + high) / 2; mid > -1 && domainBytes[mid] != 10; mid--) {}
            int start = mid + 1;
            int length = 1;
            int end;
            while (true) {
                end = start + length;
                if (domainBytes[end] == 10) {
                    break;
                }
                length++;
            }
            int lineLength = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int lineByteIndex = 0;
            int compareResult;
            // Compares the labels from labelIndex on, joined by dots, against the line. A dot is
            // inserted between labels, and labelByteIndex is set to -1 so the increment after the
            // dot brings it to 0. The loop stops at a differing byte, at the end of the line, or
            // after the last label.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte b = labels[currentLabel][labelByteIndex];
                    byte[] table = ByteTables.table;
                    labelByte = b & 0xff;
                }
                byte b = domainBytes[start + lineByteIndex];
                byte[] table = ByteTables.table;
                compareResult = labelByte - (b & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineByteIndex++;
                labelByteIndex++;
                if (lineByteIndex == lineLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = true;
                labelByteIndex = -1;
            }
            // A positive difference means the wanted name sorts after this line, so the search
            // moves past its newline; a negative one falls through to high = mid.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // With an equal prefix, the remaining lengths decide whether the name sorts after
                // the line, sorts before it or matches it exactly. Example: labels {"co","uk"}
                // against the line co.uk leave 0 bytes on both sides, so "co.uk" is returned.
                int lineBytesLeft = lineLength - lineByteIndex;
                int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
                int labelCount = labels.length;
                for (int k = currentLabel + 1; k < labelCount; k++) {
                    labelBytesLeft += labels[k].length;
                }
                if (labelBytesLeft >= lineBytesLeft) {
                    if (labelBytesLeft <= lineBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(domainBytes, start, lineLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        // Null when the range empties without an exact match.
        return null;
    }

    /**
     * Drops HTTP_1_0 and maps the remaining protocols to their Protocol.toString names, keeping
     * input order.
     */
    public static final ArrayList toProtocolNames(List protocols) {
        Iterable iterable = (Iterable) protocols;
        ArrayList resultList = new ArrayList();
        for (Object element : iterable) {
            if (((Protocol) element) != Protocol.HTTP_1_0) {
                resultList.add(element);
            }
        }

        ArrayList resultList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(resultList, 10));
        for (Protocol protocol : (ArrayList<Protocol>) resultList) {
            resultList2.add(protocol.toString());
        }

        return resultList2;
    }

    // Each protocol name is written prefixed by its length
    public static byte[] encodeProtocols(List protocols) {
        Buffer buffer = new Buffer();

        // Each name is written as one length byte and then its UTF-8 text; writeByte keeps only
        // the low 8 bits, so names must be ASCII and shorter than 256 characters for the prefix to
        // be right.
        for (String protocol : (ArrayList<String>) toProtocolNames(protocols)) {
            buffer.writeByte(protocol.length());
            buffer.writeUtf8(protocol);
        }

        try {
            // Reading exactly size() bytes cannot run short, so the checked EOFException is
            // rethrown as an AssertionError.
            return buffer.readByteArray(buffer.size());
        } catch (java.io.EOFException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A missing java.vm.name property gives false, because equals on the literal accepts null.
     */
    public static boolean isDalvikVm() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    private void logInfo(String message) {
    }

    private void logAction(String action, String details, boolean includeStackTrace) {
    }

    private void logDebug(String debugMessage) {
    }

    private void logEvent(String input, String message, boolean includeStackTrace) {
    }

    private void logTrack(String userId, String userName, boolean isError) {
    }

    private void logWarning(String warning) {
    }

    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void d() {
        // Mode 8 tracks a geofence-removal event. Every other mode builds the homepage_view
        // Insider event and tracks the homepage visit, and any exception is passed to Insider
        // instead of propagating.
        switch (this.mode) {
            case 8:
                EventTracker.track(E_2.geofencesRemoved, 4, "Google");
                return;
            default:
                try {
                    Insider.Instance.tagEvent("homepage_view").build();
                    EventTracker.track(E_2.visitHomepage, 4);
                } catch (Exception exception) {
                    Insider.Instance.putException(exception);
                }
                return;
        }
    }

    @Override
    public Object createInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider means the default provider lookup; otherwise the algorithm must exist in
        // that provider, or NoSuchAlgorithmException is thrown.
        return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
    }

    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object data) {
        retriever.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
    }

    @Override
    public Object get() {
        // Each call builds a new ExecutorProvider around a fresh single-thread executor.
        return new ExecutorProvider(2, Executors.newSingleThreadExecutor());
    }

    @Override
    public boolean encode(Object data, File destFile, Options options) {
        // Writes the GIF's backing buffer straight to destFile; an IOException turns into a false
        // result and is logged only when the GifEncoder tag allows warnings.
        boolean success = false;
        GifDrawable drawable = (GifDrawable) ((Resource) data).get();
        try {
            ByteBufferUtil.toFile(drawable.getBuffer(), destFile);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return success;
    }

    @Override
    public int getStrategy(Options modelLoaderOptions) {
        return 1;
    }

    @Override
    public void onError(String tag, String message, boolean isRefreshable) {
        int mode = this.mode;
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Registration needs both the caller's enabled flag and automatic app-event logging in the
        // Facebook SDK; if either is off, the method returns early and registers nothing.
        if (!enabled) {
            return;
        }

        java.util.Set set = com.facebook.FacebookSdk.getLoggingBehaviors();
        if (!com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled()) {
            return;
        }

        Registry.register(6, new BitmapEncoder(4));
        Registry.register(5, new WalletEncoder(4));
        Registry.register(7, new CodecFactory(4));
        Registry.register(10, new MediaFactory(4));
    }

    @Override
    public Object construct() {
        // As a Gson ObjectConstructor, mode 6 yields an insertion-ordered LinkedHashSet and any
        // other mode a sorted TreeMap.
        switch (mode) {
            case 6:
                return new LinkedHashSet<>();
            default:
                return new TreeMap<>();
        }
    }

    @Override
    public void run() {
    }

    @Override
    public void onSuccess(Object data) {
        int i = mode;
        // Only mode 0 handles a response. It stores the member id first, then asks
        // MemberRepository for the profile with the stored user token, reporting through
        // MyApplication.reportCallback.
        if (i == 0) {
            MemberIdResponse response = (MemberIdResponse) data;
            PreferenceHelper.saveMemberId(MyApplication.appContext, response.getMember_id());
            MemberRepository.getInstance().getProfile(
                    new ProfileBody(PreferenceHelper.getUserToken(MyApplication.appContext)),
                    new B_2(MyApplication.appContext, MyApplication.reportCallback));
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 10:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    @Override
    public void onFinish(String message) {
        int mode = this.mode;
    }
}
