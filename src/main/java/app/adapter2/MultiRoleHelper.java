/*
 * Packs many unrelated helpers into one class. The constructor used sets kind and fills the two
 * untyped slots, state and holder, and each instance method casts those slots to the types its
 * role needs. The roles include a grouped linked map whose least recently read group is drained
 * first (kind 17), RecyclerView item-animation bookkeeping (the default map constructor),
 * row-indexed codeword lookup (kind 21), recommendation click tracking (kind 13), ViewPager inset
 * merging (kind 5), span collection, a named-command dispatcher, and response callbacks for
 * waiting calls, reservation history and voucher searches. onError, onSuccess, onFinish,
 * onComplete and toString branch on kind, so they only work on an instance built for the matching
 * role.
 */
package app.adapter2;

import app.beacon2.DialogJob;
import app.callback.ActionDispatcher;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.Codeword;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import app.callback.InfoRecord;

import app.core.DaoCallable;
import app.core.ScriptContext;
import app.dialog.ActionCallback;
import app.dispatch2.ResponseCallback;
import app.dispatch4.DispatchingHandler;
import app.member.ui.ThrowingInstanceCreator;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import app.task.ResultContinuation;
import app.task.TaskListener;

import app.ui.BaseProgressActivity;
import app.ui.reservation.WaitingHistoryFragment;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.ui3.MenuClickListener;
import app.ui3.MultiModeHelper;
import app.voucher.VoucherListFragment;

import action.PendingAction;

import androidx.collection.SimpleArrayMap;
import collection.KeyedArray;

import compat.ContentInfoHelper;
import compat.InsetsListener;
import compat.WindowInsetsState;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import dialogs.ErrorReporter;

import geometry.RowBounds;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.InternalAppEventsLogger;

import kotlinx.coroutines.CoroutineStart;

import pool.LinkedEntry;
import pool.PoolKey;

import registry.ListenerHolder;

import kotlinx.coroutines.CoroutineDispatcher;

import spans.DelegatingClickListener;
import spans.MetadataSpan;
import spans.SpanBuffer;
import spans.SpanMetadata;

import com.annimon.stream.Stream;

import app.registry.ListenerRegistry;

import androidx.viewbinding.ViewBindings;

import work.TaskScheduler;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.t_2;
import com.pelteno.insider.Insider;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.exchange.FirebaseTokenListener;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.reservation.WaitingData;
import com.ixvovo.globalmall.model.reservation.WaitingResponse;
import com.ixvovo.globalmall.model.voucher.VoucherTransferSearchResponse;
import com.ixvovo.globalmall.model.wallet.MemberIdResponse;
import com.ixvovo.globalmall.utils.ListItemFilterMapper;
import com.ixvovo.globalmall.utils.WaitingBookingUtils;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Most methods read state and holder through casts to the types their own role expects, so calling
 * one on an instance built by another constructor ends in ClassCastException or
 * NullPointerException.
 */
public class MultiRoleHelper implements ActionCallback, OnCompleteListener, InsetsListener, ResponseCallback, DelegatingClickListener, ResultContinuation {
    /**
     * Written once under the class lock in getInstance; volatile so the unlocked first check sees
     * a fully constructed object.
     */
    public static volatile MultiRoleHelper sharedInstance;
    /**
     * Fixed at construction; the callback methods and toString switch on it, and any unmatched
     * value takes their default branch.
     */
    public final int kind;
    /**
     * Untyped slot whose type depends on the constructor: for example a Rect for kind 5, a
     * sentinel LinkedEntry for kind 17, a RowBounds copy for kind 21, or a list of field strings
     * for kind 24.
     */
    public Object state;
    /**
     * Second untyped slot paired with state: the key-to-entry HashMap for kind 17, the codeword
     * array for kind 21, the ViewPager for kind 5.
     */
    public Object holder;

    // Named views of the page binding built by the RelativeLayout constructor.
    public Object button;
    public Object formView;

