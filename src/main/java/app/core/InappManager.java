package app.core;

import app.adapter2.MultiRoleHelper;
import app.annotation.Annotations;
import app.assertion.Conditions;
import app.callback.CallbackDispatcher2;
import app.callback.MainThreadExecutor;
import app.callback.PriorityComparator;
import app.collection.SimpleMap;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import app.compat.MetadataEntry;
import app.tag.CompletionLambda;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import app.dispatch2.ActionDispatcher;
import app.dispatch2.ResponseCallback;
import app.dispatch3.CallbackDispatcher;
import app.emoji.GlyphEntry;
import app.emoji.GlyphNode;
import app.flow.CloseCallback;
import app.fontmeta.MetadataTable;
import app.handlers.IdentifyTask;
import app.http.DefaultConverters;
import app.http.PlatformDefaults;
import app.http.Platforms;
import app.keyset.KeyTypeEntry;
import app.keyset.KeyTypeIdentifier;
import app.keyset.PrefixKey;
import app.lang.VoidResult;
import app.lifecycle.MessageSender;
import app.messaging.ReplyHandler;
import app.net.ClientBuilder;
import app.net.HttpClient;
import app.net.WebAddress;
import app.net.WebAddressBuilder;
import app.pool.InstancePool;
import app.proto.keyformat.KeyEntry;
import app.proto.keyformat.KeyState;
import app.proto.keyformat.PrefixKind;
import app.report.DeviceDetails;
import app.report.ProcessDetails;
import app.runner.QueueStarter;
import app.session.IncludeBinding;
import app.state.BasePresenter;
import app.suspend.ConsumeBlock;
import app.suspend.DataStoreValue;
import app.suspend.ValueConsumer;
import app.symbol.Marker;
import com.google.android.gms.tasks.Task;
import app.tasksupport.RequestFactory;
import app.text.TextUtil;
import com.ixvovo.globalmall.model.local.CardListCallback;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.tasksupport.ResultContinuation;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.material.tabs.TabLayout;
import com.google.crypto.tink.internal.q_2;
import com.alnovik.welravio.database.FMTDatabase_Impl;
import com.pelteno.insider.D_2;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderEvent;
import com.pelteno.insider.InsiderIdentifiers;
import com.pelteno.insider.K_2;
import com.pelteno.insider.L;
import com.pelteno.insider.M_2;
import com.pelteno.insider.X_2;
import com.pelteno.insider.y_2;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.model.local.CardCodeCallback;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.reservation.WaitingData;
import com.ixvovo.globalmall.model.wallet.MemberIdResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WaitingBookingUtils;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements three callback interfaces; d, onError, onSuccess and onFinish switch on kind, so the
 * same class answers differently depending on which constructor built the instance.
 */
public final class InappManager implements M_2, ResponseCallback, ScriptContext {

    /**
     * Fixed by the constructor and never changed afterwards; it tells the switch-based methods
     * which meaning the four slots carry.
     */
    public final int kind;
    /**
     * The four slots are untyped and reused by every role; a method written for one role casts
     * them to that role's types, so calling it on an instance of another kind ends in a
     * ClassCastException, or a NullPointerException on a slot that role left empty.
     */
    public Object holder;
    public Object store;
    public Object queue;
    public Object listener;

    // Named views of a screen binding (see the ViewGroup constructor): the fee search (6), the store
    // list (8), the parking reservation (9) and the reservations (10).
    public Object firstButton;
    public Object secondButton;
    public Object formView;
    public Object refreshLayout;
    public Object storeList;
    public Object includeBinding;
    public Object summaryBar;
    public Object changeButton;
    public Object guideImage;
    public Object carNumberText;
    public Object dateText;

    /**
     * Leaves all four slots null; createInappFactory passes 14 here and then fills the slots
     * itself.
     */
    public InappManager(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Besides the named fields set in the switch, the four arguments always land in holder, store,
     * queue and listener; group is not kept. For kind 8 the first argument is reachable only
     * through store, and kind 10 names only third.
     */
    public InappManager(ViewGroup group, View view, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        holder = view;
        store = first;
        queue = second;
        listener = third;
        // The named views of the screen bindings built here, by the kind each screen passes.
        switch (kind) {
            case 6:
                firstButton = view;
                secondButton = first;
                formView = second;
                refreshLayout = third;
                break;
            case 8:
                storeList = view;
                includeBinding = second;
                summaryBar = third;
                break;
            case 9:
                changeButton = view;
                guideImage = first;
                carNumberText = second;
                dateText = third;
                break;
            case 10:
                refreshLayout = third;
                break;
            default:
                break;
        }
    }

    /**
     * Argument order differs from slot order: first goes to listener. The default branches of
     * onSuccess and onFinish read holder as a Context, store as a String, queue as a
     * CardCodeCallback and listener as an h_2, while kind 16 expects a String, a String, a
     * WaitingData and a GMRestaurantActivity in holder, store, queue and listener.
     */
    public InappManager(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        listener = first;
        holder = second;
        store = third;
        queue = fourth;
    }

    /**
     * Builds a nested variable scope: queue holds this scope's variables, listener holds
     * identifiers that declareVariable and assignVariable refuse to overwrite, holder points at
     * the enclosing scope that lookups fall back to, and store is the evaluator shared down the
     * chain. A new scope starts with both maps empty.
     */
    public InappManager(InappManager parent, MultiRoleHelper helper) {
        kind = 13;
        queue = new HashMap<>();
        listener = new HashMap<>();
        this.holder = parent;
        this.store = helper;
    }

    /**
     * listener counts the values handed to receive, so only the first one launches a consumer. The
     * completion hook with onFailure is registered only when the scope's context carries a Job;
     * without one, no hook is installed.
     */
    public InappManager(CoroutineScope scope, Function1 onFailure, ValueConsumer consumer) {
        kind = 12;
        this.holder = scope;
        this.store = consumer;
        queue = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        listener = new AtomicInteger(0);
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            CompletionLambda hook = new CompletionLambda(onFailure, 2, this);
            job.invokeOnCompletion(hook);
        }
    }

    /**
     * listener may hold another instance of this kind, so nested causes can form a chain through
     * that slot; queue keeps the given stack trace array.
     */
    public InappManager(String first, String second, StackTraceElement[] trace, InappManager cause) {
        kind = 22;
        this.holder = first;
        this.store = second;
        this.queue = trace;
        this.listener = cause;
    }

    /**
     * insert uses holder as the database and store as the insert adapter; queue and listener hold
     * the delete helpers built over the same database.
     */
    public InappManager(FMTDatabase_Impl database) {
        kind = 0;
        this.holder = database;
        store = new EntityInsertAdapter(database, 1);
        queue = new DeleteByIdAdapter(database, 0);
        listener = new DeleteAllNotifyQuery(database);
    }

