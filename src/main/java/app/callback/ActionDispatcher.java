/*
 * Serves as one callback object for many unrelated listener and factory interfaces. The
 * constructor fixes kind and target, and each interface method casts target to the type it
 * expects, so an instance only works for the methods that match how it was built. Network results
 * flow through onSuccess or onError and then onFinish, and each of these switches on kind to
 * update the same screen or presenter. Latch instances are released by b, onCanceled or
 * onFailure(Exception), breadcrumb logging through i needs g to have stored a handler first, and d
 * and close work on the provider client that the Context/Uri constructor acquires.
 */
package app.callback;

import T2.l1_2;
import T2.p1;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.alnovik.welravio.notifyhistory.NotifyHistoryActivity;
import com.ixvovo.globalmall.member.MemberProfileActivity;
import com.ixvovo.globalmall.model.ad.OLResponse;
import com.ixvovo.globalmall.model.firebase.TrashBody;
import com.ixvovo.globalmall.model.food.FoodListResponse;
import com.ixvovo.globalmall.model.member.AccountDeletekResponse;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.member.VerifyPwdResponse;
import com.ixvovo.globalmall.model.reservation.ReserveHistoryBody;
import com.ixvovo.globalmall.model.reservation.WaitingResponse;
import com.ixvovo.globalmall.model.rifartek.MemberCourseInfo;
import com.ixvovo.globalmall.model.rifartek.MemberCourseResponse;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTickets;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketsResponse;
import com.ixvovo.globalmall.park.ParkingDiscountInputActivity;
import com.ixvovo.globalmall.park.ParkingInfoActivity;
import com.ixvovo.globalmall.park.ParkingTicketListActivity;
import com.ixvovo.globalmall.setting.VoucherTransferActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

