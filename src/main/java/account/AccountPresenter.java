package account;

import android.content.Context;

import accounts.MemberHelper;
import app.callback.ActionDispatcher;
import app.callback.CallbackDispatcher;
import app.member.MemberRepository;
import com.facebook.B_2;
import com.ixvovo.globalmall.model.member.AccountDeleteBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import java.util.ArrayList;
import loading.LoadingController;

/**
 * Presenter of the account deletion, on the state that MemberHelper keeps for the screen: the
 * context, the screen's progress as the view that shows the loading state, the names of the
 * requests still running, and the callback that receives the trash response (CallbackDispatcher
 * kind 27). Loading stays on until the last running request has finished.
 */
public class AccountPresenter {
    public final Object context;
    public final Object loadingView;
    /** Class names of the requests still running. */
    public final Object loadingTags;
    /** Receives the responses of this presenter's requests (an app.callback.CallbackDispatcher). */
    public Object callback;

    public AccountPresenter(MemberHelper helper) {
        this.context = helper.context;
        this.loadingView = (LoadingController) helper.callback::updateProgress;
        this.loadingTags = helper.requestNames;
        this.callback = new CallbackDispatcher(27, helper);
    }

    /**
     * Deletes the account of the stored user token (M03002); the reply (ActionDispatcher on this
     * presenter) sends the trash request.
     */
    public void deleteAccount() {
        ActionDispatcher handler = new ActionDispatcher(0, this);
        ((LoadingController) loadingView).setLoading(true);
        ((ArrayList) loadingTags).add(handler.getClass().getName());
        MemberRepository repository = MemberRepository.getInstance();
        AccountDeleteBody body = new AccountDeleteBody(PreferenceHelper.getUserToken((Context) context));
        repository.execute(repository.api.deleteAccount(body), new B_2((Context) context, handler));
    }

    /** Turns loading off once no request is left running. */
    public static void hideLoadingIfDone(AccountPresenter presenter) {
        if (((ArrayList) presenter.loadingTags).isEmpty()) {
            ((LoadingController) presenter.loadingView).setLoading(false);
        }
    }
}
