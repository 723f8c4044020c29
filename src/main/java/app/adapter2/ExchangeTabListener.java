package app.adapter2;

import app.ui.ProgressView;

import java.util.ArrayList;

/**
 * State of the voucher transfer that precedes an account deletion: the screen's context, the
 * contact the vouchers go to, the names of the requests still running, and what to do once the
 * transfer has gone through. CallbackDispatcher kind 0 reports the transfer request to it.
 */
public final class ExchangeTabListener {
    /** The screen; when it is a ProgressView, its loading is hidden once no request runs. */
    public Object context;
    public String email;
    public String mobile;
    /** Names of the requests sent and not yet finished. */
    public final ArrayList<String> requestTags = new ArrayList<>();
    /** Run after a successful transfer, e.g. to go on with the deletion. */
    public Runnable onTransferred;

    public ExchangeTabListener(Object context) {
        this.context = context;
    }

    /** The transfer went through. */
    public void onTransferSuccess() {
        if (onTransferred != null) {
            onTransferred.run();
        }
    }

    /** Hides the screen's loading once no tracked request is left. */
    public static void dismissIfIdle(ExchangeTabListener listener) {
        if (listener.requestTags.isEmpty() && listener.context instanceof ProgressView) {
            ((ProgressView) listener.context).hideProgress();
        }
    }
}
