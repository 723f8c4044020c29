/*
 * Routes many unrelated callbacks through one object: the constructor fixes a mode number, a
 * target (usually a screen, presenter or store) and a payload captured when the callback was
 * created. Each interface method switches on mode to pick its handler, and any mode without its
 * own case falls into that method's default branch. The handlers send API requests through
 * AuthManager, map Rx results for beacon tags, load batches of stored events with their metadata
 * from SQLite, react to picker selections, build dependency values, and delete events or record
 * dropped ones. The three fields are final, so all changing state lives on target or payload.
 * onSuccess forwards to perform for every mode except 24.
 */
package app.beacon;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import app.adapter.ActionClickListener;
import app.adapter.MemberActionClickListener;

import app.auth.ApiCallback;
import app.auth.AuthManager;

import app.builders.EventBuilder;

import app.callback.MultiHandler;
import app.callback.TagComparator;

import app.card.CardCallback;
import io.reactivex.functions.Function;

import app.change.ChangeEvent;
import app.change.ChangeListener;

import app.click.FoodStoreFragment;
import app.click.ReserveFragment;

import androidx.collection.ArrayMap;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import app.component.RetryHandler;
import app.component.TraceTask;

import app.core.QueryTagsCallable;
import app.core.TagDao;
import app.core.TagEntity;

import app.database.TagDatabase;

import app.dispatch3.CallbackHandler;
import app.dispatch3.DeviceAttribute;

import eventstore.StoreConfig;
import eventstore.EventStore;
import app.store.StoredEvent;
import app.events.NameValue;
import app.events.RecordProvider;

import app.filter.ItemFilter;

import app.functions.ProgressListener;
import com.annimon.stream.function.Consumer;

import app.guard.CacheListener;

import app.handlers.FragmentCallback;

import app.track.EventTracker;

import app.listeners.ResultListener;

import app.member.MemberRepository;
import app.member.ui.ResponseMapper;
import app.member.ui.WalletCardFragment;

import app.metrics.DropReason;

import com.google.android.datatransport.Priority;

import io.reactivex.internal.operators.single.SingleFromCallable;

import app.dispatch4.DispatchingHandler;

import app.dispatch2.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

import app.scan.BeaconSignal;

import app.scheduling.EventRepository;

import app.session.SessionLock;
import app.session.SessionRouter;

import androidx.room.RoomSQLiteQuery;
import app.sql.Step;

import com.annimon.stream.Stream;

import app.tag.TagListPresenter;
import app.tag.TagPresenter;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Continuation;

import app.transport.Destination;
import app.transport.LoggedEvent;

import app.ui.reservation.MyRecordAdapter;

import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.ui3.BaseFragment;

import app.voucher.VoucherListFragment;

import com.facebook.B_2;

import com.google.firebase.FirebaseCommonRegistrar;
import com.alnovik.welravio.bean.BeaconTag;
import com.alnovik.welravio.bean.TagEvent;
import com.pelteno.insider.D_2;
import com.pelteno.insider.E_2;
import com.pelteno.insider.Insider;
import com.pelteno.insider.M_2;
import com.pelteno.insider.O_2;
import com.pelteno.insider.SessionPayloadJobService;
import com.pelteno.insider.V_2;
import com.pelteno.insider.X_2;
import com.pelteno.insider.z_2;
import com.ixvovo.globalmall.exchange.award.AwardDetailActivity;
import com.ixvovo.globalmall.exchange.velderel.VeldeRelDetailActivity;
import com.ixvovo.globalmall.food.FoodDetailActivity;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.coupon.ManualPickupDetailActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponDetailActivity;
import com.ixvovo.globalmall.member.wallet.WalletTermsActivity;
import com.ixvovo.globalmall.model.food.Foodtype;
import com.ixvovo.globalmall.model.member.CoBrandedCard;
import com.ixvovo.globalmall.model.payauth.PayAuthCallback;
import com.ixvovo.globalmall.model.reservation.OpeningTimesBean;
import com.ixvovo.globalmall.model.rifartek.GetBrandInfoBody;
import com.ixvovo.globalmall.model.rifartek.GetRestaurantBody;
import com.ixvovo.globalmall.model.rifartek.PageListBody;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketStatusBody;
import com.ixvovo.globalmall.model.voucher.VoucherTransferBody;
import com.ixvovo.globalmall.model.voucher.VoucherTransferCouponData;
import com.ixvovo.globalmall.park.CoBrandedDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingTicketDetailActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WaitingBookingUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Each method casts target and payload to the types its branch expects, so an instance only works
 * with the interfaces and mode its creator chose; a mismatched pairing throws ClassCastException
 * at the first cast.
 */
