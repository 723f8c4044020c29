/*
 * Routes many unrelated callbacks through one class: each instance holds a kind number and a
 * target object, and each interface method casts the target, and often the incoming value, to the
 * type its branch expects before acting. Switching methods such as test, accept, onChanged, apply,
 * onComplete and run choose a branch by kind, with the default branch taking every kind not
 * listed. The other methods ignore kind and assume their target type outright. The branches cover
 * list filters for parking and reservation data, views for an HTTP transaction inspector, password
 * and course requests, Firebase task results, IME content commits and a gzip JSON POST to a log
 * endpoint. The only state is the two final fields fixed at construction, so a kind paired with
 * the wrong target fails with ClassCastException only when the callback fires.
 */
package app.dispatch;

import app.callback.ActionDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.MultiHandler;

import app.store.flow.SessionEvent;
import app.store.flow.SessionEvents;

import app.ui.BaseProgressActivity;
import app.cct.CctBackend;
import app.cct.TransportRequest;
import app.cct.model.LogBatch;
import app.cct.model.LogResponse;
import app.collections.IteratorErrors;
import app.auth.ApiCallback;
import app.auth.AuthManager;
import app.ui3.InputConfirmCallback;
import app.dialogs.DialogHelper;
import com.google.firebase.encoders.EncodingException;
import app.encoding.json.JsonDataEncoder;
import app.json.JsonValueWriter;
import app.net.ApiException;
import kotlin.jvm.functions.Function1;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import app.torsaria.http.HttpTransactionOverviewFragment;
import app.torsaria.http.HttpTransactionRequestFragment;
import app.torsaria.http.HttpTransactionResponseFragment;
import viewmodel.HttpTransactionViewModel;
import app.inspector.model.HeaderEntry;
import app.inspector.model.TransactionListItem;
import app.torsaria.data.HttpTransaction;
import io.reactivex.functions.Function;
import app.member.MemberRepository;
import app.messaging.PendingIntentRequest;
import app.messaging.WakefulIntents;
import app.adapter.CoBrandedDiscountCallback;
import app.park.CoBrendInfoAdapter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import app.ui.reservation.ReserveHistoryFragment;
import app.reserve.ReserveApi;
import app.reserve.StoreListResponseCallback;
import app.setting.listeners.TermEnableRunnable;
import app.tags.TagRecord;
import app.tagservice.TagStatusListener;
import app.tagservice.TagStatusRegistry;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.text.Charsets;
import com.google.android.datatransport.Transformer;
import app.util.Logging;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnovik.welravio.bean.TagOperator;
import com.alnovik.welravio.notifyhistory.NotifyHistoryActivity;
import com.alnovik.welravio.taglist.bind.ScanTagActivity;
import com.alnovik.welravio.taglist.bind.ScanTagGuideActivity;
import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.activity.RegisterDetailActivity;
import com.ixvovo.globalmall.model.member.ParkingDiscountSearchBean;
import com.ixvovo.globalmall.model.member.VerifyPwdBody;
import com.ixvovo.globalmall.model.payauth.PayAuthCallback;
import com.ixvovo.globalmall.model.reservation.BookingHistoryData;
import com.ixvovo.globalmall.model.reservation.ReserveHistoryBean;
import com.ixvovo.globalmall.model.reservation.ReserveStoreInformationBody;
import com.ixvovo.globalmall.model.reservation.ReserveStoreInformationResponse;
import com.ixvovo.globalmall.model.rifartek.MemberCourseBody;
import com.ixvovo.globalmall.model.rifartek.RifartekResponse;
import com.ixvovo.globalmall.park.CoBrandedDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingDiscountInfoActivity;
import com.ixvovo.globalmall.park.SearchFeeActivity;
import com.ixvovo.globalmall.setting.AccountDeleteTermActivity;
import com.ixvovo.globalmall.setting.SettingActivity;
import com.ixvovo.globalmall.setting.VoucherTransferActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WalletLockController;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Implements fourteen interfaces so one instance can be passed wherever any of them is expected;
 * for a given instance, only the methods whose casts match its target can run without a
 * ClassCastException.
 */
