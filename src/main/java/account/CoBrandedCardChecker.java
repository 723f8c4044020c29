package account;

import android.content.Context;

import app.dispatch2.ActionDispatcher;
import app.member.MemberRepository;
import callbacks.WebUrlCallback;

import com.facebook.B_2;
import com.ixvovo.globalmall.model.member.CoBrandedCardSearchBody;
import com.ixvovo.globalmall.setting.AccountDeleteActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;

/**
 * The co-branded card check of the account deletion: it searches the member's co-branded cards,
 * and its response (app.dispatch2.ActionDispatcher kind 26) tells the screen whether the account
 * may be deleted. callback is the screen's handler, whose target is the AccountDeleteActivity.
 */
public final class CoBrandedCardChecker {
    public final Object context;
    public final Object callback;
    /** Class names of the requests sent and not yet finished. */
    public final Object pendingRequests = new ArrayList<String>();
    public final ActionDispatcher searchHandler = new ActionDispatcher(26, this);

    public CoBrandedCardChecker(Context context, WebUrlCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Sends the co-branded card search with the stored user token. */
    public void check() {
        ((ArrayList) pendingRequests).add(searchHandler.getClass().getName());
        MemberRepository repository = MemberRepository.getInstance();
        CoBrandedCardSearchBody body = new CoBrandedCardSearchBody(PreferenceHelper.getUserToken((Context) context));
        repository.enqueue(repository.api.searchCoBrandedCards(body), new B_2((Context) context, searchHandler));
    }

    /** Once no request is left running, the screen's delete button state is evaluated again. */
    public static void checkPending(CoBrandedCardChecker checker) {
        if (((ArrayList) checker.pendingRequests).isEmpty()) {
            AccountDeleteActivity.updateState((AccountDeleteActivity) ((WebUrlCallback) checker.callback).target);
        }
    }
}