public final class CallbackDispatcher implements Consumer, ResultListener, ApiCallback, OnCompleteListener, Continuation,
        RetryHandler, ProgressListener, M_2, z_2, ChangeListener, CardCallback, Function, CacheListener,
        RecordProvider, PayAuthCallback, OnOptionsSelectListener {
    /**
     * Chooses the branch in every switch below; the same number can mean different handlers in
     * different methods, and unmatched values take the default branch.
     */
    public final int mode;
    /**
     * The object a branch acts on, such as an activity, presenter, event store or listener; each
     * branch casts it to its own type.
     */
    public final Object target;
    /**
     * The extra argument captured at creation, such as a request body, an option list, a map key
     * or a batch of events; each branch casts it to its own type.
     */
    public final Object payload;

    /**
     * The argument order is target, mode, payload, which differs from the field order; new
     * CallbackDispatcher(this, 0, tagEvents) gives target = presenter, mode = 0, payload =
     * tagEvents.
     */
    public CallbackDispatcher(Object obj, int i, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Sends one API request through AuthManager.enqueueRequest and hands the reply to a B_2 built
     * with the screen and a handler bound to that screen: mode 3 asks for parking ticket status,
     * 18 for brand info, 19 for a restaurant by name, and every other mode for the home page list.
     */
    @Override
    public void perform() {
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.mode) {
            // payload must already be the finished ParkingMemberTicketStatusBody, and the reply
            // goes to a CallbackHandler with mode 5 bound to this activity.
            case 3: {
                int defaultFlag = ParkingTicketDetailActivity.DEFAULT_FLAG;
                BaseActivity parkingTicketDetailActivity = (ParkingTicketDetailActivity) obj2;
                parkingTicketDetailActivity.getClass();
                AuthManager authManager = AuthManager.getInstance();
                B_2 callback = new B_2(parkingTicketDetailActivity.activity,
                        new CallbackHandler(5, parkingTicketDetailActivity));
                authManager.enqueueRequest(
                        authManager.apiService.getParkingMemberTicketStatus((ParkingMemberTicketStatusBody) obj),
                        callback);
                return;
            }
            // payload must be a GetBrandInfoBody, and the reply goes to a DispatchingHandler with
            // mode 26 bound to this activity.
            case 18: {
                int defaultFlag = FoodDetailActivity.DEFAULT_FLAG;
                BaseActivity foodDetailActivity = (FoodDetailActivity) obj2;
                foodDetailActivity.getClass();
                AuthManager authManager = AuthManager.getInstance();
                B_2 callback = new B_2(foodDetailActivity.activity, new DispatchingHandler(26, foodDetailActivity));
                authManager.enqueueRequest(authManager.apiService.getBrandInfo((GetBrandInfoBody) obj), callback);
                return;
            }
            case 19: {
                int defaultValue = GMRestaurantActivity.DEFAULT_VALUE;
                GMRestaurantActivity gMRestaurantActivity = (GMRestaurantActivity) obj2;
                // The loading tag is added before the request is queued, so the loading state is
                // already set when the reply arrives.
                gMRestaurantActivity.addLoadingTag("performGetRestaurantByNameRequest");
                GetRestaurantBody restaurantBody = new GetRestaurantBody();
                // storeCode is read from the activity when this runs, not when the callback was
                // created, so a store change made in between is picked up, while payload supplies
                // the title searched for.
                restaurantBody.setStoreCode(gMRestaurantActivity.storeCode);
                restaurantBody.setTitle((String) obj);
                AuthManager authManager = AuthManager.getInstance();
                B_2 callback = new B_2(gMRestaurantActivity.activity,
                        new app.dispatch2.ActionDispatcher(23, gMRestaurantActivity));
                authManager.enqueueRequest(authManager.apiService.getRestaurantByName(restaurantBody), callback);
                return;
            }
            default: {
                int defaultFlag = HomeActivity.defaultFlag;
                HomeActivity homeActivity = (HomeActivity) obj2;
                homeActivity.getClass();
                AuthManager authManager = AuthManager.getInstance();
                // payload is the String passed as the body's second argument, paired with the code
                // of the shop saved in preferences; if getSelectedShop returns null, this line
                // throws NullPointerException.
                PageListBody pageListBody = new PageListBody(
                        PreferenceHelper.getSelectedShop(homeActivity.activity).getCode(), (String) obj);
                B_2 callback = new B_2(homeActivity, homeActivity.promoCallback);
                // The list shows the last chosen tab's pages: the reply still due for an earlier
                // tab or branch is dropped.
                if (homeActivity.pageListCall != null) {
                    homeActivity.pageListCall.dispose();
                }
                // The new callback is saved before the request is queued, so the next call finds
                // it and disposes it.
                homeActivity.pageListCall = callback;
                authManager.enqueueRequest(authManager.apiService.getPageList(pageListBody), callback);
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        switch (this.mode) {
            // object is the full tag list, and payload holds the events just received. For each
            // tag that removeRentedTags keeps, this collects the events whose visitor id equals
            // the tag id, sorts them with TagComparator(1), and keeps only the first. Tags with
            // ids 1 and 2 and events with visitor ids 1, 1 and 3 give one event, for tag 1; tag 2
            // has no event and is left out, and the event for 3 matches no tag. The work grows
            // with tags times events.
            case 0: {
                List tagList = (List) object;
                TagEventPresenter presenter = (TagEventPresenter) this.target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                List tagEvents = (List) this.payload;
                Intrinsics.checkNotNullParameter(tagEvents, "$tagEvents");
                Intrinsics.checkNotNullParameter(tagList, "tagList");
                ArrayList removeRentedTags = presenter.repository2.removeRentedTags(tagList);
                ArrayList result = new ArrayList<>();
                for (TagEntity tagEntity : (ArrayList<TagEntity>) removeRentedTags) {
                    Iterable events = (Iterable) tagEvents;
                    ArrayList matchingEvents = new ArrayList<>();
                    for (Object next : events) {
                        if (((TagEvent) next).getVisitorId() == tagEntity.id) {
                            matchingEvents.add(next);
                        }
                    }
                    List sortedEvents = CollectionsKt.sortedWith(matchingEvents, new TagComparator(1));
                    // Without this check, get(0) would throw for any tag that has no event in this
                    // batch.
                    if (!((Collection) sortedEvents).isEmpty()) {
                        ((TagEvent) sortedEvents.get(0)).setNickName(tagEntity.nickname);
                        result.add(sortedEvents.get(0));
                    }
                }
                return result;
            }
            // object is the scan time and payload is the scan's BeaconSignal list, which may be
            // null. Matching cached tags get the new time and count, every cached tag is then
            // checked with updateSignal, and the cache values come back sorted; an empty cache
            // returns an empty list and ignores the signals.
            case 8: {
                TagListPresenter notesModel = (TagListPresenter) this.target;
                ArrayList signals = (ArrayList) this.payload;
                Long now = (Long) object;
                Intrinsics.checkNotNullParameter(notesModel, "this$0");
                Intrinsics.checkNotNullParameter(now, "currentTime");
                List list;
                // The whole update, view notification and sort run while holding the tagCache
                // monitor, so other code synchronizing on it sees either none or all of this pass.
                synchronized (notesModel.tagCache) {
                    if (!notesModel.tagCache.isEmpty()) {
                        if (signals != null) {
                            for (BeaconSignal beaconSignal : (ArrayList<BeaconSignal>) signals) {
                                // The key joins uuid, major and minor with dashes, so uuid U,
                                // major 100 and minor 7 give "U-100-7"; it finds an entry only if
                                // tagCache was keyed the same way.
                                String key = beaconSignal.uuid + "-" + beaconSignal.major + "-" + beaconSignal.minor;
                                TagEntity tagEntity = (TagEntity) notesModel.tagCache.get(key);
                                // Signals for beacons that aren't cached are skipped, and no new
                                // cache entries are created here.
                                if (tagEntity != null) {
                                    tagEntity.minTimestamp = now;
                                    tagEntity.count = beaconSignal.count;
                                }
                            }
                        }
                        Iterable values = (Iterable) notesModel.tagCache.values();
                        for (TagEntity tagEntity : (Iterable<TagEntity>) values) {
                            TagService repository = notesModel.repository3;
                            long longValue = now;
                            repository.getClass();
                            // Every cached tag is checked, including tags missing from this scan,
                            // and the view hears only about those for which updateSignal returns
                            // true; updateTag is called while the lock is still held.
                            if (TagService.updateSignal(longValue, tagEntity)) {
                                notesModel.view.updateTag(tagEntity);
                            }
                        }
                        // sortedWith returns a new list, so the caller gets a snapshot and not the
                        // live values view of the cache.
                        list = CollectionsKt.sortedWith(values, new TagComparator(4));
                    } else {
                        list = CollectionsKt.emptyList();
                    }
                }
                return list;
            }
            // object is only null-checked. The result is a Single that runs the lookup for the
            // beacon tag's uuid, major and minor, and SingleFromCallable calls the callable only
            // when the Single is subscribed, not here.
            case 9: {
                Long value = (Long) object;
                Intrinsics.checkNotNullParameter((TagPresenter) this.target, "this$0");
                BeaconTag beaconTag = (BeaconTag) this.payload;
                Intrinsics.checkNotNullParameter(beaconTag, "$beaconTag");
                Intrinsics.checkNotNullParameter(value, "it");
                String uuid = beaconTag.getUuid();
                int major = beaconTag.getMajor();
                int minor = beaconTag.getMinor();
                Intrinsics.checkNotNullParameter(uuid, "uuid");
                TagDao tagDao = TagDatabase.getInstance().tagDao();
                tagDao.getClass();
                // The 3 passed to acquire is the number of ? placeholders, and the bind indexes 1
                // to 3 follow their order in the SQL.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tag WHERE uuid = ? AND major = ? AND minor = ?", 3);
                query.bindString(1, uuid);
                query.bindLong(2, major);
                query.bindLong(3, minor);
                QueryTagsCallable callable = new QueryTagsCallable(tagDao, query, 1);
                return new SingleFromCallable(callable);
            }
            default: {
                // object is an open database, target the EventStore and payload the Destination.
                // Up to loadBatchSize events of the requested priority are loaded first, and the
                // loop below tops up the batch.
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) object;
                EventStore eventDatabase = (EventStore) this.target;
                StoreConfig database = eventDatabase.config;
                int b = database.loadBatchSize;
                Destination queryRequest = (Destination) this.payload;
                ArrayList queryEvents = eventDatabase.queryEvents(sqLiteDatabase, queryRequest, b);
                // Fill the remaining batch with events of the other priorities
                for (Priority priority : Priority.values()) {
                    if (priority != queryRequest.priority) {
                        int size = queryEvents.size();
                        // With a batch size of 100 and 60 events already loaded, the next priority
                        // is asked for 40; if it returns 40, n becomes 0 on the next pass and the
                        // loop stops.
                        int n = database.loadBatchSize - size;
                        if (n <= 0) {
                            break;
                        }
                        queryEvents.addAll(eventDatabase.queryEvents(sqLiteDatabase,
                                queryRequest.withPriority(priority), n));
                    }
                }
                HashMap hashMap = new HashMap<>();
                // Builds a selection such as "event_id IN (4,9,12)", with a comma after every id
                // except the last.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < queryEvents.size(); i++) {
                    sb.append(((StoredEvent) queryEvents.get(i)).id);
                    if (i < queryEvents.size() - 1) {
                        sb.append(',');
                    }
                }
                StringBuilder selection = sb.append(')');
                // Only three columns are read, so indexes 0, 1 and 2 below stand for event_id,
                // name and value.
                Cursor query = sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"},
                        selection.toString(), null, null, null, null);
                // The finally block closes the cursor even when reading a row throws.
                try {
                    while (query.moveToNext()) {
                        long eventId = query.getLong(0);
                        // Rows are grouped by event id; the long is boxed to Long here and again
                        // in containsKey below, and Long compares by value, so the lookups match.
                        Set set = (Set) hashMap.get(eventId);
                        if (set == null) {
                            set = new HashSet<>();
                            hashMap.put(eventId, set);
                        }
                        set.add(new NameValue(query.getString(1), query.getString(2)));
                    }
                } finally {
                    query.close();
                }
                // ListIterator.set swaps each entry in place, so the batch keeps its query order.
                ListIterator listIterator = queryEvents.listIterator();
                while (listIterator.hasNext()) {
                    StoredEvent eventRecord = (StoredEvent) listIterator.next();
                    // Events that have no metadata rows are left as they were loaded.
                    if (!hashMap.containsKey(eventRecord.id)) {
                        continue;
                    }
                    // Each name and value pair is put onto a builder made from the stored event,
                    // and the rebuilt event replaces the old one under the same id and
                    // destination.
                    EventBuilder directoryHolder = eventRecord.event.toBuilder();
                    long id = eventRecord.id;
                    for (NameValue nameValue : (Set<NameValue>) hashMap.get(id)) {
                        directoryHolder.put(nameValue.name, nameValue.value);
                    }
                    LoggedEvent build = directoryHolder.build();
                    listIterator.set(new StoredEvent(id, eventRecord.destination, build));
                }
                return queryEvents;
            }
        }
    }

    @Override
    public void accept(Object o) {
        Foodtype foodtype = (Foodtype) o;
        FoodStoreFragment foodStoreFragment = (FoodStoreFragment) this.target;
        foodStoreFragment.getClass();
        RadioButton optionButton = new RadioButton(foodStoreFragment.hostActivity);
        optionButton.setButtonDrawable(2131230936);
        optionButton.setTextColor(ContextCompat.getColor(foodStoreFragment.hostActivity, 2131100516));
        optionButton.setTextSize(0, foodStoreFragment.hostActivity.getResources().getDimension(2131166148));
        optionButton.setCompoundDrawablePadding(12);
        int dimensionPixelSize = foodStoreFragment.hostActivity.getResources().getDimensionPixelSize(2131165317);
        // The padding is the same size on the left, top and bottom, and zero on the right.
        optionButton.setPadding(dimensionPixelSize, dimensionPixelSize, 0, dimensionPixelSize);
        optionButton.setText(foodtype.getBrandclasssmall_name());
        optionButton.setOnClickListener(new ActionClickListener(foodStoreFragment, 21, foodtype));
        // TextUtils.equals counts two nulls as equal; when several types match, the button added
        // last becomes selectedOptionButton.
        if (TextUtils.equals(foodStoreFragment.pendingShopCode, foodtype.getBrandclasssmall())) {
            foodStoreFragment.selectedOptionButton = optionButton;
        }
        ((RadioGroup) ((B_2) this.payload).q).addView(optionButton);
    }

    /** The queued Insider step (M_2 / z_2) runs onCompleted(). */
    @Override
    public void d() {
        onCompleted();
    }

    @Override
    public void onCompleted() {
        switch (this.mode) {
            case 13: {
                O_2 o_2 = (O_2) this.target;
                Activity activity = (Activity) this.payload;
                o_2.getClass();
                try {
                    // The && chain short-circuits: the counter is decremented only when
                    // a(activity) returned true, and the later checks run only when it has just
                    // reached zero.
                    if (o_2.a(activity) && o_2.o.decrementAndGet() == 0 && !o_2.n.e && o_2.n.W()) {
                        o_2.n.g();
                        Context applicationContext = activity.getApplicationContext();
                        try {
                            JobInfo.Builder jobInfoBuilder = SessionPayloadJobService.a(applicationContext);
                            // A null builder means no job is scheduled; a failure while scheduling
                            // goes to Insider.Instance.putException, while any other failure in
                            // this branch goes to o_2.n.v.
                            if (jobInfoBuilder != null) {
                                ((JobScheduler) applicationContext.getSystemService("jobscheduler"))
                                        .schedule(jobInfoBuilder.build());
                            }
                        } catch (Exception ex) {
                            Insider.Instance.putException(ex);
                        }
                    }
                } catch (Exception ex) {
                    o_2.n.v(ex);
                }
                return;
            }
            default: {
                com.bumptech.glide.h_2 handler = (com.bumptech.glide.h_2) this.target;
                handler.getClass();
                String s = (String) this.payload;
                Object[] args = {s};
                // The event is tracked and the static D_2 fields are set before saved_identifiers
                // is read, so both are already in place even if the read fails.
                EventTracker.track(E_2.reinitSessionStopCompleted, 4, args);
                D_2.v = true;
                D_2.b = s;
                X_2 n2 = (X_2) handler.p;
                n2.b();
                try {
                    V_2 v_2 = new V_2(n2, 1);
                    try {
                        String string = n2.n.getString("saved_identifiers", "");
                        // An empty stored value goes straight to v_2.f("") without parsing; a
                        // non-empty value that isn't valid JSON throws JSONException, which is
                        // caught below.
                        if (string.isEmpty()) {
                            v_2.f("");
                        } else {
                            JSONObject jsonObject = new JSONObject(string);
                            ((com.bumptech.glide.h_2) n2.j).c(n2.r, jsonObject, new TagDao(n2, jsonObject, v_2, false));
                        }
                    } catch (Exception ex) {
                        n2.v(ex);
                    }
                } catch (Exception ex) {
                    n2.v(ex);
                }
                // O(s) runs on every path, because both failures above are caught and reported
                // through n2.v.
                n2.O(s);
                return;
            }
        }
    }

    @Override
    public void onChange(ChangeEvent changeEvent) {
        ((ChangeListener) this.target).onChange(changeEvent);
        ((ChangeListener) this.payload).onChange(changeEvent);
    }

    @Override
    public boolean test(Object o) {
        Calendar time = (Calendar) this.payload;
        OpeningTimesBean openingTimesBean = (OpeningTimesBean) o;
        ((ReserveFragment) this.target).getClass();
        DateFormat timeFormat = WaitingBookingUtils.timeFormat;
        try {
            Date parse = timeFormat.parse(openingTimesBean.getFrom());
            Date parse2 = timeFormat.parse(openingTimesBean.getTo());
            if (parse != null && parse2 != null) {
                Calendar instance = Calendar.getInstance();
                Calendar instance2 = Calendar.getInstance();
                instance.setTime(parse);
                instance2.setTime(parse2);
                int fromTime = ReserveFragment.toMinutes(instance);
                int currentTime = ReserveFragment.toMinutes(time);
                // matches is never changed, so every exit that doesn't reach the final return
                // returns true.
                boolean matches = true;
                // A range ending before it starts runs past midnight
                if (fromTime >= currentTime && instance.after(instance2)) {
                    if (ReserveFragment.toMinutes(instance2) + 86400000 >= ReserveFragment.toMinutes(time)) {
                        return matches;
                    }
                } else if (ReserveFragment.toMinutes(instance) >= ReserveFragment.toMinutes(time)
                        && ReserveFragment.toMinutes(instance2) >= ReserveFragment.toMinutes(time)) {
                    return matches;
                }
            }
        } catch (ParseException ex) {
            // A parse failure is printed and the entry counts as not matching.
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public Object create(com.facebook.c_2 registry) {
        switch (this.mode) {
            case 7: {
                Context context_ = (Context) registry.a(Context.class);
                String value;
                // The payload's kind picks the value: 8 gives the target SDK, 9 the minimum SDK,
                // 10 the device type, and any other kind the installer package; each falls back to
                // "" when the value is unavailable.
                switch (((ItemFilter) this.payload).kind) {
                    case 8: {
                        ApplicationInfo applicationInfo_ = context_.getApplicationInfo();
                        value = applicationInfo_ != null ? String.valueOf(applicationInfo_.targetSdkVersion) : "";
                        break;
                    }
                    case 9: {
                        ApplicationInfo applicationInfo_ = context_.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion only exists from API level 24 (N), so
                        // older devices get "".
                        value = applicationInfo_ != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? String.valueOf(applicationInfo_.minSdkVersion) : "";
                        break;
                    }
                    case 10: {
                        int i1 = Build.VERSION.SDK_INT;
                        // The checks run in order tv, watch, auto, then embedded (API 26 or
                        // later), so the first feature found wins; a phone matches none and gets
                        // "".
                        if (context_.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context_.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context_.getPackageManager()
                                .hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (i1 >= Build.VERSION_CODES.O
                                && context_.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        } else {
                            value = "";
                        }
                        break;
                    }
                    default: {
                        String installerPackageName_ = context_.getPackageManager()
                                .getInstallerPackageName(context_.getPackageName());
                        // Spaces and slashes become underscores, so "a b/c" becomes "a_b_c"; a
                        // null installer gives "".
                        value = installerPackageName_ != null
                                ? installerPackageName_.replace(' ', '_').replace('/', '_') : "";
                        break;
                    }
                }
                return new DeviceAttribute((String) this.target, value);
            }
            default: {
                String sectionName = (String) this.target;
                TraceTask traceTask2_ = (TraceTask) this.payload;
                try {
                    // Trace sections must be ended on the thread that began them; the finally
                    // block ends this one even when the delegate throws.
                    Trace.beginSection(sectionName);
                    return traceTask2_.delegate.create(registry);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public void onOptionsSelect(int i, int selectedItem, int r) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.mode) {
            case 1: {
                int defaultValue = CoBrandedDiscountInfoActivity.DEFAULT_VALUE;
                CoBrandedDiscountInfoActivity coBrandedDiscountInfoActivity = (CoBrandedDiscountInfoActivity) target;
                coBrandedDiscountInfoActivity.getClass();
                ArrayList list = (ArrayList) payload;
                // The chosen card's discount unit time is stored and shown divided by 60 with
                // integer division, so 120 is shown as "2" and 90 as "1".
                coBrandedDiscountInfoActivity.selectedIndex = ((CoBrandedCard) list.get(i)).getDiscount_unit_time();
                String string = coBrandedDiscountInfoActivity.getString(2131820776,
                        ((CoBrandedCard) list.get(i)).getCard_level_name(),
                        String.valueOf(coBrandedDiscountInfoActivity.selectedIndex / 60));
                Context context = coBrandedDiscountInfoActivity.activity;
                String confirmText = coBrandedDiscountInfoActivity.getString(2131821193);
                MemberActionClickListener clickListener =
                        new MemberActionClickListener(coBrandedDiscountInfoActivity, list, i, 0);
                SimpleDateFormat dateFormat = AppUtils.dateFormat;
                AppUtils.showTwoButtonDialog(context, string, context.getString(2131821171), confirmText, null,
                        clickListener);
                return;
            }
            case 2: {
                int defaultValue2 = ParkingDiscountInfoActivity.DEFAULT_VALUE;
                ParkingDiscountInfoActivity parkingDiscountInfoActivity = (ParkingDiscountInfoActivity) target;
                BaseActivity activity = parkingDiscountInfoActivity.activity;
                ArrayList list = (ArrayList) payload;
                // The message shows element i of the list with the activity's offset unit point,
                // and the confirm action uses a MemberActionClickListener with mode 1.
                AppUtils.showTwoButtonDialog(activity,
                        parkingDiscountInfoActivity.getString(2131821944, list.get(i),
                                Integer.valueOf(parkingDiscountInfoActivity.temp.getOffset_unit_point())),
                        parkingDiscountInfoActivity.getString(2131821171),
                        parkingDiscountInfoActivity.getString(2131821193), null,
                        new MemberActionClickListener(parkingDiscountInfoActivity, list, i, 1));
                return;
            }
            case 4: {
                com.facebook.c_2 serviceRegistry = (com.facebook.c_2) ((MultiHandler) target).target;
                Dialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) serviceRegistry.o;
                // The bottom sheet is shown again only if it exists and has been hidden, and the
                // quantity is set before the adapter is refreshed so the list shows the new value.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
                ((VoucherTransferCouponData) payload).setSelectQuantity(i);
                ((MyRecordAdapter) serviceRegistry.p).refresh();
                serviceRegistry.s();
                return;
            }
            case 12: {
                int defaultFlag = AwardDetailActivity.DEFAULT_FLAG;
                AwardDetailActivity activity = (AwardDetailActivity) target;
                activity.getClass();
                // The list entries must be numeric strings; Integer.parseInt throws
                // NumberFormatException for any other value.
                activity.showConfirmDialog(Integer.parseInt((String) ((ArrayList) payload).get(i)));
                return;
            }
            case 16: {
                int defaultFlag = VeldeRelDetailActivity.DEFAULT_FLAG;
                VeldeRelDetailActivity veldeRelDetailActivity = (VeldeRelDetailActivity) target;
                veldeRelDetailActivity.getClass();
                veldeRelDetailActivity.showConfirmDialog(Integer.parseInt((String) ((ArrayList) payload).get(i)));
                return;
            }
            case 25: {
                // Opens the wallet terms screen for the chosen bank name, passed as the "bank"
                // extra.
                Activity hostActivity = ((WalletCardFragment) ((FragmentCallback) target).owner).getHostActivity();
                String bank = (String) ((List) payload).get(i);
                int defaultValue = WalletTermsActivity.DEFAULT_VALUE;
                Intent intent = new Intent(hostActivity, WalletTermsActivity.class);
                intent.putExtra("bank", bank);
                hostActivity.startActivity(intent);
                return;
            }
            case 26: {
                int defaultFlag = ManualPickupDetailActivity.DEFAULT_FLAG;
                ManualPickupDetailActivity manualPickupDetailActivity = (ManualPickupDetailActivity) target;
                manualPickupDetailActivity.getClass();
                manualPickupDetailActivity.showDetailForCode((String) ((ArrayList) payload).get(i));
                return;
            }
            default: {
                int defaultFlag = MemberCouponDetailActivity.DEFAULT_FLAG;
                MemberCouponDetailActivity couponDetailActivity = (MemberCouponDetailActivity) target;
                couponDetailActivity.getClass();
                // Any other mode shows the QR code dialog for the chosen string in the member
                // coupon screen.
                couponDetailActivity.showQrCodeDialog((String) ((ArrayList) payload).get(i));
                return;
            }
        }
    }

    @Override
    public Object execute() {
        switch (this.mode) {
            case 21: {
                EventStore eventStore = (EventStore) ((EventRepository) this.target).eventStore;
                eventStore.getClass();
                Iterable ids = (Iterable) this.payload;
                // An empty id collection issues no SQL statement at all.
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids);
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                EventRepository repository = (EventRepository) this.target;
                repository.getClass();
                // Every entry maps a log source to its number of dropped events
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
                    // The Integer count is widened to long, and every entry is recorded with the
                    // same drop reason under its own key.
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((EventStore) repository.metricsStore).recordDropped(count, reason, key);
                }
                return null;
            }
        }
    }

    @Override
    public Object then(Task task) {
        SessionLock sessionLock = (SessionLock) this.target;
        String key = (String) this.payload;
        synchronized (sessionLock) {
            ((ArrayMap) sessionLock.pending).remove(key);
            return task;
        }
    }

    @Override
    public void onSuccess() {
        // AuthManager.authenticate hands the session token's arrival to onSuccess: every mode but
        // the voucher transfer (24, a wallet-lock callback) sends its request through perform().
        if (this.mode != 24) {
            perform();
            return;
        }
        // Mode 24 sends a voucher transfer: the payload entries are mapped with ResponseMapper(5),
        // combined with the saved user token, and sent through MemberRepository.
        BaseFragment voucherListFragment = (VoucherListFragment) ((com.bumptech.glide.h_2) this.target).p;
        // The loading tag is added before the request is built and sent.
        voucherListFragment.addLoadingTag("performVoucherTransferRequest");
        ArrayList list = (ArrayList) Stream.of((List) this.payload).map(new ResponseMapper(5)).toList();
        VoucherTransferBody voucherTransferBody =
                new VoucherTransferBody(PreferenceHelper.getUserToken(voucherListFragment.hostActivity), list);
        MemberRepository instance = MemberRepository.getInstance();
        // The reply goes to a FragmentCallback with mode 11 bound to the voucher list fragment.
        B_2 callback = new B_2(voucherListFragment.hostActivity, new FragmentCallback(11, voucherListFragment));
        instance.execute(instance.api.transferVoucher(voucherTransferBody), callback);
    }

    @Override
    public void onComplete(Task task) {
        ((SessionRouter) this.target).route((Intent) this.payload);
    }

    @Override
    public void run() {
        TagPresenter tagPresenter = (TagPresenter) this.target;
        Intrinsics.checkNotNullParameter(tagPresenter, "this$0");
        Step step = (Step) this.payload;
        tagPresenter.session.release();
        step.finish();
    }
}
