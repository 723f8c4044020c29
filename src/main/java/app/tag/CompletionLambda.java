package app.tag;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.channels.Channel;

import app.core.TagEntity;

import com.alnovik.welravio.taglist.WelraVioHomeActivity;

import java.util.concurrent.CancellationException;

/**
 * A one-argument function whose behaviour depends on kind. Kind 0 shows an alert for a boolean,
 * kind 1 removes a pending callback, kind 2 closes a channel with a throwable, and any other value
 * completes a future from a finished job.
 */
public final class CompletionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target, payload;

    public CompletionLambda(Object obj, int kind, Object obj2) {
        super(1);
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
    }

    /** Hands the outcome to this lambda; the same as invoke. */
    public final Object complete(Object result) {
        return invoke(result);
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                final WelraVioHomeActivity context = (WelraVioHomeActivity) target;
                // True and false show different messages. Only the false branch passes the payload
                // tag on to the action it runs.
                if (bool.booleanValue()) {
                    app.dispatch2.ActionDispatcher action = new app.dispatch2.ActionDispatcher(9, context);
                    Intrinsics.checkNotNullParameter(context, "context");
                    app.dialog.ErrorReporter.showAlert(context, null, context.getString(2131821011), -1, 2131820999, action, true);
                    return Unit.INSTANCE;
                }
                app.adapter.DiscountCodeBinding binding = new app.adapter.DiscountCodeBinding(context, (TagEntity) payload, 15, false);
                Intrinsics.checkNotNullParameter(context, "context");
                app.dialog.ErrorReporter.showAlert(context, null, context.getString(2131821013), 2131820997, 2131820999, binding, true);
                return Unit.INSTANCE;
            case 1:
                // Disposes a delayed block: the handler drops the runnable it still holds.
                ((Handler) target).removeCallbacks((Runnable) payload);
                return Unit.INSTANCE;
            case 2:
                // Closes the channel with the cause and hands every element still queued to the undelivered handler
                Throwable th = (Throwable) obj;
                ((Function1) target).invoke(th);
                app.core.InappManager holder = (app.core.InappManager) payload;
                Channel channel = (Channel) holder.queue;
                channel.close(th);
                Unit unit = Unit.INSTANCE;
                // A closed channel still gives out the elements sent before the close; it is
                // closed for receive once the last of them is taken.
                while (!channel.isClosedForReceive()) {
                    Object result = channel.poll();
                    if (result == null) {
                        break;
                    }
                    a0.p_2.o.g(result, th);
                }
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) target;
                // A non-null cause cancels the future for a CancellationException and fails it for
                // anything else. A null cause means the job finished, and its value completes the
                // future.
                if (th2 != null) {
                    if (th2 instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(th2);
                    }
                } else {
                    // A job that has not completed is rejected, and a failed job rethrows its
                    // stored throwable.
                    Object value = ((Deferred) payload).getCompleted();
                    completer.set(value);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