    /**
     * Kind 2 gets only two empty lists. Every other kind passed here gets a pool of 10, a
     * SimpleMap, a list and a set, and visitNode reads that SimpleMap as a map from node to its
     * dependency list.
     */
    public InappManager(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2 -> {
                queue = new ArrayList<>();
                listener = new ArrayList<>();
            }
            default -> {
                holder = new InstancePool(10);
                store = new SimpleMap();
                queue = new ArrayList<>();
                listener = new HashSet<>();
            }
        }
    }

    /**
     * The deque holds at most 20 messages; enqueueMessage drops any message offered while it is
     * full, and drainAndSend launches its sender in a scope built from the context kept in holder.
     */
    public InappManager(CoroutineContext context) {
        kind = 4;
        this.holder = context;
        queue = new LinkedBlockingDeque<>(20);
        listener = new ReplyHandler(1, this);
    }

    /**
     * Only binding, recyclerView, scrollView and webView are kept, in holder, store, queue and
     * listener; layout, tabLayout and helper are not stored.
     */
    public InappManager(ConstraintLayout layout, TabLayout tabLayout, MultiRoleHelper helper, IncludeBinding binding,
            RecyclerView recyclerView, NestedScrollView scrollView, WebView webView) {
        kind = 11;
        this.holder = binding;
        this.store = recyclerView;
        this.queue = scrollView;
        this.listener = webView;
    }

    /**
     * store starts as an already completed task so the first chainSubmit runs without waiting, and
     * queue is a bare lock object guarding every swap of store. The QueueStarter is handed to the
     * executor before the constructor returns.
     */
    public InappManager(ExecutorService executor) {
        kind = 19;
        store = RequestFactory.completed(null);
        queue = new Object();
        listener = new ThreadLocal<>();
        this.holder = executor;
        executor.execute(new QueueStarter(5, this));
    }

    /**
     * Reads a vector from the table: a zero field offset counts as an absent field and gives
     * length 0; otherwise the int at position plus offset is a relative pointer to the vector
     * start, whose first int is the element count. For example, offset 8 at position 100 reads the
     * int at 108, and if that is 12 the count is read at 120.
     */
    public InappManager(Typeface typeface, MetadataTable table) {
        kind = 17;
        this.listener = typeface;
        this.holder = table;
        queue = new GlyphNode(1024);
        int listOffset = table.fieldOffset(6);
        int length;
        if (listOffset != 0) {
            int vectorPosition = listOffset + table.position;
            int vectorStart = ((ByteBuffer) table.buffer).getInt(vectorPosition) + vectorPosition;
            length = ((ByteBuffer) table.buffer).getInt(vectorStart);
        } else {
            length = 0;
        }
        // Two chars per entry leave room for code points outside the basic plane, which
        // Character.toChars writes as a surrogate pair. Entry i starts at index 2i, so a code
        // point needing one char leaves the following slot as the zero char.
        store = new char[length * 2];
        int countOffset = table.fieldOffset(6);
        int count;
        if (countOffset != 0) {
            int vectorPosition = countOffset + table.position;
            int vectorStart = ((ByteBuffer) table.buffer).getInt(vectorPosition) + vectorPosition;
            count = ((ByteBuffer) table.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            GlyphEntry entry = new GlyphEntry(this, index);
            MetadataEntry item = entry.metadataItem();
            int idOffset = item.fieldOffset(4);
            // A missing id field gives code point 0.
            int codepoint = idOffset != 0 ? ((ByteBuffer) item.buffer).getInt(idOffset + item.position) : 0;
            int charIndex = index * 2;
            Character.toChars(codepoint, (char[]) store, charIndex);
            // Each entry must report at least one code point before it is stored; the range runs
            // from 0 to count minus 1, so an entry of 3 code points is put with 0 to 2.
            Conditions.require("invalid metadata codepoint length", entry.codepointCount() > 0);
            int end = entry.codepointCount() - 1;
            ((GlyphNode) queue).put(entry, 0, end);
        }
    }

    /**
     * store is a concurrent map, so it can be read and written from several threads; listener
     * starts as Annotations.EMPTY.
     */
    public InappManager(Class type) {
        kind = 3;
        store = new ConcurrentHashMap<>();
        this.holder = type;
        listener = Annotations.EMPTY;
    }

    /**
     * These two dispatchers are the handlers that resetViewPagerAccessibility binds: holder for
     * the forward page action and store for the backward one.
     */
    public InappManager(ViewPager2 viewPager) {
        kind = 5;
        this.listener = viewPager;
        holder = new ActionDispatcher(11, this);
        store = new CallbackDispatcher(12, this);
    }

    /**
     * Requires setBaseUrl to have filled store; a null holder gets a fresh HttpClient with a
     * default builder. Call adapters are the caller's list from listener followed by the platform
     * defaults; converters are a DefaultConverters(0) instance, then the caller's list from queue,
     * then the platform defaults. Both lists are new copies wrapped unmodifiable, so later edits
     * to listener or queue do not reach the built client.
     */
    public com.facebook.c_2 buildClient() {
        if ((WebAddress) this.store == null) {
            throw new IllegalStateException("Base URL required.");
        }
        HttpClient client = (HttpClient) this.holder;
        if (client == null) {
            client = new HttpClient(new ClientBuilder());
        }
        MainThreadExecutor callbackExecutor = Platforms.callbackExecutor;
        PlatformDefaults platform = Platforms.platform;

        ArrayList adapterFactories = new ArrayList<>((ArrayList) this.listener);
        List defaultAdapters = platform.defaultCallAdapterFactories(callbackExecutor);
        adapterFactories.addAll(defaultAdapters);

        List defaultConverters = platform.defaultConverterFactories();
        // The capacity is exact: the caller's converters, one built-in and the defaults. With 2
        // caller converters and 1 default it is 4.
        ArrayList converterFactories = new ArrayList<>(((ArrayList) this.queue).size() + 1 + defaultConverters.size());

        converterFactories.add(new DefaultConverters(0));

        converterFactories.addAll((ArrayList) this.queue);
        converterFactories.addAll(defaultConverters);

        WebAddress baseUrl = (WebAddress) this.store;
        List converters = Collections.unmodifiableList(converterFactories);
        List adapters = Collections.unmodifiableList(adapterFactories);
        defaultAdapters.size();

        return new com.facebook.c_2(client, baseUrl, converters, adapters);
    }

    /**
     * Collects the name of every null slot before failing, so one exception lists all gaps; with
     * only store null the message is "Missing required properties: pid". The constructor then
     * receives store as pid, queue as importance, holder as process name and listener as the
     * default-process flag, in that order.
     */
    public ProcessDetails buildProcessInfo() {
        String entryText = "";
        if (this.holder == null) {
            entryText = " processName";
        }
        if (this.store == null) {
            entryText = entryText.concat(" pid");
        }
        if (this.queue == null) {
            entryText = TextUtil.concat(entryText, " importance");
        }
        if (this.listener == null) {
            entryText = TextUtil.concat(entryText, " defaultProcess");
        }
        if (!entryText.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(entryText));
        }
        return new ProcessDetails(
                (Integer) this.store,
                (Integer) this.queue,
                (String) this.holder,
                (Boolean) this.listener
        );
    }

    /**
     * Same checks as buildProcessInfo over the device fields: holder is the platform as an
     * Integer, store the version, queue the build version and listener the jailbroken flag. With
     * only store null the message reads "Missing required properties: version".
     */
    public DeviceDetails buildDeviceInfo() {
        String entryText = "";
        if (this.holder == null) {
            entryText = " platform";
        }
        if (this.store == null) {
            entryText = entryText.concat(" version");
        }
        if (this.queue == null) {
            entryText = TextUtil.concat(entryText, " buildVersion");
        }
        if (this.listener == null) {
            entryText = TextUtil.concat(entryText, " jailbroken");
        }
        if (!entryText.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(entryText));
        }
        return new DeviceDetails(
                (Integer) this.holder,
                (String) this.store,
                (String) this.queue,
                (Boolean) this.listener
        );
    }

    /**
     * Synchronized, so two processInapp calls never interleave their edits to the trigger map.
     * Connected in-apps are created first, and processConnectedInapps also removes the
     * connected_inapps key from content, so the main in-app created next keeps a content object
     * without it. Any failure is reported and swallowed.
     */
    public synchronized void processInapp(JSONObject contentObj) {
        try {
            processConnectedInapps(contentObj.getJSONObject("content"));
            createInapp(contentObj);
        } catch (Exception th) {
            Insider.Instance.putException(th);
        }
    }

    /**
     * True only when store exists, is non-empty and maps the tag to a non-null value. store is the
     * pending map, keyed by activity simple name or by trigger depending on the caller.
     */
    public boolean hasPendingEntry(String tag) {
        HashMap hashMap = (HashMap) this.store;
        return hashMap != null && hashMap.size() > 0 && hashMap.containsKey(tag) && hashMap.get(tag) != null;
    }

    /**
     * Depth-first topological sort: list collects finished nodes, each placed after all of its
     * dependencies, and hashSet holds the nodes on the current path. Meeting a node already on the
     * path means a cycle, while a node already in list returns at once, so shared dependencies are
     * added only once. With a depending on b and b on c, visiting a leaves list as c, b, a; with a
     * and b depending on each other, it throws.
     */
    public void visitNode(Object n, ArrayList list, HashSet hashSet) {
        if (list.contains(n)) {
            return;
        }
        if (hashSet.contains(n)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(n);
        ArrayList arrayList = (ArrayList) ((SimpleMap) this.store).getOrDefault(n, null);
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                visitNode(arrayList.get(i), list, hashSet);
            }
        }
        hashSet.remove(n);
        list.add(n);
    }

    /**
     * Same test as hasPendingEntry but against the queue map, which holds in-apps already moved
     * out of the pending map.
     */
    public boolean hasActiveEntry(String tag) {
        HashMap hashMap = (HashMap) this.queue;
        return hashMap != null && hashMap.size() > 0 && hashMap.containsKey(tag) && hashMap.get(tag) != null;
    }

    public void receive(DataStoreValue value) {
        Channel channel = (Channel) this.queue;
        // The channel is unbounded, so a send fails only when the channel is closed. The close
        // cause is rethrown unchanged; a channel closed with no cause raises
        // ClosedSendChannelException instead.
        if (!channel.offer(value)) {
            if (channel.isClosedForSend()) {
                throw new ClosedSendChannelException("Channel was closed normally");
            }
            throw new IllegalStateException("Check failed.");
        }
        // Only the first queued value starts the consumer.
        if (((AtomicInteger) listener).getAndIncrement() == 0) {
            ConsumeBlock block = new ConsumeBlock(this, null);
            BuildersKt.launch((CoroutineScope) holder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
    }

    /**
     * offer never blocks: with 20 messages already queued, the new one is logged and dropped
     * instead of waiting.
     */
    public void enqueueMessage(Message message) {
        LinkedBlockingDeque lbq = (LinkedBlockingDeque) this.queue;
        if (lbq.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue" + " size " + lbq.size());
        } else {
            Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.");
        }

    }

    /**
     * Empties the deque into a local list, appends a fresh message whose what is selector and
     * whose target is null, and hands the whole batch to a MessageSender launched in a new scope
     * over holder's context. Draining first means queued messages leave the deque even if the send
     * later fails, and the new message is always last in the batch.
     */
    public void drainAndSend(int selector) {
        ArrayList arrayList = new ArrayList();

        ((LinkedBlockingDeque) this.queue).drainTo(arrayList);

        Message msg = Message.obtain(null, selector, 0, 0);
        arrayList.add(msg);

        CoroutineContext context = (CoroutineContext) this.holder;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MessageSender(this, arrayList, null));
    }

    /**
     * Serializes work on the executor: each callable is chained after the task held in store, and
     * store is replaced by a continuation of the new task, so the next call waits for this one.
     * The lock on queue keeps two callers from chaining onto the same predecessor. The returned
     * task is the one running the callable, not the continuation kept in store.
     */
    public Task chainSubmit(Callable callable) {
        synchronized (this.queue) {
            Task arq = ((Task) this.store).continueWith((ExecutorService) this.holder, new CallbackDispatcher2(28, callable));
            ResultContinuation continuation = new ResultContinuation(16);
            store = arq.continueWith((ExecutorService) this.holder, continuation);
            return arq;
        }
    }

    /**
     * Same chaining as chainSubmit, but through continueWithTask, so the continuation's result is
     * taken as a Task and the chain moves on only when that task completes.
     */
    public Task chainSubmitFallback(Callable callable) {
        synchronized (this.queue) {
            Task arq = ((Task) this.store).continueWithTask((ExecutorService) this.holder, new CallbackDispatcher2(28, callable));
            ResultContinuation continuation = new ResultContinuation(16);
            store = arq.continueWith((ExecutorService) this.holder, continuation);
            return arq;
        }
    }

    /**
     * All four page actions are removed first, so no stale action survives a page change. Actions
     * are then added only when there is an adapter with at least one item and user input is
     * enabled. Forward actions use the dispatcher in holder, and backward actions use the one in
     * store.
     */
    public void resetViewPagerAccessibility() {

        // Starts as the backward action for a left-to-right horizontal pager; the right-to-left
        // branch below swaps it.
        int i = android.R.id.accessibilityActionPageLeft;
        ViewPager2 viewPager = (ViewPager2) this.listener;

        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageLeft);
        // removeAccessibilityAction has already told accessibility services of the change.

        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageRight);
        // removeAccessibilityAction has already told accessibility services of the change.

        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageUp);
        // removeAccessibilityAction has already told accessibility services of the change.

        ViewCompat.removeAccessibilityAction(viewPager, android.R.id.accessibilityActionPageDown);
        // removeAccessibilityAction has already told accessibility services of the change.

        if (viewPager.getAdapter() == null) return;
        int itemCount = viewPager.getAdapter().getItemCount();
        if (itemCount == 0) return;
        if (!viewPager.isUserInputEnabled()) return;

        // Orientation 0 is horizontal; any other value is handled as vertical and gets page down
        // or page up.
        if (viewPager.getOrientation() != 0) {
            if (viewPager.getCurrentItem() < itemCount - 1) {
                ViewCompat.replaceAccessibilityAction(viewPager, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, null), null, (ActionDispatcher) this.holder);
            }
            if (viewPager.getCurrentItem() > 0) {
                ViewCompat.replaceAccessibilityAction(viewPager, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, null), null, (CallbackDispatcher) this.store);
            }
            return;
        }

        int j;
        // Layout direction 1 is right-to-left, where the next page lies to the left. With 3 items
        // in a left-to-right layout, item 0 binds only page right, item 2 only page left, and item
        // 1 both.
        boolean isRtl = viewPager.getLayoutDirection() == 1;
        j = isRtl ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
        if (isRtl) {
            i = android.R.id.accessibilityActionPageRight;
        }
        if (viewPager.getCurrentItem() < itemCount - 1) {
            ViewCompat.replaceAccessibilityAction(viewPager, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(j, null), null, (ActionDispatcher) this.holder);
        }
        if (viewPager.getCurrentItem() > 0) {
            ViewCompat.replaceAccessibilityAction(viewPager, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(i, null), null, (CallbackDispatcher) this.store);
        }
    }

    /**
     * The child shares this scope's evaluator and uses this instance as its parent for lookups.
     */
    public InappManager createChild() {
        return new InappManager(this, (MultiRoleHelper) store);
    }

    /**
     * Evaluates statements in the order of the index iterator, keeping the last result, and stops
     * early at the first result that is an i_2, which it returns. With no statements the result is
     * o_2.f.
     */
    public o_2 evaluateStatements(f_2 statements) {
        o_2 result = o_2.f;
        Iterator itr = statements.A();
        while (itr.hasNext()) {
            o_2 statement = statements.t((Integer) itr.next());
            result = ((MultiRoleHelper) this.store).evaluate(this, statement);
            if (result instanceof i_2) {
                break;
            }
        }
        return result;
    }

    public o_2 evaluateExpression(o_2 expression) {
        return ((MultiRoleHelper) this.store).evaluate(this, expression);
    }

    /**
     * Walks from this scope up through holder and returns the first binding found, so an inner
     * scope hides an outer one with the same name. Throws when no scope in the chain has the
     * identifier.
     */
    public o_2 getVariable(String identifier) {
        InappManager scope = this;
        do {
            HashMap hm = (HashMap) scope.queue;
            if (hm.containsKey(identifier)) {
                return (o_2) hm.get(identifier);
            }
            scope = (InappManager) scope.holder;
        } while (scope != null);

        throw new IllegalArgumentException(TextUtil.concat(identifier, " is not defined"));
    }

    /**
     * Writes only to this scope, even if an outer scope already has the name, and a null value
     * removes the binding. Identifiers present in listener are skipped silently, with no error.
     */
    public void declareVariable(String identifier, o_2 value) {
        if (!((HashMap) listener).containsKey(identifier)) {
            HashMap scope = (HashMap) this.queue;
            if (value == null) {
                scope.remove(identifier);
            } else {
                scope.put(identifier, value);
            }
        }
    }

    /**
     * Same walk as getVariable, but answers yes or no instead of throwing.
     */
    public boolean isDefined(String identifier) {
        InappManager scope = this;
        do {
            if (((HashMap) scope.queue).containsKey(identifier)) {
                return true;
            }
            scope = (InappManager) scope.holder;
        } while (scope != null);
        return false;
    }

    /**
     * Finds the nearest scope that holds the identifier and writes there; if no scope has it, the
     * loop stops at this scope and the value is created here. isDefined on the parent searches the
     * rest of the chain, so the loop climbs one level at a time only while a binding exists
     * further up. With x in the root and two scopes below it, assigning from the lowest climbs
     * twice and overwrites the root's x. The protected-name check uses the target scope's
     * listener, and null removes the binding.
     */
    public void assignVariable(String identifier, o_2 value) {
        InappManager scope = this;
        while (true) {
            if (((HashMap) scope.queue).containsKey(identifier)) { break; }
            InappManager parent = (InappManager) scope.holder;
            if (parent != null && parent.isDefined(identifier)) {
                scope = parent;
            } else {
                break;
            }
        }
        if (!((HashMap) scope.listener).containsKey(identifier)) {
            final HashMap hm = (HashMap) scope.queue;
            if (value == null) { hm.remove(identifier); } else { hm.put(identifier, value); }
        }
    }

    /**
     * Looks the id up in the pending map. When found, it sets G false, clears the global showing
     * flag and calls F, then removes the entry; the inner catch lets the entry be removed even
     * when F throws.
     */
    public void dismissInappTemplate(String inappId) {
        try {
            if (hasPendingEntry(inappId)) {
                HashMap hashMap = (HashMap) this.store;
                L l = (L) hashMap.get(inappId);
                try {
                    l.G = false;
                    BasePresenter.inappShowing = false;
                    l.F();
                } catch (Exception th) {
                    Insider.Instance.putException(th);
                }
                hashMap.remove(inappId);
            }
        } catch (Exception th) {
            Insider.Instance.putException(th);
        }
    }

    /**
     * A pending entry gets H and moves to the active map; an active entry gets H only while its G
     * flag is set. closeCallback runs whether or not anything matched, but not if an earlier step
     * threw.
     */
    public void finishInapp(String inappId, CloseCallback closeCallback) {
        try {
            if (hasPendingEntry(inappId)) {
                HashMap hashMap = (HashMap) this.store;
                L l = (L) hashMap.get(inappId);
                if (l != null) {
                    l.H();
                    ((HashMap) this.queue).put(inappId, l);
                    hashMap.remove(inappId);
                }
            } else if (hasActiveEntry(inappId)) {
                L l = (L) ((HashMap) this.queue).get(inappId);
                if (l != null && l.G) {
                    l.H();
                }
            }
            if (closeCallback != null) {
                closeCallback.onClosed();
            }
        } catch (Exception th) {
            Insider.Instance.putException(th);
        }
    }

    /**
     * Walks every in-app of every trigger and gathers its q URLs, the non-empty maps from J and
     * each interaction object from K. The result's lists start empty and are replaced only after
     * the whole walk succeeds, so a failure partway through returns empty lists. When pending is
     * true, each in-app also gets the same teardown as in dismissInappTemplate, and d then clears
     * the registry.
     */
    public IncludeBinding gatherInapps(boolean pending) {
        IncludeBinding result = new IncludeBinding();

        result.assetUrls = new ArrayList();
        result.loadedFiles = new ArrayList();
        result.interactions = new ArrayList();
        result.viewedInapps = new ArrayList();

        try {
            ArrayList downloadedAssetUrls = new ArrayList();
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            HashMap inappListMap = (HashMap) this.holder;
            try {
                for (String key : (Set<String>) inappListMap.keySet()) {
                    ArrayList<L> inappList = (ArrayList<L>) inappListMap.get(key);
                    if (inappList != null && inappList.size() > 0) {
                        for (L inapp : inappList) {
                            if (inapp.q.size() > 0) {
                                downloadedAssetUrls.addAll(inapp.q);
                            }

                            ConcurrentHashMap loadedFiles = inapp.J();
                            if (loadedFiles.size() > 0) {
                                arrayList.add(loadedFiles);
                            }

                            JSONArray interactedJSON = inapp.K();
                            if (interactedJSON.length() > 0) {
                                for (int i = 0; i < interactedJSON.length(); i++) {
                                    arrayList2.add(interactedJSON.getJSONObject(i));
                                }
                            }

                            if (pending) {
                                try {
                                    inapp.G = false;
                                    BasePresenter.inappShowing = false;
                                    inapp.F();
                                } catch (Exception th) {
                                    Insider.Instance.putException(th);
                                }
                            }
                        }
                    }
                }

                if (downloadedAssetUrls.size() > 0) {
                    result.assetUrls = downloadedAssetUrls;
                }
                if (arrayList.size() > 0) {
                    result.loadedFiles = arrayList;
                }
                if (arrayList2.size() > 0) {
                    result.interactions = arrayList2;
                }
            } catch (Exception th2) {
                Insider.Instance.putException(th2);
                return result;
            }

            // Viewed records are copied into the result before d clears listener; reversing that
            // order would return an empty viewed list.
            Object obj2 = this.listener;
            try {
                if (((ArrayList) obj2).size() > 0) {
                    ArrayList viewed = (ArrayList) result.viewedInapps;
                    viewed.clear();
                    viewed.addAll((ArrayList) obj2);
                }
                if (pending) {
                    d();
                }
            } catch (Exception th4) {
                Insider.Instance.putException(th4);
            }

        } catch (Exception th5) {
            Insider.Instance.putException(th5);
        }

        return result;
    }

    /**
     * Kind 14 empties all three maps and the viewed list of the in-app registry. Any other kind
     * reads the slots as a name, identifiers, a callback and an X_2, and passes 2 and a new
     * IdentifyTask to that X_2's l.
     */
    @Override
    public void d() {
        switch (this.kind) {
            case 14 -> {
                ((HashMap) this.holder).clear();
                ((HashMap) this.store).clear();
                ((HashMap) this.queue).clear();
                ((ArrayList) this.listener).clear();
            }
            default -> {
                InsiderIdentifiers identifiers = (InsiderIdentifiers) this.store;
                com.pelteno.insider.o_2 callback = (com.pelteno.insider.o_2) this.queue;
                String name = (String) this.holder;
                IdentifyTask task = new IdentifyTask(this, name, identifiers, callback);
                ((X_2) this.listener).l(2, task);
            }
        }
    }

    /**
     * For each object, creates its in-apps through processInapp and then appends a viewed record
     * with its inapp_id, variant_id and a y_2.b timestamp. processInapp swallows its own errors,
     * so a record is still added for an in-app that failed to build. A missing inapp_id or
     * variant_id throws and stops the loop, keeping the records already added.
     */
    public void recordViewed(JSONArray jSONArray) {
        try {
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                processInapp(jSONObject);
                ((ArrayList) this.listener).add(new JSONObject().put("inapp_id", jSONObject.getInt("inapp_id")).put("variant_id", jSONObject.getInt("variant_id")).put("timestamp", y_2.b()));
            }
        } catch (Exception th) {
            Insider.Instance.putException(th);
        }
    }

    /**
     * A pending in-app is first moved into the active map, then torn down as in
     * dismissInappTemplate and removed from pending. An active in-app whose G flag is set gets n
     * with no callback; otherwise nothing happens.
     */
    public void dismissActivityInapp(String activityName) {
        try {
            if (hasPendingEntry(activityName)) {
                HashMap hashMap = (HashMap) this.store;
                L l = (L) hashMap.get(activityName);
                ((HashMap) this.queue).put(activityName, l);
                try {
                    l.G = false;
                    BasePresenter.inappShowing = false;
                    l.F();
                } catch (Exception th) {
                    Insider.Instance.putException(th);
                }
                hashMap.remove(activityName);
            } else if (!hasActiveEntry(activityName)) {
            } else {
                L l = (L) ((HashMap) this.queue).get(activityName);
                if (l == null || !l.G) {
                } else {
                    l.n(null);
                }
            }
        } catch (Exception th) {
            Insider.Instance.putException(th);
        }
    }

    /**
     * Each connected in-app is created like a top-level one, then the key is removed, so
     * processing the same object twice does not create them again. If reading an element throws,
     * the key stays.
     */
    public void processConnectedInapps(JSONObject jSONObject) {
        try {
            if (jSONObject.has("connected_inapps")) {
                JSONArray jSONArray = jSONObject.getJSONArray("connected_inapps");
                for (int i = 0; i < jSONArray.length(); i++) {
                    createInapp(jSONArray.getJSONObject(i));
                }
                jSONObject.remove("connected_inapps");
            }
        } catch (Exception th) {
            Insider.Instance.putException(th);
        }
    }

    /**
     * The stored JSON maps in-app ids to the time in milliseconds from which each may show again.
     * Keys are iterated on one parsed copy while removals go to a second copy, so the iterator is
     * never disturbed. An entry is dropped once the current time reaches it: at 1000 ms, {5: 900,
     * 6: 2000} is written back as {6: 2000}. An empty object returns without writing.
     */
    public static void pruneExpiredFrequencies(SharedPreferences sharedPreferences) {
        try {
            String frequencyString = sharedPreferences.getString("insider_inapp_frequency", "{}");
            JSONObject frequencyJson = new JSONObject(frequencyString);
            JSONObject remainingJson = new JSONObject(frequencyString);
            if (frequencyJson.length() == 0 || frequencyString.equals("{}")) {
                return;
            }
            Iterator<String> keys = frequencyJson.keys();
            while (keys.hasNext()) {
                String inappId = keys.next();
                if (System.currentTimeMillis() >= frequencyJson.getLong(inappId)) {
                    remainingJson.remove(inappId);
                }
            }
            sharedPreferences.edit().putString("insider_inapp_frequency", remainingJson.toString()).apply();
        } catch (Exception ex) {
            Insider.Instance.putException(ex);
        }
    }

    /**
     * Stores the next allowed time for this in-app, replacing any earlier entry: now plus the
     * frequency in milliseconds, or -1. At 1,000,000 ms with frequency 60 the entry becomes
     * 1,060,000, and frequency 0 stores the current time, which isFrequencyBlocked treats as
     * already allowed. apply updates the preferences in memory at once and writes them to disk in
     * the background.
     */
    public static void recordFrequency(L inapp, SharedPreferences sharedPreferences) {
        try {
            K_2 inappConfig = inapp.K;
            int inappId = inappConfig.e;
            int frequency = inappConfig.g;  // This is in seconds
            long targetTimeToUseInapp;

            if (frequency == -1) {
                // Infinite, never show again
                targetTimeToUseInapp = -1;
            } else {
                // The 1000L literal forces long arithmetic, so a large frequency does not overflow
                // int.
                targetTimeToUseInapp = System.currentTimeMillis() + (1000L * frequency);
            }
            JSONObject frequencyJson = new JSONObject();
            String frequencyString = sharedPreferences.getString("insider_inapp_frequency", "{}");
            if (frequencyString.length() > 0 && !frequencyString.equals("{}")) {
                frequencyJson = new JSONObject(frequencyString);
            }

            frequencyJson.put(String.valueOf(inappId), targetTimeToUseInapp);
            frequencyString = String.valueOf(frequencyJson);
            sharedPreferences.edit().putString("insider_inapp_frequency", frequencyString).apply();

        } catch (Exception ex) {
            Insider.Instance.putException(ex);
        }
    }

    /**
     * Configuration orientation 1 is portrait and 2 is landscape; orientation stays 1 if reading
     * it fails, so the activity then counts as suitable. A pending in-app under this activity's
     * class name with G set makes the answer false. In portrait it is first torn down with F if
     * tied to another Activity instance, then attached here through k. A pending entry without G
     * is dropped, and after that only landscape is refused.
     */
    public boolean isActivitySuitable(Activity activity) {
        int orientation = 1;

        try {
            orientation = activity.getResources().getConfiguration().orientation;
            HashMap tracker = (HashMap) this.store;
            L inapp = (L) tracker.get(activity.getClass().getSimpleName());
            if (inapp != null) {
                if (orientation == 1 && inapp.G) {
                    Activity anchor = inapp.u;
                    if (anchor != null && !activity.equals(anchor)) {
                        try {
                            inapp.F();
                        } catch (Exception ex) {
                            Insider.Instance.putException(ex);
                        }
                    }

                    inapp.k(activity, false);
                    return false;
                }
                if (inapp.G) {
                    return false;
                }
                tracker.remove(activity.getClass().getSimpleName());
            }
        } catch (Exception ex) {
            Insider.Instance.putException(ex);
        }

        return orientation != 2;
    }

    /**
     * Compares exact simple class names, so Long, Float and other Number types fail this test, and
     * eq or ne conditions on them never match.
     */
    public static boolean isPrimitiveTypeName(String typeName) {
        return typeName.equals("String") || typeName.equals("Integer") || typeName.equals("Double") || typeName.equals("Boolean");
    }

    /**
     * All conditions must hold, and a null or empty array matches anything. A key absent from
     * variables fails at once. eq and ne use equals on String, Integer, Double or Boolean values;
     * cnt and dnc test case-insensitive substring containment on Strings; gt, gte, lt and lte
     * compare Integer or Double values as doubles. Unknown operators pass, and an exception is
     * reported before the method returns true.
     */
    public static boolean matchesConditions(JSONArray statements, Map variables) {
        try {
            if (statements != null && statements.length() != 0) {
                for (int i = 0; i < statements.length(); i++) {
                    JSONObject jSONObject = statements.getJSONObject(i);
                    String string = jSONObject.getString("key");
                    if (!variables.containsKey(string)) {
                        return false;
                    }

                    String simpleName = variables.get(string).getClass().getSimpleName();
                    Object jsonValue = jSONObject.get("value");
                    Object eventValue = variables.get(string);

                    String operator = jSONObject.getString("op");

                    // For example, {key: price, op: gt, value: 100} with price 150 compares 150.0
                    // with 100.0 and passes; with price held as the String "150" it fails the type
                    // check.
                    switch (operator) {
                        case "eq":
                            if (!isPrimitiveTypeName(simpleName)) {
                                return false;
                            }

                            // equals is type-strict: an Integer 1 never equals a Double 1.0.
                            if (!eventValue.equals(jsonValue)) {
                                return false;
                            }
                            break;
                        case "ne":
                            if (!isPrimitiveTypeName(simpleName)) {
                                return false;
                            }
                            if (eventValue.equals(jsonValue)) {
                                return false;
                            }
                            break;
                        case "dnc":
                            if (!simpleName.equals("String")) {
                                return false;
                            }
                            if (((String) eventValue).toLowerCase().contains(((String) jsonValue).toLowerCase())) {
                                return false;
                            }
                            break;
                        case "cnt":
                            if (!simpleName.equals("String")) {
                                return false;
                            }
                            if (!((String) eventValue).toLowerCase().contains(((String) jsonValue).toLowerCase())) {
                                return false;
                            }
                            break;
                        case "gt":
                            if (!simpleName.equals("Integer") && !simpleName.equals("Double")) {
                                return false;
                            }
                            if (((Number) eventValue).doubleValue() <= ((Number) jsonValue).doubleValue()) {
                                return false;
                            }
                            break;
                        case "gte":
                            if (!simpleName.equals("Integer") && !simpleName.equals("Double")) {
                                return false;
                            }
                            if (((Number) eventValue).doubleValue() < ((Number) jsonValue).doubleValue()) {
                                return false;
                            }
                            break;
                        case "lt":
                            if (!simpleName.equals("Integer") && !simpleName.equals("Double")) {
                                return false;
                            }
                            if (((Number) eventValue).doubleValue() >= ((Number) jsonValue).doubleValue()) {
                                return false;
                            }
                            break;
                        case "lte":
                            if (!simpleName.equals("Integer") && !simpleName.equals("Double")) {
                                return false;
                            }
                            if (((Number) eventValue).doubleValue() > ((Number) jsonValue).doubleValue()) {
                                return false;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception th) {
            Insider.Instance.putException(th);
        }
        return true;
    }

    /**
     * Returns the message with the largest getWhen among those whose what matches, or null when
     * none match. Ties keep the earlier message in list order because the comparison is strict, so
     * with matching times 5, 9 and 9 the first 9 wins.
     */
    public static final Message findLatestMessage(InappManager manager, ArrayList list, int what) {
        ArrayList matching = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Message) next).what == what) {
                matching.add(next);
            }
        }
        Iterator candidates = matching.iterator();
        Object latest;
        if (!candidates.hasNext()) {
            latest = null;
        } else {
            latest = candidates.next();
            if (candidates.hasNext()) {
                long when = ((Message) latest).getWhen();
                do {
                    Object candidate = candidates.next();
                    long candidateWhen = ((Message) candidate).getWhen();
                    if (when < candidateWhen) {
                        latest = candidate;
                        when = candidateWhen;
                    }
                } while (candidates.hasNext());
            }
        }
        return (Message) latest;
    }

    /**
     * Turns one payload into an in-app filed under its trigger. An absent delay, inapp_id,
     * variant_id or frequency defaults to 0, and trigger_count to -1. trigger, content, show_type
     * and priority are required, and a missing one throws, so nothing is added. A non-zero
     * targetInappId admits only that id, and inappDisabled equal to 1 admits none.
     */
    public void createInapp(JSONObject jSONObject) {
        try {
            JSONArray jSONArray = new JSONArray();
            String string = jSONObject.getString("trigger");
            // A push-started session is renamed push_session only while a pending push payload is
            // held.
            if (string.equals("session_start_from_push") && BasePresenter.pendingPushInapp != null) {
                string = "push_session";
            }
            String str = string;
            if (jSONObject.has("trigger_params")) {
                jSONArray = jSONObject.getJSONArray("trigger_params");
            }
            int i2 = jSONObject.has("delay") ? jSONObject.getInt("delay") : 0;
            int i3 = jSONObject.has("inapp_id") ? jSONObject.getInt("inapp_id") : 0;
            int i4 = jSONObject.has("variant_id") ? jSONObject.getInt("variant_id") : 0;
            int i5 = jSONObject.has("frequency") ? jSONObject.getInt("frequency") : 0;
            int i6 = jSONObject.has("trigger_count") ? jSONObject.getInt("trigger_count") : -1;
            int targetInappId = BasePresenter.targetInappId;
            if ((targetInappId != 0 && i3 != targetInappId) || BasePresenter.inappDisabled == 1) {
                return;
            }
            K_2 inappConfig = new K_2();
            inappConfig.a = jSONObject.getJSONObject("content");
            inappConfig.c = i4;
            inappConfig.g = i5;
            inappConfig.e = i3;
            inappConfig.i = jSONObject.getString("show_type");
            inappConfig.d = jSONObject.getInt("priority");
            inappConfig.b = i2;
            inappConfig.j = str;
            inappConfig.k = jSONArray;
            inappConfig.f = i6;
            // The config and the in-app refer to each other through h.
            final L inapp = new L(inappConfig);
            inappConfig.h = inapp;
            addInapp(str, inapp);
            StringBuilder append = new StringBuilder().append("{'inapp_id': '");
            com.pelteno.insider.b_2.g("inapp", "Inapp object created.", append.append(i3).append("', 'variant_id': '").append(i4).append("' }").toString(), "InappFactory-createInapp");
        } catch (Exception th) {
            Insider.Instance.putException(th);
        }
    }

    /**
     * Appends the in-app and re-sorts the whole list with PriorityComparator on every add, so
     * findMatchingInapp scans in that order. The put makes a newly created list visible for a
     * first trigger.
     */
    public void addInapp(String triggerName, L inapp) {
        final HashMap hashMap = (HashMap) this.holder;
        try {
            ArrayList arrayList = (ArrayList) hashMap.get(triggerName);
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            arrayList.add(inapp);
            Collections.sort(arrayList, new PriorityComparator(11));
            hashMap.put(triggerName, arrayList);
        } catch (Exception th) {
            Insider.Instance.putException(th);
        }
    }

    /**
     * Not a pure check: when it returns false because the id is new or its time has passed, it
     * also records the next allowed time through recordFrequency, so an immediate second call can
     * answer true. A stored -1 blocks for good. With 1,060,000 stored, a call at 1,050,000 returns
     * true, while one at 1,070,000 records a new time and returns false. Errors are reported and
     * count as not blocked.
     */
    public static boolean isFrequencyBlocked(L inapp, SharedPreferences sharedPreferences) {
        try {
            int inappId = inapp.K.e;
            String targetInappId = String.valueOf(inappId);

            String frequencyString = sharedPreferences.getString("insider_inapp_frequency", "{}");
            // Nothing stored yet for any inapp
            if (frequencyString.length() == 0 || frequencyString.equals("{}")) {
                recordFrequency(inapp, sharedPreferences);
                return false;
            }

            // Check whether this particular inapp has a stored entry
            JSONObject frequencyJson = new JSONObject(frequencyString);
            if (!frequencyJson.has(targetInappId)) {
                recordFrequency(inapp, sharedPreferences);
                return false;
            }

            if (!frequencyJson.has(targetInappId)) {
                return false;
            }
            long targetTimeToUseInapp = frequencyJson.getLong(targetInappId);
            if (targetTimeToUseInapp == -1) {
                // Inapp may not be shown again
                return true;
            }
            boolean allowedToUseInapp = System.currentTimeMillis() >= targetTimeToUseInapp;
            if (allowedToUseInapp) {
                recordFrequency(inapp, sharedPreferences);
            }

            return !allowedToUseInapp;
        } catch (Exception ex) {
            Insider.Instance.putException(ex);
        }
        return false;
    }

    /**
     * Each failed step (unsuitable activity, empty registry, no list for the event name, no
     * matching in-app) logs a reason with the event name, its parameters and the activity name,
     * then returns. On a match, an in-app still tied to an earlier activity is dismissed under
     * that activity's name, and the match is parked as pending under the current activity. D_2.v
     * then decides between calling k on it and calling dismissPending.
     */
    public void startInapp(Activity currentActivity, InsiderEvent event) {
        JSONObject interactionParams;
        String analyticsMsg;
        try {
            if (!isActivitySuitable(currentActivity)) {
                analyticsMsg = "Current activity not suitable";
                interactionParams = new JSONObject().put("event_name", event.getName()).put("event_parameters", y_2.L(event.getParameters()));
                String simpleName = currentActivity.getClass().getSimpleName();
                com.pelteno.insider.b_2.h("inapp", analyticsMsg, interactionParams.put("activity_name", simpleName), "InappFactory-startInapp");
                return;
            }
            HashMap inappListMap = (HashMap) this.holder;
            try {
                String simpleName2;
                if (inappListMap.isEmpty()) {
                    analyticsMsg = "App template list is empty";
                    interactionParams = new JSONObject().put("event_name", event.getName()).put("event_parameters", y_2.L(event.getParameters()));
                    simpleName2 = currentActivity.getClass().getSimpleName();
                    com.pelteno.insider.b_2.h("inapp", analyticsMsg, interactionParams.put("activity_name", simpleName2), "InappFactory-startInapp");
                    return;
                } else if (inappListMap.get(event.getName()) == null) {
                    analyticsMsg = "No app template found matching event";
                    interactionParams = new JSONObject().put("event_name", event.getName()).put("event_parameters", y_2.L(event.getParameters()));
                    simpleName2 = currentActivity.getClass().getSimpleName();
                    com.pelteno.insider.b_2.h("inapp", analyticsMsg, interactionParams.put("activity_name", simpleName2), "InappFactory-startInapp");
                    return;
                } else {
                    L inapp = findMatchingInapp(event);
                    if (inapp != null) {
                        Activity activity = inapp.u;
                        if (!(activity == null)) {
                            dismissActivityInapp(activity.getClass().getSimpleName());
                        }
                        ((HashMap) this.store).put(currentActivity.getClass().getSimpleName(), inapp);
                        if (D_2.v) {
                            inapp.k(currentActivity, true);
                            return;
                        } else {
                            dismissPending(currentActivity.getClass().getSimpleName());
                            return;
                        }
                    } else {
                        analyticsMsg = "No available app template found";
                        interactionParams = new JSONObject().put("event_name", event.getName()).put("event_parameters", y_2.L(event.getParameters()));
                        simpleName2 = currentActivity.getClass().getSimpleName();
                        com.pelteno.insider.b_2.h("inapp", analyticsMsg, interactionParams.put("activity_name", simpleName2), "InappFactory-startInapp");
                        return;
                    }
                }
            } catch (Exception th) {
                Insider.Instance.putException(th);
                return;
            }
        } catch (Exception th2) {
            Insider.Instance.putException(th2);
        }
    }

    /**
     * Builds the in-app from the pending push payload before clearing it, so createInapp still
     * sees the payload and files a session_start_from_push trigger as push_session. The search
     * that follows is the same as in findMatchingInapp.
     */
    public L findInappAfterPending(InsiderEvent event) {
        createInapp(BasePresenter.pendingPushInapp);
        BasePresenter.pendingPushInapp = null;
        HashMap inappListMap = (HashMap) this.holder;
        if (inappListMap.size() > 0 && inappListMap.get(event.getName()) != null) {
            Iterator<L> iterator = ((ArrayList<L>) inappListMap.get(event.getName())).iterator();

            while (iterator.hasNext()) {
                L l = iterator.next();
                if (!l.r() && matchesConditions(l.K.k, event.getParameters())) {
                    return l;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first in-app in the trigger's priority-sorted list for which r is false and
     * whose trigger_params conditions all match the event parameters, or null when none does.
     */
    public L findMatchingInapp(InsiderEvent insiderEvent) {
        HashMap inapList = (HashMap) this.holder;
        if (inapList.size() > 0 && inapList.get(insiderEvent.getName()) != null) {
            Iterator<L> it = ((ArrayList<L>) inapList.get(insiderEvent.getName())).iterator();
            while (it.hasNext()) {
                L inapp = it.next();
                if (!inapp.r() && matchesConditions(inapp.K.k, insiderEvent.getParameters())) {
                    return inapp;
                }
            }
        }
        return null;
    }

    /**
     * Sets z to 9 and calls n with no callback. A pending in-app is then moved to the active map
     * even if n threw; an active in-app is handled only while G is set.
     */
    public void dismissPending(String activityName) {
        try {
            if (hasPendingEntry(activityName)) {
                HashMap hashMap = (HashMap) this.store;
                L l = (L) hashMap.get(activityName);
                if (l != null) {
                    try {
                        l.z = 9;
                        l.n(null);
                    } catch (Exception th) {
                        Insider.Instance.putException(th);
                    }
                    ((HashMap) this.queue).put(activityName, l);
                    hashMap.remove(activityName);
                }
            } else if (!hasActiveEntry(activityName)) {
            } else {
                L l = (L) ((HashMap) this.queue).get(activityName);
                if (l == null || !l.G) {
                } else {
                    try {
                        l.z = 9;
                        l.n(null);
                    } catch (Exception th) {
                        Insider.Instance.putException(th);
                    }
                }
            }
        } catch (Exception th) {
            Insider.Instance.putException(th);
        }
    }

    /**
     * A pending in-app is moved to the active map before n receives m_2, then removed from
     * pending. An active in-app whose G is set gets n with no callback, so m_2 never reaches it.
     */
    public void showInappWithCallback(String trigger, M_2 m_2) {
        try {
            if (hasPendingEntry(trigger)) {
                HashMap hashMap = (HashMap) this.store;
                L l = (L) hashMap.get(trigger);
                ((HashMap) this.queue).put(trigger, l);
                l.n(m_2);
                hashMap.remove(trigger);
            } else if (!hasActiveEntry(trigger)) {
            } else {
                L l = (L) ((HashMap) this.queue).get(trigger);
                if (l == null || !l.G) {
                } else {
                    l.n(null);
                }
            }
        } catch (Exception th) {
            Insider.Instance.putException(th);
        }
    }

    /**
     * Kind 16 shows content in an alert only when checkNetworkConnected returns true; other kinds
     * only call checkNetworkConnected on the Context in holder.
     */
    @Override
    public void onError(String key, String content, boolean isEncrypted) {
        switch (this.kind) {
            case 16:
                int defaultValue = GMRestaurantActivity.DEFAULT_VALUE;
                BaseActivity baseActivity = (GMRestaurantActivity) this.listener;
                if (AppUtils.checkNetworkConnected(baseActivity.activity, null)) {
                    AppUtils.showAlertDialog(baseActivity.activity, content, null, null);
                }
                return;
            default:
                AppUtils.checkNetworkConnected((Context) this.holder, null);
                return;
        }
    }

    /**
     * Kind 16 stores the profile on the activity and opens the waiting page with store, the stored
     * preference value, the profile, the WaitingData in queue and holder's String. Other kinds
     * pass the member id, holder's Context, store's String and the CardCodeCallback in queue to o
     * on listener.
     */
    @Override
    public void onSuccess(Object response) {
        switch (this.kind) {
            case 16:
                ProfileResponse profile = (ProfileResponse) response;
                GMRestaurantActivity activity = (GMRestaurantActivity) this.listener;
                activity.profileResponse = profile;
                String storedValue = PreferenceHelper.readValue(activity.activity);
                WaitingBookingUtils.openWaitingPage(activity, (String) this.store, storedValue, profile, (WaitingData) this.queue,
                        (String) this.holder);
                return;
            default:
                String memberId = ((MemberIdResponse) response).getMember_id();
                CardCodeCallback callback = (CardCodeCallback) this.queue;
                ((com.bumptech.glide.h_2) this.listener).o((Context) this.holder, memberId, (String) this.store, callback);
                return;
        }
    }

    /**
     * Clears the finished request named for the role: performGetProfileRequest for kind 16,
     * getMemberId for any other kind.
     */
    @Override
    public void onFinish(String key) {
        switch (this.kind) {
            case 16:
                int defaultValue = GMRestaurantActivity.DEFAULT_VALUE;
                ((GMRestaurantActivity) this.listener).dismissRequest("performGetProfileRequest");
                return;
            default:
                ((CardListCallback) ((com.bumptech.glide.h_2) this.listener).o).removeList("getMemberId");
                return;
        }
    }

    /**
     * Parses the payload as the content of a test in-app with fixed settings: ids 0, show type
     * event, priority 30, no delay and trigger test_inapp. The earlier ins_thankyou_page and
     * test_inapp lists are removed, each in its own try, so a failure there does not stop the
     * rest. The new in-app is parked as pending for the activity, registered as the only
     * test_inapp entry, and a test_inapp event is then tagged.
     */
    public void startTestInapp(Activity activity, String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            try {
                ((HashMap) this.holder).remove("ins_thankyou_page");
            } catch (Exception th) {
                Insider.Instance.putException(th);
            }
            processConnectedInapps(jSONObject);
            K_2 inappConfig = new K_2();
            inappConfig.a = jSONObject;
            inappConfig.c = 0;
            inappConfig.e = 0;
            inappConfig.i = "event";
            inappConfig.d = 30;
            inappConfig.b = 0;
            inappConfig.j = "test_inapp";

            L inapp = new L(inappConfig);
            inappConfig.h = inapp;

            try {
                ((HashMap) this.holder).remove("test_inapp");
            } catch (Exception th) {
                Insider.Instance.putException(th);
            }
            ((HashMap) this.store).put(activity.getClass().getSimpleName(), inapp);
            addInapp("test_inapp", inapp);
            Insider.Instance.tagEvent("test_inapp").build();
        } catch (Exception th2) {
            Insider.Instance.putException(th2);
        }
    }

    /**
     * The in-app factory of the Insider SDK core (kind 14): in-apps by trigger in holder, pending
     * ones by activity in store, active ones in queue, and the viewed list in listener.
     */
    public static InappManager createInappFactory() {
        InappManager factory = new InappManager(14, true);
        factory.holder = new HashMap<>();
        factory.store = new HashMap<>();
        factory.queue = new HashMap<>();
        // recordViewed appends to the viewed list and gatherInapps copies it out; d clears all
        // four collections for kind 14.
        factory.listener = new ArrayList<>();
        return factory;
    }

    /** Simple name of the activity in front, as the SDK core last reported it. */
    public String currentActivityName;

    public void setCurrentActivity(String activityName) {
        this.currentActivityName = activityName;
    }

    /** Shows the in-app payload (a test or preview in-app) on activity, see startTestInapp. */
    public void showInapp(Activity activity, String payload) {
        startTestInapp(activity, payload);
    }

    /**
     * Adds one keyset entry. It fails once store has been cleared, when both primitives are null,
     * or when the key is not ENABLED. A RAW prefix kind leaves the id out of the type identifier.
     */
    public void addPrimitive(Object fullPrimitive, Object primitive, KeyEntry key, boolean primary) throws GeneralSecurityException {
        if ((ConcurrentHashMap) this.store == null)
            throw new IllegalStateException("addPrimitive cannot be called after build");

        if (fullPrimitive == null && primitive == null)
            throw new GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");

        if (key.status() != KeyState.ENABLED)
            throw new GeneralSecurityException("only ENABLED key is allowed");

        ConcurrentHashMap primitives = (ConcurrentHashMap) this.store;
        Integer primitiveKitId = key.keyId();
        PrefixKind encodingType = key.prefixType();
        if (encodingType == PrefixKind.RAW) {
            primitiveKitId = null;
        }

        KeyTypeIdentifier primitiveKeyTypeIdentifier = com.google.crypto.tink.internal.k_2.b.a(
                q_2.b(
                        key.keyData().typeUrl(),
                        key.keyData().value(),
                        key.keyData().materialType(),
                        key.prefixType(),
                        primitiveKitId)
        );

        // Prefix written in front of the output, chosen by the prefix kind's position.
        byte[] primitiveSuffix;
        // Non-raw prefixes are 5 bytes: one marker byte (1 for ordinal 1, 0 for ordinals 2 and 4),
        // then the key id as a big-endian int. Key id 258 under ordinal 1 gives 01 00 00 01 02.
        switch (key.prefixType().ordinal()) {
            case 1:
                primitiveSuffix = ByteBuffer.allocate(5).put((byte) 1).putInt(key.keyId()).array();
                break;
            case 2:
                primitiveSuffix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.keyId()).array();
                break;
            case 3:
                primitiveSuffix = KeyTypeIdentifier.OUTPUT_PREFIX_RAW;
                break;
            case 4:
                primitiveSuffix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.keyId()).array();
                break;
            default:
                throw new GeneralSecurityException("unknown output prefix type");
        }

        KeyTypeEntry keyTypeEntry = new KeyTypeEntry(
                fullPrimitive,
                primitive,
                primitiveSuffix,
                key.status(),
                key.prefixType(),
                key.keyId(),
                key.keyData().typeUrl(),
                primitiveKeyTypeIdentifier);

        // Entries are grouped by a copy of their output prefix. put installs a one-element list
        // and returns any earlier list, which is then merged with the new entry in insertion
        // order, so two keys with equal PrefixKey values end up in one list.
        ArrayList identicalPrimitives = new ArrayList<>();
        identicalPrimitives.add(keyTypeEntry);
        byte[] outputPrefix = keyTypeEntry.outputPrefix;
        byte[] prefixCopy = outputPrefix != null ? Arrays.copyOf(outputPrefix, outputPrefix.length) : null;
        PrefixKey identifier = new PrefixKey(prefixCopy);

        List existing = (List) primitives.put(identifier, Collections.unmodifiableList(identicalPrimitives));
        if (existing != null) {
            ArrayList newIdenticalPrimitivesList = new ArrayList<>();
            newIdenticalPrimitivesList.addAll(existing);
            newIdenticalPrimitivesList.add(keyTypeEntry);
            primitives.put(identifier, Collections.unmodifiableList(newIdenticalPrimitivesList));
        }

        // Only one primary is allowed. A second primary throws, but only after its entry has
        // already been added to the map above.
        if (primary) {
            if ((KeyTypeEntry) this.queue != null) {
                throw new IllegalStateException("you cannot set two primary primitives");
            }
            this.queue = keyTypeEntry;
        }
    }

    /**
     * Parses the text into an address and keeps it in store for buildClient. An address whose last
     * path segment is not empty is rejected, and the message reports this as not ending in a
     * slash.
     */
    public void setBaseUrl(String baseUrl) {
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        WebAddressBuilder builder = new WebAddressBuilder();
        builder.parse(null, baseUrl);
        WebAddress address = builder.build();
        ArrayList pathSegments = address.pathSegments;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + address);
        }
        store = address;
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged with no wrapping. The
        // RuntimeException return type lets a caller write throw sneakyThrow(e) to satisfy flow
        // analysis.
        throw (T) thrown;
    }

    /**
     * The notify dao (kind 0): stores the notifies in one transaction, replacing rows with the
     * same id.
     */
    public final io.reactivex.Completable insert(NotifyEntity... notifies) {
        // Copies the array, so later changes to the caller's array do not alter the rows written.
        // Nothing runs until the Completable is subscribed.
        NotifyEntity[] rows = Arrays.copyOf(notifies, notifies.length);
        return io.reactivex.Completable.fromAction(() -> {
            FMTDatabase_Impl database = (FMTDatabase_Impl) holder;
            // setTransactionSuccessful runs only after the insert returns. A failing insert leaves
            // the transaction unmarked, and endTransaction in finally then rolls it back.
            database.beginTransaction();
            try {
                ((EntityInsertAdapter) store).insert((Object[]) rows);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        });
    }
}
