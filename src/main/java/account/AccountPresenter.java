package account;

import android.content.Context;

import java.util.ArrayList;

import loading.LoadingController;

/**
 * Presenter of the account deletion: it keeps the context, the view that shows the loading state,
 * the names of the requests still running, and the callback that receives the trash response.
 * Loading stays on until the last running request has finished.
 */
public class AccountPresenter {
    public final Object context;
    public final Object loadingView;
    /** Class names of the requests still running. */
    public final Object loadingTags = new ArrayList<String>();
    /** Receives the responses of this presenter's requests (an app.callback.CallbackDispatcher). */
    public Object callback;

    public AccountPresenter(Context context, LoadingController loadingView, Object callback) {
        this.context = context;
        this.loadingView = loadingView;
        this.callback = callback;
    }

    /** Turns loading off once no request is left running. */
    public static void hideLoadingIfDone(AccountPresenter presenter) {
        if (((ArrayList) presenter.loadingTags).isEmpty()) {
            ((LoadingController) presenter.loadingView).setLoading(false);
        }
    }
}
