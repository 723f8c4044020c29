/*
 * Turns lifecycle events from an r_2 source into one of four behaviours, chosen by kind, which is
 * fixed by the constructor used. Kind 0 ties a pager holder to its adapter. Kind 1 removes a
 * delayed runnable on destroy. Kind 2 sends events to a startup observer and an optional delegate.
 * Kind 3, handled by the default branch, dispatches through per-class b_2 info taken from the d_2
 * cache. target and delegate hold objects specific to each kind, and a() casts them back.
 */
package app.ui.pager;

import app.callback.DelayedRunnable;
import app.checks.Intrinsics;
import app.startup.AsyncHandlers;
import app.startup.StartupLifecycleObserver;
import app.tasks.DeferredTask;
import app.viewcompat.ContentInfoHelper;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.lifecycle.l_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.r_2;

import com.ixvovo.globalmall.exchange.FragmentStateAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

public final class LifecycleBinder implements p_2 {
    /**
     * Values 0 to 3 come only from the constructors; any value other than 0, 1 or 2 falls to the
     * default branch of a().
     */
    public final int kind;
    public final Object target;
    public final Object delegate;

    /**
     * Kind 0: the adapter goes in delegate and the holder in target.
     */
    public LifecycleBinder(FragmentStateAdapter adapter, PageViewHolder holder) {
        this.kind = 0;
        this.delegate = adapter;
        this.target = holder;
    }

    /**
     * Kind 1: the handler goes in target and the posted runnable in delegate, so both are at hand
     * to remove the callback later.
     */
    public LifecycleBinder(Handler handler, DelayedRunnable runnable) {
        this.kind = 1;
        this.target = handler;
        this.delegate = runnable;
    }

    @Override
    public void a(r_2 source, l_2 event) {
        switch (kind) {
            case 0: {
                FragmentStateAdapter adapter = (FragmentStateAdapter) delegate;
                PageViewHolder holder = (PageViewHolder) target;
                // While the adapter's fragment host reports saved state, nothing is done, and even
                // the f call below is skipped.
                if (adapter.e.isStateSaved()) {
                    return;
                }

                source.q().f(this);

                FrameLayout frameLayout = (FrameLayout) holder.itemView;
                WeakHashMap viewRegistry = ContentInfoHelper.viewRegistry;

                // adapter.r gets the holder only when its FrameLayout item view is already
                // attached to a window.
                if (frameLayout.isAttachedToWindow()) {
                    adapter.r(holder);
                }
                break;
            }
            case 1: {
                // compareTo returns zero only for ON_DESTROY itself, so every other event leaves
                // the runnable posted.
                if (event.compareTo(l_2.ON_DESTROY) == 0) {
                    ((Handler) target).removeCallbacks((DelayedRunnable) delegate);
                    source.q().f(this);
                }
                break;
            }
            case 2: {
                switch (event.ordinal()) {
                    case 0:
                        ((StartupLifecycleObserver) target).getClass();
                        break;
                    case 1:
                        ((StartupLifecycleObserver) target).getClass();
                        break;
                    // Ordinal 2 posts a DeferredTask(16) to the main looper after 500 ms, then
                    // passes the observer to f on the observer's own lifecycle. On API 28 and
                    // above the handler comes from AsyncHandlers.create, and below that a plain
                    // main-looper Handler is used.
                    case 2:
                        ((StartupLifecycleObserver) target).initializer.getClass();

                        Handler handler =
                                Build.VERSION.SDK_INT >= 28
                                        ? AsyncHandlers.create(Looper.getMainLooper())
                                        : new Handler(Looper.getMainLooper());

                        handler.postDelayed(
                                new DeferredTask(16),
                                500L
                        );

                        ((StartupLifecycleObserver) target).lifecycle.f((StartupLifecycleObserver) target);
                        break;
                    case 3:
                        ((StartupLifecycleObserver) target).getClass();
                        break;
                    case 4:
                        ((StartupLifecycleObserver) target).getClass();
                        break;
                    case 5:
                        ((StartupLifecycleObserver) target).getClass();
                        break;
                    // Ordinal 6, which the message names ON_ANY, is rejected with an exception,
                    // and the delegate below is not reached.
                    case 6:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                }

                // After the step for the event, the optional delegate gets the same source and
                // event; a null delegate is skipped.
                p_2 delegateLifecycleObserver =
                        (p_2) delegate;

                if (delegateLifecycleObserver != null) {
                    delegateLifecycleObserver.a(source, event);
                }
                break;
            }
            // Observers registered for this exact event run first, then those registered for
            // ON_ANY. Both lists go through the static b_2.a with the wrapped observer as target.
            default: {
                HashMap handlerToEvent =
                        ((androidx.lifecycle.b_2) delegate).a;

                List eventsInfos =
                        (List) handlerToEvent.get(event);

                androidx.lifecycle.b_2.a(
                        eventsInfos,
                        source,
                        event,
                        (q_2) target
                );

                eventsInfos =
                        (List) handlerToEvent.get(l_2.ON_ANY);

                androidx.lifecycle.b_2.a(
                        eventsInfos,
                        source,
                        event,
                        (q_2) target
                );
            }
        }
    }

    public LifecycleBinder(q_2 observer) {
        this.kind = 3;
        this.target = observer;
        // The observer's class is looked up in the shared map of d_2.c. On a miss, cache.a(klass,
        // null) supplies the info instead.
        final androidx.lifecycle.d_2 cache = androidx.lifecycle.d_2.c;
        final Class<?> klass = observer.getClass();
        androidx.lifecycle.b_2 info = (androidx.lifecycle.b_2) cache.a.get(klass);
        this.delegate = info == null ? cache.a(klass, null) : info;
    }

    public LifecycleBinder(StartupLifecycleObserver observer, p_2 delegateObserver) {
        this.kind = 2;
        Intrinsics.e(observer, "defaultLifecycleObserver");
        this.target = observer;
        this.delegate = delegateObserver;
    }
}
