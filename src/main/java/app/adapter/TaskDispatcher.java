/*
 * Bundles many small callbacks into one class: each instance captures up to three objects (owner,
 * target, extra) and an int kind, and whichever interface method the caller invokes casts them to
 * the types it expects. onOptionsSelect, accept and apply switch on kind, and the other methods
 * ignore it. For event storage, storeEvent runs a kind 10 instance inside the event store's
 * transaction to write an event and then schedules upload work. Kind 11 turns an events cursor
 * back into StoredEvent objects, and the default apply branch builds a MetricsReport from drop
 * counts. Other branches handle picker selections, shop radio buttons, wallet history rows, push
 * tokens and beacon tag records.
 */
package app.adapter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.firebase.messaging.FirebaseMessaging;
import com.alnovik.welravio.bean.BasePageResponse;
import com.alnovik.welravio.bean.BaseResponse;
import com.alnovik.welravio.bean.BeaconTag;
import com.alnovik.welravio.bean.Visitor;
import com.ixvovo.globalmall.SplashActivity;
import com.ixvovo.globalmall.member.BonusTransferActivity;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.collect.EventsBody;
import com.ixvovo.globalmall.model.collect.EventsResponse;
import com.ixvovo.globalmall.model.ctbc.CtbcTxBean;
import com.ixvovo.globalmall.model.member.BonusTransferResponse;
import com.ixvovo.globalmall.model.wallet.WalletTxnHistoryListData;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.network.EventService;
import app.ui3.MultiModeHelper;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import app.network.NetworkCallback;
import app.beacon.TagService;
import app.builders.EventBuilder;
import app.card.CardCallback;
import androidx.core.content.ContextCompat;
import app.core.DaoCallable;
import app.core.TagDao;
import app.core.TagEntity;
import app.dispatch.TxnHistoryMapper;
import app.encoding.PayloadEncoding;
import app.error.TagOperationException;
import app.functions.ErrorCallback;
import com.annimon.stream.function.Consumer;
import kotlin.Unit;
import app.member.ui.ResponseMapper;
import app.metrics.DropReason;
import app.metrics.DroppedCount;
import app.metrics.GlobalStats;
import app.metrics.MetricsReport;
import app.metrics.SourceDrops;
import app.metrics.StorageStats;
import app.metrics.TimeWindow;
import io.reactivex.Completable;
import app.parking.ParkingFeeState;
import app.permission.PermissionHelper;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import app.priority.PriorityValues;
import app.result.ResultCallback;
import app.scheduling.EventScheduler;
import app.metrics.MetricsHolder;
import app.setting.listeners.MultiActionClickListener;
import eventstore.EventStore;
import eventstore.StoreConfig;
import app.store.StoreFunction;
import app.store.StoredEvent;
import app.support.EventTracker;
import app.sync.GuardedWork;
import app.tag.CompletionLambda;
import app.tag.TagPresenter;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import app.task.TaskContinuation;
import kotlin.text.StringsKt;
import app.transport.Destination;
import app.transport.EncodedPayload;
import app.transport.LoggedEvent;
import app.ui3.AppUtils;
import app.ui3.CompositeCallbacks;
import helpers.ProgressHelper;
import app.ui3.SplashStepListener;
import app.util.StringUtils;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shared callback implementation; {@code kind} selects which behaviour a callback runs.
 */
public final class TaskDispatcher implements OnOptionsSelectListener, TaskContinuation, Consumer, ErrorCallback, CardCallback, GuardedWork, NetworkCallback, ResultCallback, StoreFunction, OnCompleteListener {
    /**
     * extra, owner and target hold whatever the creating code captured; each method casts them to
     * its own expected types, so a wrong pairing only shows up as a ClassCastException when that
     * method runs.
     */
    public final Object extra;
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * The result is ignored: after passing the notification permission to PermissionHelper for the
     * SplashActivity in target, it tells the SplashStepListener in extra to continue the splash
     * steps. The getClass() call only throws NullPointerException when owner is null.
     */
    @Override
    public void onNotificationPermission(Object result) {
        this.owner.getClass();
        PermissionHelper.handlePermission((SplashActivity) this.target, "android.permission.POST_NOTIFICATIONS");
        ((SplashStepListener) this.extra).continueAfterPermissionDenied();
    }

