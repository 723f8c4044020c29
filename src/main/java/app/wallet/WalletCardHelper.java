/*
 * Gathers several unrelated helpers that share one untyped target field and one completed flag.
 * What target holds depends on the constructor or role: an Observer for Response bridging, a
 * StringBuilder for visit, a DirectionAlgorithm for isRtlContext, a Handler for runOrPost, and an
 * ArrayList in the shared instance. The wallet methods drive card-list and card-code requests
 * through h_2.n(). They also keep a "check_have_card" flag in the "web_pref" preferences.
 */
package app.wallet;

import app.adapter2.SecurePageResultHandler;
import app.member.MemberRepository;
import app.callbacks.CallbackBridge;
import app.collect.IntVisitor;
import app.collect.VisitKey;
import app.dispatch.ResponseBody;
import app.dispatch.SortDialogAction;
import app.tasks.DeferredAction;
import app.text.DirectionAlgorithm;
import app.text.TextDirections;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import app.ctbc.CtbcRepository;

import retrofit2.Response;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.h_2;
import com.facebook.B_2;
import com.ixvovo.globalmall.model.ctbc.CtbcSecurePageBody;
import com.ixvovo.globalmall.model.local.CardCodeCallback;
import com.ixvovo.globalmall.model.local.CardListCallback;
import com.ixvovo.globalmall.model.local.SecurePageCallBack;
import com.ixvovo.globalmall.model.wallet.MemberIdBody;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;

public final class WalletCardHelper implements Observer, IntVisitor {
    public Object target;
    public boolean completed;
    public static WalletCardHelper instance;

    /**
     * The instance is created lazily on first call, with an ArrayList target, and is then reused;
     * there is no locking around the null check.
     */
    public static WalletCardHelper sharedInstance() {
        if (instance == null) {
            instance = new WalletCardHelper();
            instance.target = new ArrayList();
        }
        return instance;
    }

    public void reloadCardList(Context context) {
        // The reload happens only after the flag has been set since the last load; clearing it
        // first stops a second call from starting another reload.
        boolean listArrived = this.completed;
        if (listArrived) {
            this.completed = false;
            h_2.n().m(context);
        }
    }

    public void loadCardList(Context context, CardListCallback callback) {
        // Stores state 2 before the request starts, so readers of "check_have_card" see it before
        // any result arrives.
        saveCardCheckState(context, 2);
        this.completed = false;
        h_2 handler = h_2.n();
        // The bridge is installed before m is called, so it is already in place when results come
        // back; requestCardCode later casts this same field back to CallbackBridge.
        handler.o = new CallbackBridge(this, callback, context, 18);
        handler.m(context);
    }

    public static void requestCardCode(Context context, WalletCardInfo cardInfo, CardCodeCallback callback) {
        // Only the "Ctbc" bank is handled; other banks return without calling back, and a null
        // bank throws NullPointerException from the string switch.
        switch (cardInfo.getBank()) {
            case "Ctbc":
                h_2 handler = h_2.n();
                String cardId = cardInfo.getCard_id();
                if (!TextUtils.isEmpty(PreferenceHelper.getMemberId(context))) {
                    handler.o(context, PreferenceHelper.getMemberId(context), cardId, callback);
                } else {
                    // no stored member id: request it first
                    ((CallbackBridge) handler.o).addList("getMemberId");
                    MemberRepository.getInstance().getMemberId(new MemberIdBody(PreferenceHelper.getUserToken(context)),
                            new B_2(context, new DeferredAction(handler, context, cardId, callback, 18)));
                }
                break;
            default:
                return;
        }
    }

    public static void requestSecurePage(Context context, String orderId, SecurePageCallBack callback) {
        h_2.n();
        CtbcRepository client = CtbcRepository.getInstance();
        CtbcSecurePageBody body = new CtbcSecurePageBody(orderId);
        B_2 handler = new B_2(context, new SecurePageResultHandler(context, callback));
        // The request body holds only orderId, and SecurePageResultHandler is what passes the
        // result to the caller's callback.
        client.execute(client.api.getSecurePage(body), handler);
    }

