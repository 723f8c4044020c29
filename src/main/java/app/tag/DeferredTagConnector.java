/*
 * Callback object with two roles chosen by its constructor. Built with a TagPresenter, it is an Rx
 * error consumer: it wraps the failed tag operation (a BeaconTag with a string, or a TagEntity
 * with a CompletionLambda) in a TagBindCallback and hands the error, the retry flag and that
 * callback to the presenter's handleAuthError. Built with the second constructor, it is a
 * transport schedule callback that completes a TaskCompletionSource, optionally after waiting up
 * to two seconds for a background thread to count down a latch.
 */
package app.tag;

import io.reactivex.functions.Consumer;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

import B0.x_2;

import app.core.TagEntity;

import com.alnovik.welravio.bean.BeaconTag;

import j4.z_2;

import java.io.EOFException;
import java.io.Serializable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class DeferredTagConnector implements Consumer, TransportScheduleCallback {
    public final int kind;
    public final Object owner;
    /**
     * In accept it is passed on as the retry permission; in onSchedule, when true, it makes the
     * callback wait for the background thread before completing the task.
     */
    public final boolean retryOnFailure;
    public final Object tag, payload;

    public DeferredTagConnector(TagPresenter tagPresenter, boolean z, Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.owner = tagPresenter;
        this.retryOnFailure = z;
        this.tag = obj;
        this.payload = serializable;
    }

    @Override
    public final void accept(Object obj) throws EOFException {
        TagBindCallback callback;
        Throwable it = (Throwable) obj;
        switch (this.kind) {
            // Kind 0 expects tag to be a BeaconTag and payload a String; any other kind expects a
            // TagEntity and a CompletionLambda, so the constructor arguments have to match the
            // kind.
            case 0:
                TagPresenter this$0 = (TagPresenter) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BeaconTag beaconTag = (BeaconTag) this.tag;
                Intrinsics.checkNotNullParameter(beaconTag, "$beaconTag");
                String str = (String) this.payload;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                callback = new TagBindCallback(this$0, beaconTag, str);
                this$0.handleAuthError(it, this.retryOnFailure, callback);
                return;
            default:
                TagPresenter this$02 = (TagPresenter) this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                TagEntity tagEntity = (TagEntity) this.tag;
                CompletionLambda completion = (CompletionLambda) this.payload;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                callback = new TagBindCallback(this$02, tagEntity, completion);
                this$02.handleAuthError(it, this.retryOnFailure, callback);
                return;
        }
    }

    @Override
    public final void onSchedule(Exception exc) {
        // onSchedule casts owner to p4.b_2, so it only fits objects built with the second
        // constructor.
        p4.b_2 this$0 = (p4.b_2) this.owner;
        this$0.getClass();
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.tag;
        // A scheduling failure fails the task at once and skips the wait; trySetException does
        // nothing if the task is already complete.
        if (exc != null) {
            taskCompletionSource.trySetException(exc);
            return;
        }
        if (this.retryOnFailure) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new x_2(this$0, 13, countDownLatch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService executorService = z_2.a;
            boolean z = false;
            try {
                // The two seconds become an absolute deadline so an interrupted wait resumes with
                // only the time left: an interrupt after 0.5 s leaves about 1.5 s.
                long nanos = unit.toNanos(2L);
                long nanoTime = System.nanoTime() + nanos;
                while (true) {
                    try {
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        // The interrupt is remembered instead of ending the wait, and the finally
                        // block restores the flag so the caller still sees it.
                        z = true;
                        nanos = nanoTime - System.nanoTime();
                    }
                }
            } finally {
                if (z) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Reached whether the latch hit zero or the wait timed out; the task completes with
        // payload either way.
        taskCompletionSource.trySetResult((j4.a_2) this.payload);
    }

    public DeferredTagConnector(p4.b_2 owner, TaskCompletionSource taskCompletionSource, boolean z, j4.a_2 result) {
        this.kind = 2;
        this.owner = owner;
        this.tag = taskCompletionSource;
        this.retryOnFailure = z;
        this.payload = result;
    }
}