    /**
     * Posts an app event for the SplashActivity in target, carrying the previous app version held
     * in extra. The request is subscribed and observed on the io scheduler and mapped through
     * ResponseMapper(29), and its outcome goes to the observer built around the activity and a
     * CompositeCallbacks.
     */
    @Override
    public final void execute() {
        MultiModeHelper runner = (MultiModeHelper) this.owner;
        runner.getClass();
        EventsBody eventsBody = new EventsBody();
        SplashActivity splashActivity = (SplashActivity) this.target;
        eventsBody.appEvent(splashActivity, "3");
        eventsBody.setPrevious_app_version((String) this.extra);
        EventService apiManager = EventService.getInstance();
        com.facebook.B_2 observer = new com.facebook.B_2(splashActivity, new CompositeCallbacks(14));
        Observable<EventsResponse> request = apiManager.api.postEvents(eventsBody);
        Scheduler scheduler = Schedulers.io();
        Observable scheduled = request.subscribeOn(scheduler);
        ResponseMapper responseMapper = new ResponseMapper(29);
        ProgressHelper.subscribe(scheduled.map(responseMapper).observeOn(scheduler), observer);
    }

    /**
     * kind picks the branch. onSelection uses 0 and a default; accept uses 3, 5 and a default;
     * apply uses 2, 4, 10, 11 and a default. Methods without a switch ignore it.
     */
    public TaskDispatcher(Object owner, Object target, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Case 0 joins the chosen wheel labels into a time for the fragment's time row, and the
     * default case asks the user to confirm a bonus transfer to the chosen person. Neither case
     * reads option3, and only case 0 reads option2.
     */
    @Override
    public final void onOptionsSelect(int option1, int option2, int option3) {
        Object extra = this.extra;
        Object target = this.target;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                ParkingBookingFragment parkingBookingFragment = (ParkingBookingFragment) owner;
                parkingBookingFragment.getClass();
                // target holds the first wheel's labels and extra the StringList of the second
                // wheel, each indexed by its wheel position; e.g. "09" and "30" give "09:30",
                // stored as both rawValue and display text.
                String format = String.format("%s:%s", ((ArrayList) target).get(option1), ((StringList) extra).get(option2));
                ParkingFeeState parkingFeeState = parkingBookingFragment.timeRow;
                parkingFeeState.rawValue = format;
                parkingFeeState.setText(format);
                return;
            default:
                BonusTransferActivity bonusTransferActivity = (BonusTransferActivity) owner;
                bonusTransferActivity.getClass();
                // target is the list of transfer recipients; the name of the one at option1 fills
                // the dialog message together with the amount and its confirmation, read from the
                // activity's two fields.
                String name = ((BonusTransferResponse.UserListBean) ((List) target).get(option1)).getName();
                // The first button runs a MultiActionClickListener(9), and the second runs a
                // MemberActionClickListener that receives the list in extra and the chosen index
                // option1.
                AppUtils.showTwoButtonDialog(bonusTransferActivity.activity, bonusTransferActivity.getString(2131822507, bonusTransferActivity.amountField.getValue(), bonusTransferActivity.confirmAmountField.getValue(), name), bonusTransferActivity.getString(2131821171), bonusTransferActivity.getString(2131822509), new MultiActionClickListener(9), new MemberActionClickListener(bonusTransferActivity, (List) extra, option1, 3));
                return;
        }
    }