    public static void saveCardCheckState(Context context, int state) {
        SharedPreferences Pref = context.getSharedPreferences("web_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = Pref.edit();
        editor.putInt("check_have_card", state);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new state.
        editor.apply();
    }

    @Override
    public void onNext(Object value) {
        Response response = (Response) value;
        boolean success = response.isSuccessful();
        Observer observer = (Observer) this.target;
        if (success) {
            // Successful responses forward only the body; headers and status are dropped.
            observer.onNext(response.body());
        } else {
            // Setting the flag before onError makes onComplete skip and later onError calls go to
            // RxJavaPlugins, so the observer gets just one terminal event.
            this.completed = true;
            ResponseError e = new ResponseError(response);
            try {
                observer.onError(e);
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                // An error thrown by the downstream onError cannot be delivered to it again, so it
                // is combined with the original and sent to the global handler.
                RxJavaPlugins.onError(new CompositeException(e, t));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error that arrives after a failed response has already ended the stream is reported
        // globally instead of to the observer.
        if (!this.completed) {
            ((Observer) this.target).onError(e);
        } else {
            AssertionError inner = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            inner.initCause(e);
            RxJavaPlugins.onError(inner);
        }
    }

    @Override
    public void onComplete() {
        if (!this.completed) {
            ((Observer) this.target).onComplete();
        }
    }

    @Override
    public void visit(VisitKey key, int value) {
        boolean firstRun = this.completed;

        StringBuilder output = (StringBuilder) this.target;
        // The flag marks the first element: set it to true before visiting, then values 3 and 5
        // produce "3, 5" with no leading separator.
        if (firstRun) {
            this.completed = false;
        } else {
            output.append(", ");
        }
        output.append(value);

    }

    @Override
    public void onSubscribe(Disposable d) {
        ((Observer) this.target).onSubscribe(d);
    }

    public boolean isRtlContext(CharSequence str, int count) {

        // Requires 0 ≤ count ≤ str.length(); otherwise, or when str is null, it throws before any
        // scanning.
        if (str == null || count < 0 || str.length() - count < 0) {
            throw new IllegalArgumentException();
        }

        if ((DirectionAlgorithm) this.target == null) {
            return isCompleted();
        }

        int state = 2;

        // The loop stops at the first strongly directional character, so only that character
        // decides; neutral characters such as digits and spaces keep state at 2.
        for (int i = 0; i < count && state == 2; ++i) {
            int dir = Character.getDirectionality(str.charAt(i));
            WalletCardHelper rule = TextDirections.defaultHeuristic;

            switch (dir) {
                case 0 /* Character.DIRECTIONALITY_LEFT_TO_RIGHT */:
                case 14 /* Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING */:
                case 15 /* Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE */:
                    state = 1;
                    break;
                case 1 /* Character.DIRECTIONALITY_RIGHT_TO_LEFT */:
                case 2 /* Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC */:
                case 16 /* Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING */:
                case 17 /* Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE */:
                    state = 0;
                    break;
                default:
                    state = 2;
                    break;
            }
        }

        // State 0 (right-to-left first) gives true and state 1 (left-to-right first) gives false.
        // With no strong character, the completed flag is the default; for example, "abc" gives
        // false and "123" gives the flag.
        return state != 0 ? (state == 1 ? false : isCompleted()) : true;
    }

    public WalletCardHelper(int mode) {
        switch (mode) {
            case 6:
                this.target = null;
                this.completed = false;
                return;
            default:
                // runOrPost casts target to Handler, so only instances built here with a mode
                // other than 6 can use it.
                this.target = new Handler(Looper.getMainLooper(), new SortDialogAction(0));
                return;
        }
    }

    public boolean isCompleted() {
        return completed;
    }

    public WalletCardHelper(Object target) {
        this.target = target;
    }

    public WalletCardHelper(DirectionAlgorithm algorithm, boolean completed) {
        this(algorithm);
        this.completed = completed;
    }

    public WalletCardHelper(Object target, boolean completed) {
        this.target = target;
        this.completed = completed;
    }

    public WalletCardHelper() {
    }

    public synchronized void runOrPost(ResponseBody body, boolean forcePost) {
        // completed marks a body that is running inline. A nested call from inside body.execute
        // sees true and posts message 1 instead of running recursively.
        if (this.completed || forcePost) {
            ((Handler) this.target).obtainMessage(1, body).sendToTarget();
        } else {
            this.completed = true;
            body.execute();
            // The flag is cleared only if execute returns normally; if it throws, later calls keep
            // posting.
            this.completed = false;
        }
    }

    /** Same as sharedInstance, under the name the member dispatchers call. */
    public static WalletCardHelper getInstance() {
        return sharedInstance();
    }

    /** The wallet card the member card screen shows, handed in again when the screen comes back. */
    public WalletCardInfo currentCard;

    /** Remembers the card the member card screen shows. */
    public void update(WalletCardInfo cardInfo) {
        this.currentCard = cardInfo;
    }
}