    /**
     * Leaves state and holder null; getInstance uses this with kind 0.
     */
    public MultiRoleHelper(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * The RelativeLayout argument is not stored; kind is taken as given.
     */
    public MultiRoleHelper(RelativeLayout layout, TextView view, ViewGroup group, int kind) {
        this.kind = kind;
        this.state = view;
        this.holder = group;
        // The parking bind page reads the same views as its button and its form.
        this.button = view;
        this.formView = group;
    }

    /**
     * General constructor, used by bindViews with kind 10, the image view as state and the text
     * view as holder.
     */
    public MultiRoleHelper(Object state, int kind, Object holder) {
        this.kind = kind;
        this.state = state;
        this.holder = holder;
    }

    /**
     * Takes holder before state, the reverse of the three-argument constructor, so swapping these
     * arguments swaps the slots without any error.
     */
    public MultiRoleHelper(Object holder, Object state, int kind, boolean unused) {
        this.kind = kind;
        this.state = state;
        this.holder = holder;
    }

    /**
     * kind 24: holder is the object being described, and state collects the "name=value" strings
     * that addField adds and toString prints.
     */
    public MultiRoleHelper(Object holder) {
        this.kind = 24;
        this.holder = holder;
        this.state = new ArrayList<>();
    }

    /**
     * kind 21: keeps its own copy of the bounds and one codeword slot per row from minRow to
     * maxRow inclusive. With minRow 3 and maxRow 7 the array has 5 slots, and row 5 maps to slot 2
     * through toIndex.
     */
    public MultiRoleHelper(RowBounds bounds) {
        this.kind = 21;
        this.state = new RowBounds(bounds);
        this.holder = new Codeword[bounds.maxRow - bounds.minRow + 1];
    }

    /**
     * Only kinds 13 and 17 get special slots; every other kind gets the ViewHolder bookkeeping
     * pair used by addPostInfo, popInfo, clearDisappearedFlag and removeViewHolder.
     */
    public MultiRoleHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            // Recommendation tracking: state maps a product id to the recommendation ids clicked
            // for it, and holder lists the ids that trackClick accepts.
            case 13:
                this.state = new ConcurrentHashMap<>();
                this.holder = new ArrayList<>();
                break;
            // Grouped linked map: state is the sentinel head of a circular doubly linked list, and
            // holder maps each PoolKey to its entry.
            case 17:
                this.state = new LinkedEntry(
                        (PoolKey) null
                );
                this.holder = new HashMap<>();
                break;
            default:
                // Maps each ViewHolder to its InfoRecord, alongside a KeyedArray holding
                // ViewHolders.
                this.state = new SimpleArrayMap();
                this.holder = new KeyedArray();
                break;
        }
    }

    /**
     * kind 5: the Rect is reused by every onApplyInsets call as scratch space for the merged
     * insets.
     */
    public MultiRoleHelper(ViewPager pager) {
        this.kind = 5;
        this.holder = pager;
        this.state = new android.graphics.Rect();
    }

    /**
     * Stores false under the camera permission name in the private "permissions_prefs" file;
     * apply() updates the in-memory values at once and writes to disk in the background.
     */
    public static void resetCameraPermission(android.content.Context context) {
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences("permissions_prefs", 0).edit();
        editor.putBoolean("android.permission.CAMERA", false);
        editor.apply();
    }

    /**
     * kind 7: holder is the package name, and state is a DispatchingHandler(9) whose target is an
     * app events logger bound to the activity and that name.
     */
    public MultiRoleHelper(FragmentActivity activityCompat, String packageName) {
        this.kind = 7;
        this.holder = packageName;
        DispatchingHandler dispatchingHandler = new DispatchingHandler(
                9
        );
        dispatchingHandler.target = new InternalAppEventsLogger(
                activityCompat, packageName
        );
        this.state = dispatchingHandler;
        // Probes whether the Facebook app is installed; the result is not used.
        try {
            android.content.pm.PackageManager packageManager = activityCompat.getPackageManager();
            if (packageManager != null) {
                // A missing package throws NameNotFoundException, which is swallowed so
                // construction carries on.
                packageManager.getPackageInfo(
                        "com.facebook.katana",
                        0
                );
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
        }
    }

    /**
     * Sends one "mobile_recommendation_log" event carrying recommendation_id and action, plus the
     * product summary when a product is given and request_url when str is non-null. Any exception
     * goes to Insider.putException instead of propagating.
     */
    public static void logRecommendationEvent(int recommendationId, com.pelteno.insider.InsiderProduct product, java.lang.String recommendationLogAction, java.lang.String str) {
        try {
            java.util.concurrent.ConcurrentHashMap concurrentHashMap = new java.util.concurrent.ConcurrentHashMap();
            concurrentHashMap.put("recommendation_id", recommendationId);
            concurrentHashMap.put("action", recommendationLogAction);
            com.pelteno.insider.Insider insider = com.pelteno.insider.Insider.Instance;
            com.pelteno.insider.InsiderEvent insiderEvent = insider.tagEvent("mobile_recommendation_log");
            insiderEvent.addParameters(concurrentHashMap);
            if (product != null) {
                insiderEvent.addParameters(product.getProductSummary());
            }
            if (str != null) {
                insiderEvent.addParameterWithString("request_url", str);
            }
            insiderEvent.build();
        } catch (java.lang.Exception e) {
            com.pelteno.insider.Insider.Instance.putException(e);
        }
    }

    /**
     * Builds a flat map of product fields for the recommendation log after first emitting the
     * matching tag event through logRecommendationEvent. Any exception is reported to
     * putException.
     */
    public static void putRecommendationLog(int recommendationId, com.pelteno.insider.InsiderProduct product, java.lang.String recommendationLogAction, java.lang.String str) {
        try {
            java.util.concurrent.ConcurrentHashMap concurrentHashMap = new java.util.concurrent.ConcurrentHashMap();
            concurrentHashMap.put("recommendation_id", recommendationId);
            concurrentHashMap.put("action", recommendationLogAction);
            // Without a product, only recommendation_id and action are sent.
            if (product != null) {
                concurrentHashMap.put("product", product.getProductSummary());
                concurrentHashMap.put("product_id", product.getProductID());
                concurrentHashMap.put("name", product.getName());
                concurrentHashMap.put("price", product.getUnitPrice());
                concurrentHashMap.put("taxonomy", product.getTaxonomyString());
                concurrentHashMap.put("currency", product.getCurrency());
                concurrentHashMap.put("image_url", product.getImageURL());
                // ConcurrentHashMap rejects null values, so groupcode is the one field checked. A
                // null from any other getter throws inside the try, and then neither the event nor
                // the log is sent.
                java.lang.String groupCode = product.getGroupCode();
                if (groupCode != null) {
                    concurrentHashMap.put("groupcode", groupCode);
                }
            }
            // The tag event goes out before the log map. That method catches its own exceptions,
            // so the log below is still sent if the event fails.
            logRecommendationEvent(recommendationId, product, recommendationLogAction, str);
            com.pelteno.insider.Insider.Instance.putRecommendationLog(concurrentHashMap);
        } catch (java.lang.Exception e) {
            com.pelteno.insider.Insider.Instance.putException(e);
        }
    }

    /** Binds a list header (img1 and tv1), as bindViews does. */
    public static MultiRoleHelper bind(View view) {
        return bindViews(view);
    }

    /**
     * Finds img1 and then tv1 among the descendants of view. On success it returns a kind-10
     * helper with the image as state and the text as holder.
     */
    public static MultiRoleHelper bindViews(View view) {
        // i starts as tv1 and switches to img1 only when the image is missing, so the exception
        // message names the first view that was not found.
        int i = R.id.tv1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img1);
        if (imageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv1);
            if (textView != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new MultiRoleHelper(imageView, 10, textView);
            }
        } else {
            i = R.id.img1;
        }
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(view.getResources().getResourceName(i));
        throw new NullPointerException(sb.toString());
    }

    /**
     * Double-checked locking: the unsynchronized test skips the lock after the first call, and the
     * second test inside the lock stops two racing threads from each creating an instance.
     */
    public static MultiRoleHelper getInstance() {
        if (sharedInstance == null) {
            synchronized (MultiRoleHelper.class) {
                if (sharedInstance == null) {
                    sharedInstance = new MultiRoleHelper(0, false);
                }
            }
        }
        return sharedInstance;
    }

    /**
     * Stamps the bundle with the current wall-clock time in milliseconds and the given logger id.
     * The remaining five keys are present but hold empty strings.
     */
    public static Bundle createAuthLoggerBundle(String authLoggerId) {
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authLoggerId);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }

    /** The script engine's evaluation of one statement in scope, the same as dispatchCommand. */
    public o_2 evaluate(ScriptContext scope, o_2 statement) {
        return dispatchCommand(scope, statement);
    }

    /**
     * f2_2.h is called on the context first. A request of type r_2 is routed by its n field: the
     * handler registered under that name in state is used when present, otherwise holder serves as
     * the fallback. That handler's b method receives the name, the context and the o argument
     * list. Any other request is returned unchanged.
     */
    public o_2 dispatchCommand(ScriptContext context, o_2 request) {
        f2_2.h(context);
        if (request instanceof r_2) {
            r_2 command = (r_2) request;
            ArrayList arguments = command.o;
            HashMap handlers = (HashMap) state;
            String name = command.n;
            return (handlers.containsKey(name) ? (t_2) handlers.get(name) : (t_2) holder).b(name, context, arguments);
        }
        return request;
    }

    /**
     * Maps the toString of every G_2 in the handler's a list to this handler; a name registered
     * earlier is overwritten by the later handler.
     */
    public void registerHandler(t_2 eventHandler) {
        for (G_2 key : (ArrayList<G_2>) eventHandler.a) {
            ((java.util.HashMap<String, t_2>) state).put(key.toString(), eventHandler);
        }
    }

    /**
     * Null until handleSpan has accepted at least one span.
     */
    @Override
    public Object getResult() {
        return (SpanBuffer) state;
    }

    /**
     * Wraps the text lazily on the first accepted span, then attaches a MetadataSpan over start to
     * end. It returns true in every case, including when bit 4 of the flags causes the span to be
     * skipped.
     */
    @Override
    public boolean handleSpan(CharSequence text, int start, int end, SpanMetadata spanInfo) {
        if ((spanInfo.flags & 4) > 0) {
            return true;
        }
        // Once created, the buffer is reused, so on later calls the text argument is ignored and
        // spans go onto the first text seen.
        if ((SpanBuffer) state == null) {
            state = new SpanBuffer(
                    text instanceof Spannable ? (Spannable) text : new SpannableString(text)
            );
        }
        ((MultiModeHelper) this.holder).getClass();
        MetadataSpan metadataSpan = new MetadataSpan(spanInfo);
        ((SpanBuffer) state).setSpan(metadataSpan, start, end, 33);
        return true;
    }

    /**
     * state is the activity and holder the PendingAction. A loading progress dialog is shown, then
     * a DialogJob holding the dialog, the action and the activity is launched on the main
     * dispatcher in GlobalScope, which does not follow the activity's lifecycle.
     */
    @Override
    public void perform() {
        BaseProgressActivity progressActivity = (BaseProgressActivity) this.state;
        AlertDialog dialog = ErrorReporter.showProgressDialog(progressActivity, null, progressActivity.getString(R.string.progress_loading), -1, -1, null, false);
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialogJob(dialog, (PendingAction) this.holder, progressActivity, null));
    }

    /**
     * Returns the live set stored for the product's id. It returns null when no set exists or when
     * the lookup throws, for example for a null product, and the exception goes to putException.
     */
    public Set<Integer> getRecommendationIds(com.pelteno.insider.InsiderProduct product) {
        try {
            return ((ConcurrentHashMap<String, Set<Integer>>) state).get(product.getProductID());
        } catch (Exception e) {
            Insider.Instance.putException(e);
            return null;
        }
    }

    /**
     * A click counts only when id is in holder's list: id is added to the product's set (a new
     * HashSet when there was none), then a "click" recommendation log is sent. With holder [5, 9],
     * trackClick(9, p) on a fresh product stores {9} under p's id and logs it, while trackClick(3,
     * p) does nothing.
     */
    public void trackClick(int id, com.pelteno.insider.InsiderProduct product) {
        try {
            if (((java.util.ArrayList<Integer>) holder).contains(id)) {
                try {
                    String productId = product.getProductID();
                    Set<Integer> recommendationIdSet = getRecommendationIds(product);
                    Set<Integer> set = recommendationIdSet == null ? new HashSet<>() : recommendationIdSet;
                    set.add(id);
                    ((ConcurrentHashMap<String, Set<Integer>>) state).put(productId, set);
                } catch (Exception e) {
                    Insider.Instance.putException(e);
                }
                // Reached even when updating the set failed, because the inner catch swallows that
                // error.
                putRecommendationLog(id, product, "click", null);
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * Appends "prefix=obj" to the kind-24 list, so addField(3, "count") adds "count=3"; note that
     * the value comes first in the arguments.
     */
    public void addField(Object obj, String prefix) {
        ((java.util.ArrayList<String>) state).add(prefix + "=" + obj);
    }

    /**
     * Applies the insets to the pager itself and, unless they were consumed, offers the result to
     * each child. Per side, it keeps the smallest inset reported, starting from the pager's own.
     * If the pager gets left 40 and its two children report 0 and 40, the returned left inset is
     * 0.
     */
    @Override
    public WindowInsetsState onApplyInsets(View v, WindowInsetsState insets) {
        WindowInsetsState applied = ContentInfoHelper.applyInsets(v, insets);
        // Consumed insets are returned at once, and no child sees them.
        if (applied.impl.isConsumed()) {
            return applied;
        }
        int left = applied.getLeft();
        android.graphics.Rect rect = (android.graphics.Rect) state;
        rect.left = left;
        rect.top = applied.getTop();
        rect.right = applied.getRight();
        rect.bottom = applied.getBottom();
        ViewGroup pager = (ViewPager) holder;
        int childCount = pager.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            WindowInsetsState childInsets = ContentInfoHelper.dispatchInsets(pager.getChildAt(i2), applied);
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        // Each side starts from the pager's value, so children can lower it but never raise it.
        return applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Gets or creates the pooled record for the ViewHolder, stores the post-layout info and sets
     * flag 8, the bit that popInfo(viewHolder, 8) later reads and clears.
     */
    public void addPostInfo(RecyclerView.ViewHolder viewHolder, ItemHolderInfo info) {
        InfoRecord record = (InfoRecord) ((SimpleArrayMap) this.state).getOrDefault(viewHolder, null);
        if (record == null) {
            record = InfoRecord.obtain();
            ((SimpleArrayMap) this.state).put(viewHolder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    /**
     * holder is a TaskScheduler. The previous task's Boolean result is wrapped with this helper in
     * DaoCallable(this, 8, isLoading) and submitted to its executor, and whatever submit returns
     * becomes the continuation's task.
     */
    @Override
    public Task then(Object obj) {
        Boolean isLoading = (Boolean) obj;
        TaskScheduler taskExecutor = (TaskScheduler) this.holder;
        DaoCallable daoCallable = new DaoCallable(
                this, 8, isLoading
        );
        return taskExecutor.executor.submit(daoCallable);
    }

    /**
     * For kind 19, state is an ActionDispatcher whose target is the history fragment. For kind 15,
     * state is the activity and holder the waiting data. By default, holder is the voucher
     * fragment. Dialogs appear only when the connectivity check returns true.
     */
    @Override
    public void onError(String requestCode, String errorMessage, boolean isNetworkError) {
        switch (this.kind) {
            case 19:
                WaitingHistoryFragment waitingHistoryFragment = (WaitingHistoryFragment) ((ActionDispatcher) this.state).target;
                if (AppUtils.checkNetworkConnected(waitingHistoryFragment.hostActivity, null))
                    AppUtils.showAlertDialog(waitingHistoryFragment.hostActivity, errorMessage, null, null);
                break;
            case 15:
                // Logs the failed call-in under the company name before any dialog is shown.
                InsiderEventTracker.getInstance().trackNavigation(((BaseActivity) this.state), ((WaitingData) this.holder).getCompanyName(), ((BaseActivity) this.state).getString(R.string.insider_callIn),
                        null);
                BaseActivity baseActivity = (BaseActivity) this.state;
                if (AppUtils.checkNetworkConnected(baseActivity, null)) {
                    AppUtils.showAlertDialogWithButton(baseActivity,
                            baseActivity.getString(R.string.defaultNotice),
                            errorMessage,
                            baseActivity.getString(R.string.alert_ok), null);
                }
                break;
            default:
                // Only the connectivity check runs here; its result is unused, and no message is
                // shown for voucher errors.
                AppUtils.checkNetworkConnected(((VoucherListFragment) this.holder).hostActivity, null);
                break;
        }
    }

    /**
     * Looks up or creates the entry for key, moves it right after the head, and pops the most
     * recently added value, or returns null when the group is empty. When an entry already exists,
     * the passed key is handed to offer() and the stored key is kept. Moving read groups to the
     * front means removeLast, which starts from the tail, drains them last.
     */
    public Object get(PoolKey key) {
        HashMap<PoolKey, LinkedEntry> hashMap = (HashMap) this.holder;
        LinkedEntry entry = (LinkedEntry) hashMap.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            hashMap.put(key, entry);
        } else {
            key.offer();
        }
        // Unlinks the entry from its current place before splicing it in between the head and
        // head.next.
        LinkedEntry prevEntry = entry.prev;
        prevEntry.next = entry.next;
        entry.next.prev = prevEntry;
        entry.prev = (LinkedEntry) this.state;
        entry.next = ((LinkedEntry) this.state).next;
        entry.prev.next = entry;
        entry.next.prev = entry;
        Object obj = null;
        ArrayList list = entry.values;
        int size = list != null ? list.size() : 0;
        if (size > 0) {
            obj = entry.values.remove(size - 1);
        }
        return obj;
    }

    /**
     * Returns the codeword for row i or, if that slot is empty, the nearest filled slot within
     * four rows, checking below before above at each distance. For slot 6 the order is 5, 7, 4, 8,
     * 3, 9, 2, 10; null is returned if none is filled. Row i must lie within the bounds, or the
     * first array access throws.
     */
    public Codeword getNearby(int i) {
        Codeword[] codewords = (Codeword[]) this.holder;
        Codeword codeword = codewords[toIndex(i)];
        if (codeword != null) {
            return codeword;
        }
        for (int i2 = 1; i2 < 5; i2++) {
            int below = toIndex(i) - i2;
            if (below >= 0) {
                Codeword nearby = codewords[below];
                if (nearby != null) {
                    return nearby;
                }
            }
            int above = toIndex(i) + i2;
            if (above < codewords.length) {
                Codeword nearby = codewords[above];
                if (nearby != null) {
                    return nearby;
                }
            }
        }
        return null;
    }

    /**
     * For kind 3, state is a ListenerRegistry and holder the listener, which is removed under the
     * registry's lock. Any other kind uses the slots the other way round: holder owns a listeners
     * map, and state is the key removed from it, without locking.
     */
    @Override
    public void onComplete(Task activityRequest) {
        switch (this.kind) {
            case 3:
                ListenerRegistry registry = (ListenerRegistry) this.state;
                TaskListener listener = (TaskListener) this.holder;
                synchronized (registry.lock) {
                    registry.listeners.remove(listener);
                }
                break;
            default:
                ((Map) ((ListenerHolder) this.holder).listeners).remove((TaskListener) this.state);
                break;
        }
    }

    /**
     * A new key becomes an entry linked just before the head, that is at the tail, so a group that
     * is only written and never read through get is the first one removeLast drains. For a known
     * key, the passed key is handed to offer() and the value joins the existing group.
     */
    public void put(PoolKey key, Object value) {
        HashMap<PoolKey, LinkedEntry> keyToEntry = (HashMap) this.holder;
        LinkedEntry entry = (LinkedEntry) keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.prev = entry;
            LinkedEntry head = (LinkedEntry) this.state;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        // values may still be null for an entry, for example one created by get.
        if (entry.values == null) {
            entry.values = new java.util.ArrayList();
        }
        // Values form a stack: get and removeLast both take the last one added.
        entry.values.add(value);
    }

    /**
     * Clears bit 1 of the record's flags; a ViewHolder with no record is ignored.
     */
    public void clearDisappearedFlag(RecyclerView.ViewHolder viewHolder) {
        InfoRecord record = (InfoRecord) ((SimpleArrayMap) state).getOrDefault(viewHolder, null);
        if (record == null) {
            return;
        }
        record.flags &= ~1;
    }

    /**
     * Drops the ViewHolder from both structures: only the highest-index matching KeyedArray slot
     * is marked deleted, and its InfoRecord, if any, is reset and returned to the pool.
     */
    public void removeViewHolder(RecyclerView.ViewHolder viewHolder) {
        SimpleArrayMap activityResultCallback = ((SimpleArrayMap) state);
        KeyedArray keyedArray = ((KeyedArray) holder);

        // Remove the ViewHolder from the keyed array, if present.
        for (int index = keyedArray.size() - 1; index >= 0; index--) {
            if (viewHolder == keyedArray.valueAt(index)) {
                Object obj = keyedArray.values[index];
                Object obj2 = KeyedArray.DELETED;
                // A slot already marked DELETED is left alone; the array is only flagged for
                // compaction, not shrunk here.
                if (obj != obj2) {
                    keyedArray.values[index] = obj2;
                    keyedArray.needsCompaction = true;
                }
                break;
            }
        }

        // The fields are cleared before release, so a reused record carries no stale flags or
        // info.
        InfoRecord remove = (InfoRecord) activityResultCallback.remove(viewHolder);
        if (remove != null) {
            remove.flags = 0;
            remove.preInfo = null;
            remove.postInfo = null;
            InfoRecord.pool.release(remove);
        }
    }

    /**
     * Converts an absolute row to an array slot, so row minRow maps to 0.
     */
    public int toIndex(int i) {
        return (i) - ((RowBounds) this.state).minRow;
    }

    /**
     * kind 19 stores the member id in holder's message and asks the dispatcher for that member's
     * reservation history. kind 15 closes any showing waiting dialog, logs the successful call-in
     * and shows a two-button ticket dialog. The default filters and maps the voucher transfer list
     * using the state string and passes it to the voucher fragment.
     */
    @Override
    public void onSuccess(Object t) {
        switch (this.kind) {
            case 19:
                String memberId = ((MemberIdResponse) t).getMember_id();
                ((ThrowingInstanceCreator) this.holder).message = memberId;
                ((ActionDispatcher) this.state).requestReserveHistory(memberId);
                break;
            case 15:
                WaitingResponse response = (WaitingResponse) t;
                // The static dialog is checked for null and visibility, so dismiss runs only on a
                // dialog that is showing.
                if (WaitingBookingUtils.waitingDialog != null && WaitingBookingUtils.waitingDialog.isShowing()) {
                    WaitingBookingUtils.waitingDialog.dismiss();
                }
                InsiderEventTracker.getInstance().trackNavigation(((BaseActivity) this.state), ((WaitingData) this.holder).getCompanyName(), ((BaseActivity) this.state).getString(R.string.insider_callSucess),
                        null);
                BaseActivity baseActivity = (BaseActivity) this.state;
                AppUtils.showTwoButtonDialogWithTitle(baseActivity,
                        baseActivity.getString(R.string.alert_waitingTicket),
                        baseActivity.getString(R.string.alert_callSuccess),
                        baseActivity.getString(R.string.alert_no),
                        baseActivity.getString(R.string.alert_yes),
                        null,
                        new MenuClickListener(baseActivity, 6));
                break;
            default:
                // Both ListItemFilterMapper instances get the same state string; the first decides
                // which transfers stay, and the second converts each one.
                ArrayList members = (ArrayList) Stream.of(((VoucherTransferSearchResponse) t).getTransfer_list()).filter(new ListItemFilterMapper((String) this.state, 6)).map(new ListItemFilterMapper((String) this.state, 7)).toList();
                FirebaseTokenListener onDataAvailableHandler = new FirebaseTokenListener(26, this);
                VoucherListFragment.populateList((VoucherListFragment) this.holder, members, onDataAvailableHandler);
                break;
        }
    }

    /**
     * kind 21 prints one line per slot, kind 17 prints the groups from head to tail with their
     * sizes, and kind 24 prints the holder's simple class name with the fields added by addField.
     * Any other kind uses Object.toString.
     */
    @Override
    public String toString() {
        String str = super.toString();
        switch (this.kind) {
            case 21:
                Formatter formatter = new Formatter();
                try {
                    Codeword[] codewords = (Codeword[]) this.holder;
                    int length = codewords.length;
                    int i = 0;
                    for (int i2 = 0; i2 < length; i2++) {
                        Codeword codeword = codewords[i2];
                        if (codeword == null) {
                            // i always equals i2, and empty slots print only the index. A codeword
                            // at slot 2 with row 5 and value 17 prints "  2:   5| 17".
                            formatter.format("%3d:    |   %n", i);
                            i++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", i, codeword.rowNumber, codeword.value);
                            i++;
                        }
                    }
                    str = formatter.toString();
                } catch (Throwable th) {
                    // On failure, the formatter is closed before the error propagates, and any
                    // failure while closing is attached as suppressed.
                    try {
                        throw th;
                    } finally {
                        try {
                            formatter.close();
                        } catch (Throwable e) {
                            th.addSuppressed(e);
                        }
                    }
                }
                formatter.close();
                break;
            case 17:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = (LinkedEntry) state;
                boolean z = false;
                // Walks from head.next round to the head; two groups, a with 2 values and b with
                // none, print "GroupedLinkedMap( {a:2}, {b:0} )".
                for (LinkedEntry entry = head.next; !entry.equals(head); entry = entry.next) {
                    z = true;
                    sb.append('{');
                    sb.append(entry.key);
                    sb.append(':');
                    sb.append(entry.values != null ? entry.values.size() : 0);
                    sb.append("}, ");
                }
                // The trailing ", " is dropped only when at least one group was printed.
                if (z) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            case 24:
                // With fields "a=1" and "b=2" and an ArrayList holder, the result is
                // "ArrayList{a=1, b=2}".
                StringBuilder sb2 = new StringBuilder(100);
                sb2.append(holder.getClass().getSimpleName());
                sb2.append('{');
                ArrayList<String> list = (ArrayList) state;
                int size = list.size();
                for (int i3 = 0; i3 < size; i3++) {
                    sb2.append(list.get(i3));
                    if (i3 < size - 1) sb2.append(", ");
                }
                sb2.append('}');
                return sb2.toString();
        }
        return str;
    }

    /**
     * flags must be 4 (pre-layout) or 8 (post-layout). Returns null when the ViewHolder has no
     * record or that bit is clear; otherwise it clears the bit and returns the matching info. Once
     * neither bit 4 nor bit 8 remains, the record is removed and recycled, even if other bits such
     * as 1 are still set.
     */
    public ItemHolderInfo popInfo(RecyclerView.ViewHolder viewHolder, int flags) {
        SimpleArrayMap activityResultCallback = ((SimpleArrayMap) state);
        int indexOfKey = activityResultCallback.indexOfKey(viewHolder);
        if (indexOfKey < 0) {
            return null;
        }
        InfoRecord infoRecord = (InfoRecord) activityResultCallback.valueAt(indexOfKey);
        // With flags 12, popInfo(vh, 4) leaves 8 and keeps the record; popInfo(vh, 8) then leaves
        // 0 and recycles it.
        if (infoRecord != null && (infoRecord.flags & flags) != 0) {
            infoRecord.flags = (~flags) & infoRecord.flags;
            ItemHolderInfo info;
            if (flags == 4) {
                info = infoRecord.preInfo;
            } else if (flags == 8) {
                info = infoRecord.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            if ((infoRecord.flags & 12) == 0) {
                activityResultCallback.removeAt(indexOfKey);
                // info was read above, so clearing the record here does not affect the returned
                // value.
                infoRecord.flags = 0;
                infoRecord.preInfo = null;
                infoRecord.postInfo = null;
                InfoRecord.pool.release(infoRecord);
            }
            return info;
        }
        return null;
    }

    /**
     * kind 15 hides the activity's progress. kind 19 drops its pending-request entry and hides
     * progress only once no pending requests remain. The default clears the voucher search loading
     * tag.
     */
    @Override
    public void onFinish(String requestCode) {
        switch (this.kind) {
            case 15:
                ((BaseActivity) this.state).hideProgress();
                break;
            case 19:
                WaitingHistoryFragment waitingHistoryFragment = (WaitingHistoryFragment) ((ActionDispatcher) this.state).target;
                // The pending entry is keyed by the ThrowingInstanceCreator class name.
                waitingHistoryFragment.pendingRequests.remove(ThrowingInstanceCreator.class.getName());
                if (waitingHistoryFragment.pendingRequests.isEmpty()) {
                    waitingHistoryFragment.hideProgress();
                    break;
                }
                break;
            default:
                ((VoucherListFragment) this.holder).removeLoadingTag("performVoucherTransferSearchRequest");
        }
    }

    /**
     * Walks from the tail toward the head and returns the last value of the first non-empty group.
     * Each empty group met on the way is unlinked, dropped from the map, and has its key handed to
     * offer(). Reaching the head returns null.
     */
    public Object removeLast() {
        LinkedEntry head = (LinkedEntry) this.state;
        LinkedEntry last = head.prev;
        while (true) {
            boolean equals = last.equals(head);
            Object obj = null;
            if (equals) {
                return null;
            }
            ArrayList list = last.values;
            int size = list != null ? list.size() : 0;
            if (size > 0) {
                obj = last.values.remove(size - 1);
            }
            if (obj != null) {
                return obj;
            }
            LinkedEntry prevEntry = last.prev;
            prevEntry.next = last.next;
            last.next.prev = prevEntry;
            HashMap keyToEntry = (HashMap) this.holder;
            PoolKey key = last.key;
            keyToEntry.remove(key);
            key.offer();
            // last still holds its old prev pointer after unlinking, so this steps to the new
            // tail.
            last = last.prev;
        }
    }
}