    /**
     * owner is the FirebaseMessaging instance, extra the previously known token, and result the
     * token produced by the preceding task.
     */
    @Override
    public final Task fetchToken(Object result) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.owner;
        String scope = (String) this.target;
        String previousToken = (String) this.extra;
        String token = (String) result;
        // The messaging SDK keeps the token itself: getToken() stores it and invokes onNewToken when
        // it changed. A token equal to the previous one completes at once.
        if (!token.equals(previousToken)) {
            return firebaseMessaging.getToken();
        }
        return Tasks.forResult(token);
    }

    /**
     * Runs when the token task ends, and only a successful task has any effect. Its token is saved
     * for the Activity in target, and then the EventService in owner enqueues its request with the
     * NetworkCallback in extra; a failed task is passed over.
     */
    @Override
    public final void onComplete(Task activityRequest) {
        EventService apiManager = (EventService) this.owner;
        apiManager.getClass();
        if (activityRequest.isSuccessful()) {
            String token = (String) activityRequest.getResult();
            Activity activity = (Activity) this.target;
            PreferenceHelper.savePushToken(activity, token);
            apiManager.enqueue(activity, (NetworkCallback) this.extra);
        }
    }

    /**
     * Consumer entry point. Kind 3 decides whether to insert a beacon tag record, kind 5 adds one
     * shop's radio button, and any other kind turns one card transaction into wallet history rows.
     */
    @Override
    public final void accept(Object value) {
        Object extra = this.extra;
        Object target = this.target;
        Object owner = this.owner;
        switch (this.kind) {
            case 3: {
                Visitor visitor = (Visitor) value;
                TagPresenter tagPresenter = (TagPresenter) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagPresenter, "this$0");
                TagEntity tagEntity = (TagEntity) target;
                CompletionLambda completionLambda = (CompletionLambda) extra;
                TagService tagService = tagPresenter.tagService;
                // The tag is removed only when there is no visitor or the visitor's rid differs
                // from the tag's eventId (the tag is disconnected). Otherwise the lambda completes
                // with FALSE and nothing is written.
                if (visitor == null || !kotlin.jvm.internal.Intrinsics.areEqual(visitor.getRid(), tagEntity.eventId)) {
                    // A removal completes the lambda with TRUE and a failed one with FALSE. The
                    // subscription is tracked with the presenter's other work.
                    tagPresenter.disposables.add(tagService.insertTags(tagEntity)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(() -> completionLambda.complete(Boolean.TRUE),
                                    error -> completionLambda.complete(Boolean.FALSE)));
                } else {
                    completionLambda.complete(Boolean.FALSE);
                }
                break;
            }
            case 5: {
                ShopList shopList = (ShopList) value;
                final Context context = (Context) owner;
                RadioButton radioButton = new RadioButton(context);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each button spans
                // the group's width.
                radioButton.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
                radioButton.setTag(shopList);
                radioButton.setButtonDrawable(2131230936);
                radioButton.setTextColor(ContextCompat.getColor(context, 2131100516));
                // Unit 0 means pixels, which matches getDimension, since that already returns a
                // pixel value scaled for the screen.
                radioButton.setTextSize(0, context.getResources().getDimension(2131166148));
                radioButton.setCompoundDrawablePadding(12);
                final int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165317);
                // The start, top and bottom padding share one dimension, and the end padding is 0.
                radioButton.setPadding(dimensionPixelSize, dimensionPixelSize, 0, dimensionPixelSize);
                radioButton.setText(shopList.getShop_name());
                RadioGroup radioGroup = (RadioGroup) extra;
                // Without a RadioGroup the button is still built, and possibly checked, but it is
                // not attached to any view here.
                if (radioGroup != null) {
                    radioGroup.addView(radioButton);
                }
                String code = shopList.getCode();
                // TextUtils.equals treats two nulls as equal, so a null selected code also matches
                // a shop whose code is null.
                if (TextUtils.equals((String) target, code)) {
                    if (radioGroup != null) {
                        // The button is added first because RadioGroup gives a child without an id
                        // a generated one when it is added, which makes check by id work; it also
                        // unchecks the group's previously checked button.
                        radioGroup.check(radioButton.getId());
                    } else {
                        radioButton.setChecked(true);
                    }
                }
                break;
            }
            default: {
                // value is one card transaction, target is the output row list and extra is a
                // Context used to format strings.
                CtbcTxBean ctbcTxBean = (CtbcTxBean) value;
                ((TxnHistoryMapper) owner).getClass();
                WalletTxnHistoryListData walletTxnHistoryListData = new WalletTxnHistoryListData();
                // Converts trans_time from the date-time-with-seconds pattern to the month
                // pattern; the result is both the header text and the key for spotting a new
                // month.
                String monthTitle = AppUtils.convertDateFormat(AppUtils.dateTimeSecFormat, AppUtils.monthFormat, ctbcTxBean.getTrans_time());
                com.bumptech.glide.h_2 titleHolder = ((TxnHistoryMapper) owner).titleHolder;
                // A header row is added whenever the month changes.
                if (!TextUtils.equals((String) titleHolder.p, monthTitle)) {
                    WalletTxnHistoryListData headerData = new WalletTxnHistoryListData();
                    headerData.setViewType(123);
                    headerData.setTitle(monthTitle);
                    // The month of the last header is kept on titleHolder across calls, so rows
                    // must arrive grouped by month: months A, A, B give two headers, but A, B, A
                    // give three.
                    titleHolder.p = monthTitle;
                    ((ArrayList) target).add(headerData);
                }
                // Header rows use view type 123 and detail rows use 456, which keeps the two kinds
                // apart in the same list.
                walletTxnHistoryListData.setViewType(456);
                walletTxnHistoryListData.setTitle(ctbcTxBean.getChannel_name());
                // Each detail field is a formatted string resource filled from one transaction
                // field; the pay type inserts a second fixed string resource instead.
                walletTxnHistoryListData.setCost(((Context) extra).getString(2131822878, ctbcTxBean.getTx_amt()));
                Context context = (Context) extra;
                walletTxnHistoryListData.setPayType(context.getString(2131822877, context.getString(2131822875)));
                walletTxnHistoryListData.setPayDate(context.getString(2131822872, ctbcTxBean.getTrans_time()));
                walletTxnHistoryListData.setPayNumber(context.getString(2131822874, ctbcTxBean.getTx_seq()));
                walletTxnHistoryListData.setPayShop(context.getString(2131822871, ctbcTxBean.getStore_name()));
                ((ArrayList) target).add(walletTxnHistoryListData);
                break;
            }
        }
    }

    /**
     * Function entry point. Kind 2 turns a visitor response into a Completable that saves a tag,
     * kind 4 checks one tag against a visitor page, kind 10 writes an event inside a transaction,
     * kind 11 reads events from a cursor, and any other kind builds a metrics report. Any
     * Throwable, checked or not, leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object apply(Object value) {
        try {
            Object extra = this.extra;
            Object target = this.target;
            Object owner = this.owner;
            switch (this.kind) {
                case 2: {
                    String name = (String) owner;
                    TagPresenter tagPresenter = (TagPresenter) target;
                    BeaconTag beaconTag = (BeaconTag) extra;
                    BaseResponse baseResponse = (BaseResponse) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagPresenter, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beaconTag, "$beaconTag");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResponse, "it");
                    // A response carrying an error fails with TagOperationException(1), and a
                    // success whose visitor id is 0 fails with TagOperationException(3); both
                    // happen before anything is stored.
                    if (baseResponse.getError() != null) {
                        throw new TagOperationException(1);
                    }
                    Visitor visitor = (Visitor) baseResponse.getSuccess();
                    if (visitor.getId() == 0) {
                        throw new TagOperationException(3);
                    }
                    // The given name is used when it has non-blank content; otherwise the
                    // visitor's minor value becomes the name. For example, a name of "  " trims to
                    // "" and a minor of 12 gives "12". The stored timestamp is the current
                    // wall-clock time.
                    TagEntity tagEntity = new TagEntity(visitor.getId(), visitor.getRid(), beaconTag.getUuid(), beaconTag.getMajor(), beaconTag.getMinor(), visitor.getType(), StringsKt.trim((CharSequence) name).toString().length() > 0 ? name : String.valueOf(visitor.getMinor()), System.currentTimeMillis());
                    TagDao tagDao = StringUtils.getDatabase().tagDao();
                    tagDao.getClass();
                    // Completable.fromCallable defers the DAO call until the Completable is
                    // subscribed, so apply itself writes nothing.
                    return Completable.fromCallable(new DaoCallable(tagDao, 3, tagEntity));
                }
                // Built by the three-argument constructor: owner is the tag, target is the list
                // collecting tags to clear, and extra is the presenter, which is only
                // null-checked. The return value depends on the path: Unit on error, the Boolean
                // from add on an empty page, and otherwise the first visitor.
                case 4: {
                    BasePageResponse basePageResponse = (BasePageResponse) value;
                    ArrayList arrayList = (ArrayList) target;
                    TagEntity tagEntity = (TagEntity) owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagEntity, "$tag");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TagPresenter) extra, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basePageResponse, "it");
                    Object result;
                    if (basePageResponse.getError() != null) {
                        String message = ">> clearDisconnectedTag res error: " + basePageResponse.getError();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "msg");
                        Log.e("WelraVio", message);
                        result = Unit.INSTANCE;
                    } else if (((Collection) basePageResponse.getSuccess().getResults()).isEmpty()) {
                        result = arrayList.add(tagEntity);
                    } else {
                        result = ((List) basePageResponse.getSuccess().getResults()).get(0);
                        Visitor visitor = (Visitor) result;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visitor, "visitor");
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(visitor.getRid(), tagEntity.eventId)) {
                            arrayList.add(tagEntity);
                        }
                    }
                    return result;
                }
                // value is the open database of the surrounding transaction, started by
                // storeEvent's runInTransaction; the branch returns the new events row id, or -1
                // when storage is full.
                case 10: {
                    SQLiteDatabase database = (SQLiteDatabase) value;
                    EventStore eventStore = (EventStore) owner;
                    long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    // The used size is page_size times page_count, e.g. 4096 bytes × 250 pages =
                    // 1,024,000 bytes; once that reaches maxStorageBytes the event is dropped.
                    long usedBytes = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    StoreConfig config = eventStore.config;
                    long maxStorageBytes = config.maxStorageBytes;
                    LoggedEvent event = (LoggedEvent) target;
                    String transportName = event.transportName;
                    Long result;
                    if (usedBytes >= maxStorageBytes) {
                        // The drop is counted once under CACHE_FULL for this transport, and no row
                        // is inserted.
                        eventStore.recordDropped(1L, DropReason.CACHE_FULL, transportName);
                        result = -1L;
                    } else {
                        Destination destination = (Destination) extra;
                        // A destination's existing transport_contexts row is reused; otherwise a
                        // new one is inserted with next_request_ms 0 and the destination's
                        // priority converted to an int.
                        Long existingContextId = EventStore.findContextId(database, destination);
                        long contextId;
                        if (existingContextId != null) {
                            contextId = existingContextId;
                        } else {
                            ContentValues contextValues = new ContentValues();
                            contextValues.put("backend_name", destination.backendName);
                            contextValues.put("priority", Integer.valueOf(PriorityValues.toValue(destination.priority)));
                            contextValues.put("next_request_ms", Integer.valueOf(0));
                            byte[] extras = destination.extras;
                            if (extras != null) {
                                // Extras are stored as Base64 text with flags 0 (Base64.DEFAULT);
                                // a null extras array leaves that column unset.
                                contextValues.put("extras", Base64.encodeToString(extras, 0));
                            }
                            contextId = database.insert("transport_contexts", null, contextValues);
                        }
                        EncodedPayload payload = event.payload;
                        byte[] bytes = payload.bytes;
                        int maxBlobBytes = config.maxBlobBytes;
                        // Payloads larger than one blob are stored in chunks in event_payloads.
                        boolean inline = bytes.length <= maxBlobBytes;
                        ContentValues eventValues = new ContentValues();
                        eventValues.put("context_id", Long.valueOf(contextId));
                        eventValues.put("transport_name", transportName);
                        eventValues.put("timestamp_ms", Long.valueOf(event.eventMillis));
                        eventValues.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                        eventValues.put("payload_encoding", payload.encoding.name);
                        eventValues.put("code", event.code);
                        eventValues.put("num_attempts", Integer.valueOf(0));
                        eventValues.put("inline", Boolean.valueOf(inline));
                        // A chunked event stores an empty payload here, and the inline column
                        // tells the reader which form to expect.
                        eventValues.put("payload", inline ? bytes : new byte[0]);
                        long eventId = database.insert("events", null, eventValues);
                        if (!inline) {
                            // For example, 250 bytes with maxBlobBytes 100 give ceil(2.5) = 3
                            // chunks covering [0,100), [100,200) and [200,250). They are numbered
                            // 1 to 3 in sequence_num so the reader can rebuild them in order.
                            int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobBytes);
                            for (int chunk = 1; chunk <= chunkCount; chunk++) {
                                byte[] chunkBytes = Arrays.copyOfRange(bytes, (chunk - 1) * maxBlobBytes, Math.min(chunk * maxBlobBytes, bytes.length));
                                ContentValues chunkValues = new ContentValues();
                                chunkValues.put("event_id", Long.valueOf(eventId));
                                chunkValues.put("sequence_num", Integer.valueOf(chunk));
                                chunkValues.put("bytes", chunkBytes);
                                database.insert("event_payloads", null, chunkValues);
                            }
                        }
                        // One event_metadata row is inserted per metadata entry, each linked to
                        // the new event id.
                        for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            ContentValues metadataValues = new ContentValues();
                            metadataValues.put("event_id", Long.valueOf(eventId));
                            metadataValues.put("name", (String) entry.getKey());
                            metadataValues.put("value", (String) entry.getValue());
                            database.insert("event_metadata", null, metadataValues);
                        }
                        result = eventId;
                    }
                    return result;
                }
                // Reads columns by index: 0 is the event id, 1 the transport name, 2 and 3 the
                // event and uptime milliseconds, 4 the encoding name, 5 the inline payload, 6 the
                // code and 7 the inline flag. Each row becomes a StoredEvent for the Destination
                // in extra, appended to the list in target, and the branch returns null.
                case 11: {
                    Cursor cursor = (Cursor) value;
                    EventStore eventStore = (EventStore) owner;
                    eventStore.getClass();
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        boolean inline = cursor.getInt(7) != 0;
                        EventBuilder builder = new EventBuilder();
                        // Each event starts with an empty metadata map; this loop reads no
                        // event_metadata rows.
                        builder.metadata = new HashMap<>();
                        String transportName = cursor.getString(1);
                        // A null transport name stops the whole read with NullPointerException,
                        // which apply rethrows.
                        if (transportName == null) {
                            throw new NullPointerException("Null transportName");
                        }
                        builder.transportName = transportName;
                        builder.eventMillis = cursor.getLong(2);
                        builder.uptimeMillis = cursor.getLong(3);
                        if (inline) {
                            String encodingName = cursor.getString(4);
                            // A NULL encoding column falls back to EventStore.DEFAULT_ENCODING,
                            // both here and in the chunked path.
                            PayloadEncoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                            byte[] blob = cursor.getBlob(5);
                            builder.payload = new EncodedPayload(encoding, blob);
                        } else {
                            String encodingName = cursor.getString(4);
                            PayloadEncoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                            // Chunks are fetched in sequence_num order, so concatenating them
                            // restores the original byte order.
                            Cursor payloadCursor = eventStore.getDatabase()
                                    .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                    new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                            byte[] bytes;
                            try {
                                ArrayList chunks = new ArrayList<>();
                                int totalLength = 0;
                                while (payloadCursor.moveToNext()) {
                                    byte[] blob = payloadCursor.getBlob(0);
                                    chunks.add(blob);
                                    totalLength += blob.length;
                                }
                                // Chunk sizes are summed first so a single array can hold them
                                // all; e.g. chunks of 100, 100 and 50 bytes give 250 bytes, copied
                                // at offsets 0, 100 and 200.
                                bytes = new byte[totalLength];
                                int offset = 0;
                                for (int index = 0; index < chunks.size(); index++) {
                                    byte[] chunk = (byte[]) chunks.get(index);
                                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                    offset += chunk.length;
                                }
                            } finally {
                                // The chunk cursor is closed even when reading a chunk fails.
                                payloadCursor.close();
                            }
                            builder.payload = new EncodedPayload(encoding, bytes);
                        }
                        // code stays unset on the builder when its column is NULL.
                        if (!cursor.isNull(6)) {
                            builder.code = cursor.getInt(6);
                        }
                        LoggedEvent event = builder.build();
                        Destination destination = (Destination) extra;
                        StoredEvent storedEvent = new StoredEvent(eventId, destination, event);
                        ((ArrayList) target).add(storedEvent);
                    }
                    return null;
                }
                // value is a cursor of (log source, reason code, count) rows, target is the map
                // used for grouping, and extra is the MetricsHolder that gets filled and then
                // copied into the returned MetricsReport.
                default: {
                    Cursor cursor = (Cursor) value;
                    EventStore eventStore = (EventStore) owner;
                    eventStore.getClass();
                    HashMap dropsBySource = (HashMap) target;
                    while (cursor.moveToNext()) {
                        String logSource = cursor.getString(0);
                        int reasonCode = cursor.getInt(1);
                        DropReason reason = DropReason.REASON_UNKNOWN;
                        // Codes 1 to 6 map to named reasons. Code 0 and any other code become
                        // REASON_UNKNOWN, and only those other codes log a warning.
                        if (reasonCode != 0) {
                            if (reasonCode == 1) {
                                reason = DropReason.MESSAGE_TOO_OLD;
                            } else if (reasonCode == 2) {
                                reason = DropReason.CACHE_FULL;
                            } else if (reasonCode == 3) {
                                reason = DropReason.PAYLOAD_TOO_BIG;
                            } else if (reasonCode == 4) {
                                reason = DropReason.MAX_RETRIES_REACHED;
                            } else if (reasonCode == 5) {
                                reason = DropReason.INVALID_PAYLOD;
                            } else if (reasonCode == 6) {
                                reason = DropReason.SERVER_ERROR;
                            } else {
                                EventTracker.warn("SQLiteEventStore", reasonCode,
                                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                            }
                        }
                        long count = cursor.getLong(2);
                        // Rows for the same source are grouped into one list in cursor order; e.g.
                        // rows (a,2,5) and (a,1,3) give source a two DroppedCount entries.
                        if (!dropsBySource.containsKey(logSource)) {
                            dropsBySource.put(logSource, new ArrayList<>());
                        }
                        ((List) dropsBySource.get(logSource)).add(new DroppedCount(count, reason));
                    }
                    MetricsHolder holder = (MetricsHolder) extra;
                    // Sources are appended to logSources in HashMap iteration order, which need
                    // not match cursor order.
                    for (Iterator iterator = dropsBySource.entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        List drops = Collections.unmodifiableList((List) entry.getValue());
                        SourceDrops sourceDrops = new SourceDrops(key, drops);
                        ((ArrayList) holder.logSources).add(sourceDrops);
                    }
                    long now = eventStore.clock.getTime();
                    SQLiteDatabase database = eventStore.getDatabase();
                    // The last upload time is read inside a transaction; the window runs from that
                    // stored time to the current time from the store's clock.
                    database.beginTransaction();
                    TimeWindow timeWindow;
                    try {
                        Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                                new String[0]);
                        try {
                            stateCursor.moveToNext();
                            long lastUploadMillis = stateCursor.getLong(0);
                            timeWindow = new TimeWindow(lastUploadMillis, now);
                        } finally {
                            stateCursor.close();
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    holder.timeWindow = timeWindow;
                    long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    long usedBytes = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    // The reported limit comes from StoreConfig.DEFAULT, while the used size is
                    // measured from the live database.
                    long maxStorageBytes = StoreConfig.DEFAULT.maxStorageBytes;
                    StorageStats storageStats = new StorageStats(usedBytes, maxStorageBytes);
                    holder.globalMetrics = new GlobalStats(storageStats);
                    holder.appNamespace = (String) eventStore.namespaceProvider.get();
                    return new MetricsReport((TimeWindow) holder.timeWindow, Collections.unmodifiableList((ArrayList) holder.logSources), (GlobalStats) holder.globalMetrics,
                            (String) holder.appNamespace);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original Throwable itself; the throw keyword here only marks
            // this path as ending.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores one event for the Destination in target and then schedules upload work. The debug
     * line is written only when Log.isLoggable allows level 3 (DEBUG) for the store's tag.
     */
    @Override
    public final Object storeEvent() {
        EventScheduler eventScheduler = (EventScheduler) this.owner;
        EventStore eventStore = (EventStore) eventScheduler.eventStore;
        eventStore.getClass();
        Destination destination = (Destination) this.target;
        LoggedEvent event = (LoggedEvent) this.extra;
        String tag = EventTracker.tag("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + destination.priority + ", name=" + event.transportName + " for destination " + destination.backendName);
        }
        ((Long) eventStore.runInTransaction(new TaskDispatcher(eventStore, event, destination, 10))).getClass();
        // Scheduling follows the transactional write on the line above, which a kind 10 instance
        // performs with the store as owner. Its getClass() only rejects a null result, so
        // scheduling runs whether the write returned a row id or -1.
        eventScheduler.workScheduler.schedule(destination, 1, false);
        return null;
    }

    /**
     * Builds a kind 4 instance with the argument order shifted: the list becomes target, the tag
     * becomes owner and the presenter becomes extra, matching how case 4 reads them.
     */
    public TaskDispatcher(ArrayList arrayList, TagEntity tagEntity, TagPresenter tagPresenter) {
        this.kind = 4;
        this.target = arrayList;
        this.owner = tagEntity;
        this.extra = tagPresenter;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure leaves this cast unchecked at run time, so the original Throwable is thrown
        // unchanged whether checked or not. The RuntimeException return type lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
