package app.tag;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import I7.t_2;

import Q7.P_2;
import Q7.o0_2;
import Q7.w_2;
import Q7.z_2;

import app.core.TagEntity;

import com.alnovik.welravio.taglist.WelraVioHomeActivity;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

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
                ((R7.c_2) target).p.removeCallbacks((J3.a_2) payload);
                return Unit.INSTANCE;
            case 2:
                // Closes the channel with the cause and hands every element still queued to the undelivered handler
                Throwable th = (Throwable) obj;
                ((O7.p_2) target).j(th);
                app.core.InappManager holder = (app.core.InappManager) payload;
                S7.a_2 channel = (S7.a_2) holder.queue;
                channel.getClass();
                E0.d_2 net = S7.c_2.r;
                int success;
                while (true) {
                    // Stores th as the close cause only while the slot still holds the initial
                    // marker. success is 1 only for the call that stored it, and 0 when another
                    // cause is already there.
                    AtomicReferenceFieldUpdater updater = S7.a_2.j_2;
                    if (updater.compareAndSet(channel, net, th)) {
                        success = 1;
                        break;
                    }
                    if (updater.get(channel) != net) {
                        success = 0;
                        break;
                    }
                }
                AtomicLongFieldUpdater updater2;
                long stateSnapshot;
                long receiveIdx;
                int newState;
                // The top 4 bits of the state long hold a status and the low 60 bits hold a
                // counter (1152921504606846975 is 2^60 - 1). Status 0 becomes 2 and status 1
                // becomes 3. Any other status leaves the state unchanged. For example, status 0
                // with counter 5 is written as (2 << 60) + 5.
                do {
                    updater2 = S7.a_2.c;
                    stateSnapshot = updater2.get(channel);
                    int i = (int) (stateSnapshot >> 60);
                    if (i == 0) {
                        receiveIdx = stateSnapshot & 1152921504606846975L;
                        newState = 2;
                    } else if (i != 1) {
                        break;
                    } else {
                        receiveIdx = stateSnapshot & 1152921504606846975L;
                        newState = 3;
                    }
                } while (!updater2.compareAndSet(channel, stateSnapshot, ((long) newState << 60) + receiveIdx));
                channel.c();
                // Only the call that installed the cause runs the registered handler, so it fires
                // at most once. The slot is swapped to one marker if it was empty and another if a
                // handler was there. The handler then gets the stored cause.
                if (success != 0) {
                    handlers:
                    while (true) {
                        AtomicReferenceFieldUpdater updater3 = S7.a_2.k;
                        Object current = updater3.get(channel);
                        E0.d_2 nextState = current == null ? S7.c_2.p : S7.c_2.q;
                        do {
                            if (updater3.compareAndSet(channel, current, nextState)) {
                                if (current == null) {
                                    break handlers;
                                }
                                t_2.a(1, current);
                                ((Function1) current).j((Throwable) S7.a_2.j_2.get(channel));
                                break handlers;
                            }
                        } while (updater3.get(channel) == current);
                    }
                }
                Unit found;
                Unit unit;
                // Each pass takes at most one element. found is set only when an element is
                // delivered, so the loop stops at the first pass that yields nothing.
                do {
                    S7.a_2 channelCopy = (S7.a_2) holder.queue;
                    channelCopy.getClass();
                    AtomicLongFieldUpdater receiveUpdater = S7.a_2.d;
                    long receiveIndex = receiveUpdater.get(channelCopy);
                    long sendState = S7.a_2.c.get(channelCopy);
                    boolean closed = channelCopy.i(true, sendState);
                    found = null;
                    Object result;
                    if (closed) {
                        result = new S7.d_2((Throwable) S7.a_2.j_2.get(channelCopy));
                    } else {
                        result = S7.f_2.a;
                        // A receive is attempted only while the receive index is below the send
                        // counter in the low 60 bits.
                        if (receiveIndex < (sendState & 1152921504606846975L)) {
                            E0.d_2 marker = S7.c_2.k;
                            S7.g_2 candidateSegment = (S7.g_2) S7.a_2.h.get(channelCopy);
                            while (true) {
                                if (channelCopy.i(true, S7.a_2.c.get(channelCopy))) {
                                    result = new S7.d_2((Throwable) S7.a_2.j_2.get(channelCopy));
                                    break;
                                }
                                // The claimed index splits into a segment id and a slot. For
                                // example, with a segment size of 32, index 37 is segment 1, slot
                                // 5.
                                long index = receiveUpdater.getAndIncrement(channelCopy);
                                long segmentSize = S7.c_2.b;
                                long segmentId = index / segmentSize;
                                int slot = (int) (index % segmentSize);
                                S7.g_2 segment;
                                if (candidateSegment.p != segmentId) {
                                    segment = channelCopy.e(segmentId, candidateSegment);
                                    // A null segment skips this index, and the loop claims the
                                    // next one.
                                    if (segment == null) {
                                        continue;
                                    }
                                } else {
                                    segment = candidateSegment;
                                }
                                Object cellState = channelCopy.o(segment, slot, index, marker);
                                if (cellState == S7.c_2.m) {
                                    o0_2 handler;
                                    if ((Object) marker instanceof o0_2) {
                                        handler = (o0_2) (Object) marker;
                                    } else {
                                        handler = null;
                                    }
                                    if (handler != null) {
                                        handler.a(segment, slot);
                                    }
                                    channelCopy.q(index);
                                    segment.h();
                                    break;
                                }
                                // o moves on to the next index, n is treated as impossible, and
                                // any other value is the element taken.
                                if (cellState != S7.c_2.o) {
                                    if (cellState == S7.c_2.n) {
                                        throw new IllegalStateException("unexpected");
                                    }
                                    segment.a();
                                    result = cellState;
                                    break;
                                }
                                if (index < channelCopy.g()) {
                                    segment.a();
                                }
                                candidateSegment = segment;
                            }
                        }
                    }
                    // An e_2 result counts as no element.
                    if (result instanceof S7.e_2) {
                        result = null;
                    }
                    unit = Unit.INSTANCE;
                    if (result != null) {
                        a0.p_2.o.g(result, th);
                        found = unit;
                    }
                } while (found != null);
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                v.i_2 completer = (v.i_2) target;
                // A non-null cause cancels the future for a CancellationException and fails it for
                // anything else. A null cause means the job finished, and its value completes the
                // future.
                if (th2 != null) {
                    if (th2 instanceof CancellationException) {
                        // The three references are cleared only if the future accepts this
                        // outcome. A future that already completed keeps them.
                        completer.d = true;
                        v.k_2 future = completer.b;
                        if (future != null && future.o.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        v.k_2 future = completer.b;
                        if (future != null && future.o.k(th2)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    Object state = ((z_2) payload).A();
                    // A P_2 state is rejected as not yet completed.
                    if (state instanceof P_2) {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    if (state instanceof Q7.o_2) {
                        // A failed job rethrows its stored throwable unwrapped, even a checked
                        // one.
                        throw CompletionLambda.<RuntimeException>sneakyThrow(((Q7.o_2) state).a);
                    }
                    Object value = w_2.n(state);
                    completer.d = true;
                    v.k_2 future = completer.b;
                    if (future != null && future.o.j(value)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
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