import account.AccountPresenter;
import app.session.IncludeBinding;
import app.dispatch2.ResponseCallback;
import data.DaoQuery;
import data.NotifyHistoryDao;
import app.click.ActionClickListener;
import app.click.MultiTypeListAdapter;
import app.click.StoreFoodFragment;
import app.click.ReserveFragment;
import app.ui.reservation.BookingHistoryFragment;
import app.ui.reservation.WaitingHistoryFragment;
import H5.NotifyHistoryPresenter;
import history.PresenterCallback;
import loading.LoadingController;
import parking.TicketCallback;
import parking.TicketComparator;
import parkingapi.ParkingApiClient;
import app.reserve.ReserveApi;
import app.reserve.StoreListResponseCallback;
import A6.ErrorConsumer;
import app.api2.ApiHelper;
import app.ui3.AppUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionDispatcher implements ResponseCallback, retrofit2.Callback, com.facebook.internal.WebDialog.OnCompleteListener, com.annimon.stream.function.Predicate,
        com.google.gson.internal.ObjectConstructor, androidx.core.view.accessibility.AccessibilityViewCommand, com.google.android.gms.tasks.OnFailureListener,
        com.google.android.gms.tasks.OnCanceledListener, AutoCloseable, R5.c_2, p1, h4.b_2, i4.a_2, javax.inject.Provider, Reloadable {
    // selects which of the merged behaviours this instance runs
    public final int kind;
    /**
     * Each callback casts this to a different type, so calling a method that doesn't match what
     * the constructor stored throws ClassCastException; g replaces it with the breadcrumb handler.
     */
    public Object target;

    /** The discount input page's form, kept by the LinearLayout constructor. */
    public Object formView;

    /**
     * Used by the network callbacks: kind picks the branch in onError, onSuccess and onFinish, and
     * target is the screen or presenter that branch casts to.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void logMessage(String str, String str2, boolean z) {
    }

    /**
     * Wraps an event name and its bundle entries as JSON, e.g. name "purchase" with one entry
     * value=5 gives {"name":"purchase","parameters":{"value":5}}; a value JSONObject refuses
     * raises JSONException, which i catches.
     */
    public static String buildEventJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Does nothing unless e is set; otherwise it rebuilds b's adapter from the list stored at
     * index in e and keeps b's selection inside that list.
     */
    @Override
    public void a(int index) {
        int min;
        c1.d_2 wheelOptions = (c1.d_2) this.target;
        if (wheelOptions.e != null) {
            int currentItem = wheelOptions.b.getCurrentItem();
            // Clamps the selection to the new list's last index: with 5 items and current item 7
            // the selection becomes 4, with current item 2 it stays 2, and an empty list gives -1.
            if (currentItem >= ((List) wheelOptions.e.get(index)).size() - 1) {
                min = ((List) wheelOptions.e.get(index)).size() - 1;
            } else {
                min = currentItem;
            }
            wheelOptions.b.setAdapter(new CallbackDispatcher(20, (List) wheelOptions.e.get(index)));
            wheelOptions.b.setCurrentItem(min);
        }
    }

    /**
     * b, onCanceled and onFailure release the latch; it has a count of 1, so the first call frees
     * every waiter and later calls have no effect.
     */
    public void b(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Loads notification history through an Rx chain: the DAO query runs on subscribe,
     * PresenterCallback kind 6 maps its result, kind 1 receives the value, ErrorConsumer 21
     * receives errors and kind 7 runs after either outcome.
     */
    @Override
    public void c() {
        NotifyHistoryPresenter presenter = ((NotifyHistoryActivity) target).presenter;
        // An unset presenter fails with Kotlin's uninitialized-property exception; the throw null
        // after it is never reached.
        if (presenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        NotifyHistoryDao dao = O6.d_2.A().notifyHistoryDao();
        DaoQuery query = new DaoQuery(0, dao);
        io.reactivex.Single single = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFromCallable(query));
        PresenterCallback mapper = new PresenterCallback(presenter, 6);
        io.reactivex.Single source = new io.reactivex.internal.operators.single.SingleMap(single, mapper);
        PresenterCallback terminateAction = new PresenterCallback(presenter, 7);
        PresenterCallback successConsumer = new PresenterCallback(presenter, 1);
        ErrorConsumer errorConsumer = new ErrorConsumer(21);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(successConsumer, errorConsumer);
        try {
            new io.reactivex.internal.operators.single.SingleDoFinally(source, terminateAction).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            O6.d_2.l0(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
        // Registered only after subscribing succeeds, so the running query is held in
        // presenter.subscriptions alongside the presenter's other observers.
        presenter.subscriptions.add(observer);
    }

    /**
     * Releases the client acquired by the Context/Uri constructor; a null client, left when no
     * provider matched the Uri, is skipped.
     */
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Queries the held provider with the fixed selection "query = ?", so selectionArgs must carry
     * exactly one value. It returns null both when no client was acquired and when the call fails
     * with RemoteException, so callers must check for null.
     */
    public Cursor d(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Dismisses the view without animation by shifting it a full width and making it transparent;
     * returns false, leaving the view untouched, when the behavior won't allow dismissing it.
     */
    @Override
    public boolean perform(View view, androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (behavior.canSwipeDismissView(view)) {
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = SwipeDirections.of(behavior);
            // Direction 0 in a right-to-left layout, or direction 1 in a left-to-right one, moves
            // the view left; every other case moves it right. For a 300 px view, left-to-right,
            // with direction 0, the offset is +300.
            view.offsetLeftAndRight(direction == 0 && isRtl || direction == 1 && !isRtl ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    /**
     * Returns the logical negation of the wrapped predicate for the same value.
     */
    @Override
    public boolean test(Object value) {
        return !((com.annimon.stream.function.Predicate) this.target).test(value);
    }

    /**
     * Replaces target with the handler that i reads, so breadcrumbs are recorded only after this
     * call; the debug line is written only when the tag allows level 3 (DEBUG).
     */
    @Override
    public void g(j4.o_2 handler) {
        this.target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Supplies the package name of the Context held in the InstanceHolder; a null name is refused
     * with the message a non-nullable provider method must give.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((InstanceHolder) target).value).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Turns an analytics event into a breadcrumb, "$A$:" followed by the event JSON, and queues it
     * on the handler's worker. Without a handler nothing happens, and a bundle that can't be
     * serialized only logs a warning.
     */
    @Override
    public void i(String name, Bundle params) {
        j4.o_2 handler = (j4.o_2) this.target;
        if (handler != null) {
            try {
                String breadcrumb = "$A$:" + buildEventJson(name, params);
                j4.q_2 core = handler.a;
                // The timestamp is relative, in milliseconds elapsed since core.d: with core.d at
                // 1,000 and the clock at 5,000 the breadcrumb carries 4,000.
                long timestamp = System.currentTimeMillis() - core.d;
                j4.n_2 worker = core.g;
                j4.l_2 task = new j4.l_2(worker, timestamp, breadcrumb);
                worker.e.L(task);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Finishes the host activity with RESULT_OK (-1) when error is null and RESULT_CANCELED (0)
     * otherwise, returning the values or the error in a protocol result intent built from the
     * activity's own intent.
     */
    @Override
    public void onComplete(Bundle values, com.facebook.FacebookException error) {
        Activity activity = ((com.facebook.internal.FacebookDialogFragment) target).getActivity();
        activity.setResult(error == null ? -1 : 0, com.facebook.internal.NativeProtocol.createProtocolResultIntent(activity.getIntent(), values, error));
        activity.finish();
    }

    /**
     * Handles a failed request for the screen that kind selects; most kinds only run
     * AppUtils.checkNetwork against their activity or context. Kind 2 does nothing, kind 3 passes
     * message and showDialog to AppUtils.showErrorMessage, and kind 25 shows an alert with the
     * message only when checkNetwork returns true.
     */
    @Override
    public void onError(String errorCode, String message, boolean showDialog) {
        switch (this.kind) {
            case 1:
                AppUtils.checkNetwork(((ParkingDiscountInputActivity) this.target).activity, null);
                return;
            case 2:
                break;
            case 3:
                AppUtils.showErrorMessage(((ParkingTicketListActivity) this.target).activity, message, showDialog);
                break;
            case 4:
                AppUtils.checkNetwork(((BookingHistoryFragment) this.target).hostActivity, null);
                return;
            case 6:
                AppUtils.checkNetwork(((VoucherTransferActivity) this.target).activity, null);
                return;
            case 24:
                AppUtils.checkNetwork(((StoreFoodFragment) this.target).hostActivity, null);
                return;
            case 25:
                ReserveFragment fragment = (ReserveFragment) this.target;
                if (AppUtils.checkNetwork(fragment.hostActivity, null)) {
                    AppUtils.showAlertDialog(fragment.hostActivity, fragment.getString(2131821066), message, fragment.getString(2131821193), null);
                }
                return;
            default:
                AppUtils.checkNetwork((Context) ((AccountPresenter) this.target).context, null);
                return;
        }
    }

    /**
     * Forwards an analytics event for appId by posting a P1.e_2 task through service.m().C. A null
     * or empty appId instead logs "AppId not known" with the event name when scion is present, and
     * drops the event silently when it is not.
     */
    @Override
    public void l(String appId, String name, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(appId);
        l1_2 service = (l1_2) this.target;
        if (empty) {
            T2.a0_2 scion = service.y;
            if (scion != null) {
                T2.E_2 logger = scion.v;
                T2.a0_2.g(logger);
                logger.s.c(name, "AppId not known when logging event");
                return;
            }
        } else {
            service.m().C(new P1.e_2(this, appId, name, bundle));
        }
    }

    /**
     * Resumes the suspended caller: a 2xx response resumes with its body, which may be null, and
     * any other status resumes with an HttpException wrapping the response.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        boolean successful = response.isSuccessful();
        kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.target;
        if (successful) {
            continuation.resumeWith(response.body());
        } else {
            continuation.resumeWith(kotlin.ResultKt.createFailure(new retrofit2.HttpException(response)));
        }
    }

    /**
     * Requests the waiting-reservation history for memberId at the fragment's provider. Progress
     * is shown and the callback's class name is added to loadingTags before the call is enqueued,
     * so the tag is present by the time the request can finish.
     */
    public void requestReserveHistory(String memberId) {
        WaitingHistoryFragment fragment = (WaitingHistoryFragment) this.target;
        ReserveHistoryBody body = new ReserveHistoryBody(memberId, fragment.providerId);
        fragment.showProgress();
        ArrayList loadingTags = fragment.loadingTags;
        CallbackDispatcher callback = fragment.reserveHistoryCallback;
        loadingTags.add(callback.getClass().getName());
        ReserveApi client = ReserveApi.getInstance();
        StoreListResponseCallback reservationCallback = new StoreListResponseCallback(fragment.hostActivity, callback);
        String providerId = body.getProviderId();
        String bodyMemberId = body.getMemberId();
        Map<String, String> queryMap = body.getQueryMap();
        ReserveApi.enqueue(client.service.getReserveHistory(providerId, bodyMemberId, queryMap), reservationCallback);
    }

    /**
     * Creates an empty EnumSet for Gson from the stored declared type, e.g. EnumSet<Color> gives
     * EnumSet.noneOf(Color.class). A raw EnumSet, or an element type that is not a plain class
     * such as a wildcard or type variable, throws JsonIOException.
     */
    @Override
    public Object construct() {
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    /**
     * Applies a successful response to the screen that kind selects; each branch casts result to
     * that screen's response type, so a mismatched kind throws ClassCastException.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 1:
                {
                    ProfileResponse response = (ProfileResponse) result;
                    String carNo = response.getCar_no();
                    ParkingDiscountInputActivity activity = (ParkingDiscountInputActivity) this.target;
                    activity.draftName = carNo;
                    activity.draftEmail = response.getMoto_no();
                    return;
                }
            case 2:
                {
                    ParkingMemberTicketsResponse response = (ParkingMemberTicketsResponse) result;
                    // Shows the ticket count as text, e.g. 3 tickets gives "3"; a response without
                    // data leaves the display as it was.
                    if (response.getData() != null) {
                        String count = String.valueOf(response.getData().getTickets().size());
                        ((ParkingInfoActivity) this.target).showTicketCount(count);
                    }
                    return;
                }
            case 3:
                {
                    ParkingMemberTicketsResponse response = (ParkingMemberTicketsResponse) result;
                    ParkingMemberTickets data = response.getData();
                    ParkingTicketListActivity activity = (ParkingTicketListActivity) this.target;
                    if (data != null) {
                        List tickets = response.getData().getTickets();
                        // Unused tickets are sorted with TicketComparator(0) and appended, then
                        // the used-ticket request starts. It starts even when data is null, and
                        // its loading tag is added before the call.
                        Collections.sort(tickets, new TicketComparator(0));
                        activity.ticketList.addAll(tickets);
                    }
                    activity.addLoadingTag("performGetParkingTicketUsedList");
                    ParkingApiClient.getInstance().getUsedTickets(activity.activity, new TicketCallback(activity, 2));
                    return;
                }
            case 4:
                {
                    MemberCourseResponse response = (MemberCourseResponse) result;
                    // An empty response keeps the previous invalidList instead of clearing it.
                    if (!response.isEmpty()) {
                        List<MemberCourseInfo> data = response.getData();
                        ((BookingHistoryFragment) this.target).invalidList = data;
                    }
                    return;
                }
            case 6:
                {
                    VerifyPwdResponse response = (VerifyPwdResponse) result;
                    VoucherTransferActivity voucherActivity = (VoucherTransferActivity) this.target;
                    // Once the password check succeeds, the dialog is closed and the member
                    // profile is brought to the front, reusing an existing instance of it in the
                    // task.
                    voucherActivity.passwordDialog.dismiss();
                    Activity activity = voucherActivity.activity;
                    Intent intent = new Intent(activity, MemberProfileActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    intent.setFlags(603979776);
                    activity.startActivity(intent);
                    return;
                }
            case 24:
                {
                    OLResponse response = (FoodListResponse) result;
                    // A non-empty response replaces the adapter's items in full and redraws the
                    // list; an empty one leaves the old items shown.
                    if (!response.isEmpty()) {
                        MultiTypeListAdapter adapter = ((StoreFoodFragment) this.target).adapter;
                        List data = (List) response.getData();
                        ArrayList items = adapter.items;
                        items.clear();
                        items.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            case 25:
                {
                    WaitingResponse response = (WaitingResponse) result;
                    ReserveFragment fragment = (ReserveFragment) this.target;
                    Dialog waitingDialog = fragment.dialog;
                    // The waiting dialog is dismissed only if it still exists and is showing; then
                    // a confirmation dialog opens whose click goes to ActionClickListener kind 1
                    // wrapping this instance.
                    if (waitingDialog != null && waitingDialog.isShowing()) {
                        fragment.dialog.dismiss();
                    }
                    AppUtils.showConfirmDialog(fragment.hostActivity, fragment.getString(2131821070), fragment.getString(2131821069),
                            fragment.getString(2131821067), fragment.getString(2131821068), null, new ActionClickListener(1, this));
                    return;
                }
            default:
                {
                    // The deletion response itself is not inspected. Success moves on to sending a
                    // TrashBody with the stored member id and push token, with loading shown and
                    // the callback's class name tagged before the request.
                    AccountDeletekResponse response = (AccountDeletekResponse) result;
                    AccountPresenter presenter = (AccountPresenter) this.target;
                    ((LoadingController) presenter.loadingView).setLoading(true);
                    ArrayList loadingTags = (ArrayList) presenter.loadingTags;
                    CallbackDispatcher callback = (CallbackDispatcher) presenter.callback;
                    loadingTags.add(callback.getClass().getName());
                    ApiHelper client = ApiHelper.getInstance();
                    TrashBody body = new TrashBody(PreferenceHelper.getMemberId((Context) presenter.context),
                            PreferenceHelper.getPushToken((Context) presenter.context));
                    com.facebook.B_2 trashCallback = new com.facebook.B_2((Context) presenter.context, callback);
                    client.execute(client.apiService.sendTrash(body), trashCallback);
                    return;
                }
        }
    }

    /**
     * Resumes the suspended caller with the network or conversion error as a failure result.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        Object failure = kotlin.ResultKt.createFailure(error);
        ((kotlinx.coroutines.CancellableContinuation) target).resumeWith(failure);
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Clears the loading state of the kind's screen after a request ends: kinds 2, 3 and 25 remove
     * fixed tags, kind 4 and the default remove the tag passed in, and kinds 1, 6 and 24 hide
     * progress directly.
     */
    @Override
    public void onFinish(String tag) {
        switch (kind) {
            case 1:
                ((ParkingDiscountInputActivity) this.target).hideProgress();
                return;
            case 2:
                ((ParkingInfoActivity) this.target).removeLoadingTag("performGetParkingTicketUnusedList");
                return;
            case 3:
                {
                    ParkingTicketListActivity activity = (ParkingTicketListActivity) this.target;
                    activity.removeLoadingTag("performGetParkingTicketUnusedList");
                    ParkingTicketListActivity.updateEmptyView(activity);
                    return;
                }
            case 4:
                ((BookingHistoryFragment) this.target).removeLoadingTag(tag);
                return;
            case 6:
                ((VoucherTransferActivity) this.target).hideProgress();
                return;
            case 24:
                ((StoreFoodFragment) this.target).hideProgress();
                return;
            case 25:
                ((ReserveFragment) this.target).removeLoadingTag("performWaitingReservationRequest");
                return;
            default:
                {
                    AccountPresenter presenter = (AccountPresenter) this.target;
                    ((ArrayList) presenter.loadingTags).remove(tag);
                    // The tag is removed first, so hideLoadingIfDone can see whether any other
                    // request is still pending.
                    AccountPresenter.hideLoadingIfDone(presenter);
                    return;
                }
        }
    }

    public ActionDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 20 holds the access-token SharedPreferences; any other kind gets a latch of count 1
     * that b, onCanceled or onFailure releases.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                {
                    // The SDK must be initialized before its application context is read, which
                    // this checks first.
                    com.facebook.internal.Validate.sdkInitialized();
                    target = com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                    return;
                }
            default:
                target = new CountDownLatch(1);
                return;
        }
    }

    /**
     * Only the radio group is kept, as target; layout and binding are not stored.
     */
    public ActionDispatcher(ConstraintLayout layout, IncludeBinding binding, RadioGroup radioGroup) {
        kind = 18;
        this.target = radioGroup;
    }

    /**
     * The form is held both as target and in formView.
     */
    public ActionDispatcher(LinearLayout layout, FormView formView) {
        kind = 17;
        this.target = formView;
        this.formView = formView;
    }

    /**
     * The text field is wrapped in a D6.e_2, which becomes target.
     */
    public ActionDispatcher(EditText text) {
        kind = 28;
        target = new D6.e_2(text);
    }

    /**
     * Acquires an unstable client for the provider serving uri, which d queries and close
     * releases. It is null when no provider matches, and both methods then do nothing.
     */
    public ActionDispatcher(Context context, Uri uri) {
        kind = 9;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