public final class MultiCallback implements Consumer, Function, SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener, InputConnectionCompat.OnCommitContentListener, PayAuthCallback, InputConfirmCallback, Continuation, OnCompleteListener, Transformer, Action, androidx.lifecycle.Observer, ApiCallback, com.annimon.stream.function.Predicate {
    /**
     * Selects the branch in the switching methods; the Function1 constructor fixes it at 19, which
     * is the value run treats as the callback case.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match what that branch casts it to,
     * since no check is made before the cast.
     */
    public final Object target;

    /**
     * Stores both values as given with no validation, so a mismatched kind and target only shows
     * up when a callback runs.
     */
    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Filters items: kinds 3 and 4 keep parking discounts whose car type equals the code derived
     * from the host activity's fee response, kind 6 keeps the reservation matching a booking, kind
     * 7 keeps the store matching a reservation, and every other kind tests a URL prefix.
     */
    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            case 3: {
                ParkingDiscountSearchBean item = (ParkingDiscountSearchBean) value;
                CoBrandedDiscountCallback callback = (CoBrandedDiscountCallback) this.target;
                // TextUtils.equals treats two nulls as equal, so an item with no car type matches
                // when the converted vehicle type is also null.
                return TextUtils.equals(item.getCar_type(), CoBrandedDiscountInfoActivity.vehicleTypeToCode(callback.activity.feeResponse.getVehicle_type()));
            }
            case 4: {
                ParkingDiscountSearchBean item2 = (ParkingDiscountSearchBean) value;
                CoBrendInfoAdapter adapter = (CoBrendInfoAdapter) this.target;
                // Same match as kind 3, but the fee response is reached through the adapter's
                // host, which must be a ParkingDiscountInfoActivity for the cast to succeed.
                return TextUtils.equals(item2.getCar_type(), ParkingDiscountInfoActivity.vehicleTypeToCode(((ParkingDiscountInfoActivity) adapter.host).feeResponse.getVehicle_type()));
            }
            case 6: {
                BookingHistoryData bookingData = (BookingHistoryData) this.target;
                ReserveHistoryBean item3 = (ReserveHistoryBean) value;
                // Keeps the reservation whose id equals the booking's reserve id.
                return TextUtils.equals(item3.getId(), bookingData.getReserveId());
            }
            case 7: {
                ReserveHistoryBean reserveShop = (ReserveHistoryBean) this.target;
                ReserveStoreInformationResponse storeInfo = (ReserveStoreInformationResponse) value;
                // Both ids must match, and the store's own id is compared against the
                // reservation's branch id rather than against another store id.
                return TextUtils.equals(storeInfo.getCompanyId(), reserveShop.getCompanyId()) && TextUtils.equals(storeInfo.getId(), reserveShop.getBranchId());
            }
            default: {
                String prefix = (String) value;
                // Any kind other than 3, 4, 6 and 7 lands here, so the value must be a String
                // prefix and the target an ECWebActivity.
                return ((ECWebActivity) this.target).url.startsWith(prefix);
            }
        }
    }

    /**
     * Reacts to an emitted value: kind 1 ignores it and runs back navigation, kind 8 requests
     * store information for a reservation, kind 13 opens a confirmation dialog, and every other
     * kind opens the tag scanning guide.
     */
    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 1: {
                BaseProgressActivity this$0 = (BaseProgressActivity) this.target;
                this$0.onBackPressed();
                return;
            }
            case 8: {
                ReserveHistoryBean shopInfo = (ReserveHistoryBean) value;
                MultiHandler handler = (MultiHandler) this.target;
                // The fragment is reached through the MultiHandler's own target, so the handler
                // must wrap a ReserveHistoryFragment.
                ReserveHistoryFragment this$0 = (ReserveHistoryFragment) handler.target;
                String companyId = shopInfo.getCompanyId();
                String branchId = shopInfo.getBranchId();
                int groupSize = shopInfo.getGroupSize();
                this$0.showLoading();
                // The scroll listener's class name is added to pendingRequests before the request
                // is subscribed, and the callback built below receives the same scroll listener.
                this$0.pendingRequests.add(this$0.scrollListener.getClass().getName());
                // The query uses the current moment from Calendar.getInstance() together with the
                // reservation's company, branch and group size.
                ReserveStoreInformationBody storeBody = new ReserveStoreInformationBody(companyId, branchId, Calendar.getInstance(), groupSize);
                ReserveApi api = ReserveApi.getInstance();
                StoreListResponseCallback callback = new StoreListResponseCallback(this$0.hostActivity, this$0.scrollListener);
                // Sends the store-information request with the body's ids in the path and its
                // query map, and routes the response to a callback bound to the host activity.
                ReserveApi.subscribe(api.service.getStoreInformation(storeBody.getCompanyId(), storeBody.getBrandId(), storeBody.getQueryMap()), callback);
                return;
            }
            case 13: {
                NotifyHistoryActivity this$0 = (NotifyHistoryActivity) this.target;
                // The listener handed to the dialog is an ActionDispatcher of kind 7 bound to this
                // activity.
                ActionDispatcher listener = new ActionDispatcher(7, this$0);
                DialogHelper.showConfirmDialog(this$0, null, this$0.getString(2131821002), 2131820997, 2131820999, listener, true);
                return;
            }
            default: {
                ScanTagActivity this$0 = (ScanTagActivity) this.target;
                // Starts the guide screen as a new activity; the emitted value is not used.
                this$0.startActivity(new Intent(this$0, ScanTagGuideActivity.class));
                return;
            }
        }
    }

    /**
     * LiveData observer for the HTTP inspector: kinds 22, 23 and 24 fill the overview, request and
     * response fragments from one transaction, and any other kind turns a transaction list into
     * display rows on the view model. A null transaction leaves the fragment views unchanged.
     */
    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            // 解析 Overview 區塊內容
            case 22: {
                HttpTransaction transaction = (HttpTransaction) value;
                HttpTransactionOverviewFragment this$0 = (HttpTransactionOverviewFragment) this.target;
                if (transaction != null) {
                    String host = (String) transaction.getRequest().host;
                    // Null request fields are shown as empty text rather than the word null.
                    this$0.hostText.setText(host == null ? "" : host);
                    String path = (String) transaction.getRequest().path;
                    this$0.pathText.setText(path == null ? "" : path);
                    String method = (String) transaction.getRequest().method;
                    this$0.methodText.setText(method == null ? "" : method);
                    long timestamp = transaction.getResponse().timestamp;
                    // A new formatter is built on each update and uses the device's default time
                    // zone; the response timestamp is read as milliseconds since the epoch.
                    DateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    Date date = new Date();
                    date.setTime(timestamp);
                    this$0.timeText.setText(format.format(date));
                    // An empty or null status means no response arrived: the duration views are
                    // hidden (8 is View.GONE), and the status text shows one of two fixed messages
                    // depending on whether an error string is present.
                    if (TextUtils.isEmpty(transaction.getResponse().getStatus())) {
                        this$0.durationLabel.setVisibility(8);
                        this$0.durationText.setVisibility(8);
                        this$0.statusLabel.setText(2131820911);
                        String error = (String) transaction.getResponse().error;
                        // A null error is treated the same as an empty one, which selects the
                        // second message.
                        if (!TextUtils.isEmpty(error != null ? error : "")) {
                            this$0.statusText.setText(2131820900);
                        } else {
                            this$0.statusText.setText(2131820888);
                        }
                    } else {
                        // With a status present, the duration is formatted from durationMs through
                        // a string resource that takes one long argument.
                        this$0.statusText.setText(transaction.getResponse().getStatus());
                        this$0.durationText.setText(this$0.getString(2131820899, Long.valueOf(transaction.getResponse().durationMs)));
                    }
                }
                return;
            }
            // 解析 Request 區塊內容
            case 23: {
                HttpTransaction transaction = (HttpTransaction) value;
                HttpTransactionRequestFragment this$0 = (HttpTransactionRequestFragment) this.target;
                if (transaction != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    String headers = (String) transaction.getRequest().headers;
                    if (headers == null) {
                        headers = "";
                    }
                    Iterator iterator = android.support.v4.media.session.a_2.I(HeaderEntry.class, headers).iterator();
                    // One "name: value" line per header.
                    while (iterator.hasNext()) {
                        HeaderEntry header = (HeaderEntry) iterator.next();
                        stringBuilder.append(header.name).append(": ").append(header.value).append('\n');
                    }
                    // With no headers the builder stays empty, and both the query and header views
                    // are hidden instead of showing blank text.
                    if (stringBuilder.length() == 0) {
                        this$0.queryText.setVisibility(8);
                        this$0.headerText.setVisibility(8);
                    } else {
                        this$0.headerText.setText(stringBuilder.toString());
                    }
                    String contentType = (String) transaction.getRequest().contentType;
                    if (contentType == null) {
                        contentType = "";
                    }
                    // A missing or empty content type hides both the body and content-type views;
                    // otherwise the type is shown as is.
                    if (!TextUtils.isEmpty(contentType)) {
                        String content_type = (String) transaction.getRequest().contentType;
                        if (content_type == null) {
                            content_type = "";
                        }
                        this$0.contentTypeText.setText(content_type);
                    } else {
                        this$0.bodyText.setVisibility(8);
                        this$0.contentTypeText.setVisibility(8);
                    }
                    // A new Gson is built on every update. The body is parsed and then serialized
                    // again, so JSON is shown re-formatted and any other body is shown as raw text.
                    com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setPrettyPrinting().create();
                    String body = (String) transaction.getRequest().body;
                    if (body == null) {
                        body = "";
                    }
                    // 將 JSON 字串解析為結構化物件。
                    try {
                        com.google.gson.JsonElement json = com.google.gson.JsonParser.parseString(body);
                        this$0.cookieText.setText(gson.toJson(json));
                    } catch (com.google.gson.JsonParseException e) {
                        // Text that is not valid JSON makes parseString throw JsonParseException,
                        // and the raw body is shown instead.
                        this$0.cookieText.setText(body);
                    }
                }
                return;
            }
            // 解析 Response 區塊內容
            case 24: {
                HttpTransaction transaction = (HttpTransaction) value;
                HttpTransactionResponseFragment this$1 = (HttpTransactionResponseFragment) this.target;
                if (transaction != null) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    String headers2 = transaction.getResponse().headers;
                    if (headers2 == null) {
                        headers2 = "";
                    }
                    Iterator iterator = android.support.v4.media.session.a_2.I(HeaderEntry.class, headers2).iterator();
                    // One "name: value" line per header.
                    while (iterator.hasNext()) {
                        HeaderEntry header = (HeaderEntry) iterator.next();
                        stringBuilder2.append(header.name).append(": ").append(header.value).append('\n');
                    }
                    // Empty response headers hide the response body and type views; otherwise the
                    // formatted lines go into the type view.
                    if (stringBuilder2.length() == 0) {
                        this$1.responseBodyText.setVisibility(8);
                        this$1.responseTypeText.setVisibility(8);
                    } else {
                        this$1.responseTypeText.setText(stringBuilder2.toString());
                    }
                    // A non-empty status means a response arrived, so only the body is shown and
                    // the method returns before any error handling.
                    if (!TextUtils.isEmpty(transaction.getResponse().getStatus())) {
                        // Built per update, like the request fragment's Gson, so the shown body is
                        // pretty-printed when it parses as JSON.
                        com.google.gson.Gson gson2 = new com.google.gson.GsonBuilder().setPrettyPrinting().create();
                        String responseBody = transaction.getResponse().body;
                        if (responseBody == null) {
                            responseBody = "";
                        }
                        try {
                            this$1.responseCodeText.setText(gson2.toJson(com.google.gson.JsonParser.parseString(responseBody)));
                        } catch (com.google.gson.JsonParseException e) {
                            // A body that does not parse as JSON is shown unchanged.
                            this$1.responseCodeText.setText(responseBody);
                        }
                        return;
                    }
                    String errorText = (String) transaction.getResponse().error;
                    // With no status, a non-empty error shows the error label and the error text;
                    // with neither, the other fixed message is shown.
                    if (!TextUtils.isEmpty(errorText == null ? "" : errorText)) {
                        this$1.responseHeaderText.setText(2131820900);
                        String error = (String) transaction.getResponse().error;
                        if (error == null) {
                            error = "";
                        }
                        this$1.responseCodeText.setText(error);
                        return;
                    }
                    this$1.responseHeaderText.setText(2131820888);
                    return;
                }
                return;
            }
            // 解析 HTTP Call Log 區塊內容
            default: {
                // Each transaction becomes one TransactionListItem in the same order; the view
                // model's context is fetched per item and used only for the duration text.
                List<HttpTransaction> list = (List) value;
                HttpTransactionViewModel this$2 = (HttpTransactionViewModel) this.target;
                ArrayList<TransactionListItem> paddedList = new ArrayList<>();
                for (HttpTransaction transaction : list) {
                    Context context = this$2.getContext();
                    TransactionListItem paddedItem = new TransactionListItem();
                    paddedItem.id = transaction.id;
                    String host = (String) transaction.getRequest().host;
                    if (host == null) {
                        host = "";
                    }
                    paddedItem.host = host;
                    String url = (String) transaction.getRequest().path;
                    if (url == null) {
                        url = "";
                    }
                    paddedItem.path = url;
                    String method = (String) transaction.getRequest().method;
                    if (method == null) {
                        method = "";
                    }
                    paddedItem.method = method;
                    // Status is copied as is, so it may be null or empty for a transaction without
                    // a response.
                    paddedItem.status = transaction.getResponse().getStatus();
                    String error2 = (String) transaction.getResponse().error;
                    if (error2 == null) {
                        error2 = "";
                    }
                    // hasError is true exactly when the error string is non-empty; a null error
                    // counts as no error.
                    boolean hasError = true;
                    if (TextUtils.isEmpty(error2)) {
                        hasError = false;
                    }
                    paddedItem.hasError = hasError;
                    DateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    Date date = new Date();
                    date.setTime(transaction.getResponse().timestamp);
                    paddedItem.time = format.format(date);
                    paddedItem.duration = context.getString(2131820899, Long.valueOf(transaction.getResponse().durationMs));
                    paddedList.add(paddedItem);
                }
                // The list is published before loading is cleared, so observers see loading turn
                // false only after the rows are set.
                this$2.transactions.setValue(paddedList);
                this$2.loading.setValue(Boolean.FALSE);
                return;
            }
        }
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Ignores kind and the scroll arguments and reads the scroll position from the activity's
        // own scroll view.
        AccountDeleteTermActivity this$0 = (AccountDeleteTermActivity) this.target;
        // Only the last child is measured, so the content is assumed to end with that child.
        View view = this$0.scrollView.getChildAt(this$0.scrollView.getChildCount() - 1);
        int margins = 0;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Adds the child's vertical margins so that its bottom margin counts toward the
            // distance left to scroll.
            margins = layoutParams.bottomMargin + layoutParams.topMargin;
        }
        // 捲動到底部（10 px 以內）時啟用
        if (view.getHeight() - this$0.scrollView.getHeight() - this$0.scrollView.getScrollY() + margins <= 10) {
            // Example: child height 2000, view height 800, scrollY 1190, margins 0 gives 2000 -
            // 800 - 1190 + 0 = 10, so the terms are enabled; at scrollY 1180 the result is 20 and
            // they are disabled. Both branches post a runnable, so scrolling back up disables the
            // terms again.
            this$0.runOnUiThread(new TermEnableRunnable(this$0, true));
        } else {
            this$0.runOnUiThread(new TermEnableRunnable(this$0, false));
        }
    }

    @Override
    public void onInputConfirmed(String password) {
        // Ignores kind and needs a VoucherTransferActivity target.
        VoucherTransferActivity this$0 = (VoucherTransferActivity) this.target;
        this$0.showLoading();
        MemberRepository repository = MemberRepository.getInstance();
        // The password is checked together with the user id stored in preferences for this
        // context.
        VerifyPwdBody body = new VerifyPwdBody(PreferenceHelper.getUserId(this$0.context), password);
        com.facebook.B_2 callback = new com.facebook.B_2(this$0.context, this$0.refreshAction);
        repository.execute(repository.api.verifyPassword(body), callback);
    }

    /** Loads the member's course for the registration detail screen once a token is held. */
    public void loadMemberCourse() {
        RegisterDetailActivity this$0 = (RegisterDetailActivity) this.target;
        this$0.showLoading();
        MemberCourseBody body = new MemberCourseBody();
        // The QR payload is built from the context and the course's order uid.
        body.qrcode(this$0.context, this$0.courseInfo.getOrder_uid());
        AuthManager authManager = AuthManager.getInstance();
        com.facebook.B_2 callback = new com.facebook.B_2(this$0.context, this$0.backHandler);
        authManager.enqueueRequest(authManager.apiService.getMemberCourse(body), callback);
    }

    @Override
    public void onRefresh() {
        SearchFeeActivity this$0 = (SearchFeeActivity) this.target;
        ((SwipeRefreshLayout) this$0.binding.refreshLayout).setRefreshing(true);
        this$0.refreshFee();
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 2: {
                RifartekResponse response = (RifartekResponse) value;
                AuthManager authManager = (AuthManager) this.target;
                String code = response.getCode();
                // Only code "00" counts as success; the code is dereferenced directly, so the
                // response must carry one.
                if (code.equals("00")) {
                    return response;
                }
                Object respMsg = response.getRespMsg();
                String message = "Cannot resolve error";
                try {
                    com.google.gson.Gson gson = authManager.gson;
                    // Round-trips respMsg through Gson to read it as a String; if it is a JSON
                    // object or array the conversion throws and the default message stays.
                    message = gson.fromJson(gson.toJson(respMsg), String.class);
                } catch (Throwable e) {
                    // 無法解析時保留預設訊息
                }
                // The response code and the resolved message are carried on the exception in place
                // of a return value.
                throw new ApiException(code, message);
            }
            default: {
                SessionEvent event = (SessionEvent) value;
                // The encoded event is logged and then returned as UTF-8 bytes.
                String json = SessionEvents.SESSION_EVENT_ENCODER.encode(event);
                Log.d("EventGDTLogger", "Session Event: ".concat(json));
                return json.getBytes(Charsets.UTF_8);
            }
        }
    }

    @Override
    public void onSuccess() {
        // Kind 11 is the settings screen's wallet lock; any other kind is an API callback that
        // loads the member course once a token is held.
        if (this.kind != 11) {
            loadMemberCourse();
            return;
        }
        WalletLockController.saveGesture(((SettingActivity) this.target).activity, "");
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 15:
                WakefulIntents.complete((Intent) this.target);
                return;
            case 16:
                ((PendingIntentRequest) this.target).completion.setResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public Object then(Task task) throws IOException {
        // Task.getResult(IOException.class) checks in order: not complete, then canceled, then
        // IOException rethrown unchanged, then any other exception wrapped.
        Object taskResult = ((Task<?>) task).getResult(IOException.class);
        Bundle bundle = (Bundle) taskResult;
        if (bundle != null) {
            // Resolution order: a registration id wins, then an unregistered value, then an error
            // string, and otherwise an IOException.
            String registration_id = bundle.getString("registration_id");
            if (registration_id == null) {
                String unregistered = bundle.getString("unregistered");
                if (unregistered != null) {
                    return unregistered;
                }
                String error = bundle.getString("error");
                // "RST" is reported as INSTANCE_ID_RESET; any other error string becomes the
                // exception message unchanged.
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (error != null) {
                    throw new IOException(error);
                } else {
                    // A bundle with none of the three keys is logged with a stack trace before
                    // failing as SERVICE_NOT_AVAILABLE.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            } else {
                return registration_id;
            }
        } else {
            // A null result is treated as the service being unavailable.
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle opts) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and later with the read-URI permission flag set, permission is requested
        // first, and a failed request rejects the content.
        if (sdkInt >= 25 && ((flags & 1) != 0)) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The unwrapped framework object is stored in a copied Bundle, so the caller's opts is
            // never changed.
            Parcelable inputContentInfo = (Parcelable) contentInfo.unwrap();
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContentInfoCompat source = contentInfo;
        ClipData clip = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        // The content is delivered with source 2 (input method).
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);
        builder.setLinkUri(source.getLinkUri());
        builder.setExtras(opts);
        ContentInfoCompat payload = builder.build();
        // performReceiveContent returns the part that was not consumed, so null means the view
        // handled everything.
        if (ViewCompat.performReceiveContent((View) this.target, payload) == null) {
            return true;
        }
        return false;
    }

    /**
     * POSTs a gzip-compressed JSON log batch and passes the HTTP status, a Location URL or null,
     * and a wait time to the result constructor.
     */
    public com.google.android.gms.internal.clearcut.l_2 sendRequest(Object value) throws IOException {
        TransportRequest request = (TransportRequest) value;
        CctBackend backend = (CctBackend) this.target;
        URL url = request.requestString;
        String tag = Logging.tagFor("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) request.requestString.openConnection();
        // The connect timeout is fixed at 30 seconds while the read timeout comes from the
        // backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 are returned with their Location URL
        // instead.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request has a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the gzip stream at the end of this block writes its trailer before the response
        // code is read.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            JsonDataEncoder dataEncoder = (JsonDataEncoder) backend.encoderHolder.value;
            LogBatch payload = request.payload;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            // The writer uses the backend encoder's object and value encoders, fallback and null
            // handling, so the batch is encoded with that same setup.
            JsonValueWriter encoderContext = new JsonValueWriter(writer, dataEncoder.objectEncoders,
                    dataEncoder.valueEncoders, dataEncoder.fallbackEncoder, dataEncoder.ignoreNullValues);
            encoderContext.add(payload);
            encoderContext.finish();
            // Flushing pushes the buffered JSON into the gzip stream before it is closed.
            encoderContext.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new com.google.android.gms.internal.clearcut.l_2(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new com.google.android.gms.internal.clearcut.l_2(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        String statusTag = Logging.tagFor("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        Logging.info("CctTransportBackend", connection.getHeaderField("Content-Type"), "Content-Type: %s");
        Logging.info("CctTransportBackend", connection.getHeaderField("Content-Encoding"), "Content-Encoding: %s");
        // Any code that is neither a handled redirect nor 200 returns at once without reading the
        // body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new com.google.android.gms.internal.clearcut.l_2(responseCode, null, 0L);
            }
            try (InputStream inputStream = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                long waitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(stream))).waitMillis;
                // Example: a 200 whose parsed body gives waitMillis 5000 yields code 200, no URL
                // and a wait of 5000.
                return new com.google.android.gms.internal.clearcut.l_2(responseCode, null, waitMillis);
            }
        }
        String headerField = connection.getHeaderField("Location");
        return new com.google.android.gms.internal.clearcut.l_2(responseCode, new URL(headerField), 0L);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 19:
                ((Function1) this.target).invoke(Boolean.FALSE);
                return;
            default: {
                List expiredTags = (List) this.target;
                for (TagRecord tag : (List<TagRecord>) expiredTags) {
                    TagStatusListener listener = TagStatusRegistry.listener;
                    // The listener is read again for each tag, and tags are skipped while none is
                    // registered.
                    if (listener != null) {
                        int status = TagOperator.FORCE_UNBIND.INSTANCE.getStatus();
                        int tagType = tag.tagType;
                        listener.updateStatus(tag.tagId, status, tagType);
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds the kind-19 instance that run uses to call the given Kotlin function.
     */
    public MultiCallback(Function1 callback) {
        kind = 19;
        target = callback;
    }
}
