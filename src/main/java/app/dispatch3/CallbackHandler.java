package app.dispatch3;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import app.adapter.ParkingClickListener;
import app.dispatch2.ResponseCallback;
import app.http.DisposableBag;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketStatusResponse;
import com.ixvovo.globalmall.park.ParkingTicketDetailActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Callback chosen by kind.
 * <ul>
 * <li>Kind 2 is the application-wide view of the background tag-event presenter: it keeps the
 * presenter's subscriptions and shows its messages as toasts; having no screen, it shows no
 * progress.</li>
 * <li>Kind 5 takes the parking ticket's status: the status message is shown and the member may
 * go on to redeem the ticket.</li>
 * </ul>
 */
public final class CallbackHandler implements DisposableBag, ResponseCallback {
    public final int kind;
    public final Object target;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Keeps the subscription of a result the presenter is waiting for. */
    public void showResult(Disposable result) {
        add(result);
    }

    @Override
    public void add(Disposable disposable) {
        this.subscriptions.add(disposable);
    }

    @Override
    public void clear() {
        this.subscriptions.clear();
    }

    @Override
    public void dispose() {
        this.subscriptions.dispose();
    }

    @Override
    public void showProgress() {
        // The application-wide view has no screen to show progress on.
    }

    @Override
    public void dismissProgress() {
        // See showProgress.
    }

    /**
     * The latest event of each stored tag, fetched in the background: each is shown as a
     * notification and kept in the notify history, as the tag SDK's view does.
     */
    public void showUpdatedTags(java.util.List tagEvents) {
        new CallbackDispatcher(this.kind, this.target).showUpdatedTags(tagEvents);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText((Context) this.target, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessageRes(int messageRes) {
        Toast.makeText((Context) this.target, messageRes, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(String code, String message, boolean connectionError) {
        ParkingTicketDetailActivity activity = (ParkingTicketDetailActivity) this.target;
        // The alert is shown only when the network check passes.
        if (AppUtils.checkNetworkConnected(activity.activity, null)) {
            AppUtils.showAlertDialog(activity.activity, message, null, null);
        }
    }

    @Override
    public final void onSuccess(Object response) {
        final ParkingTicketDetailActivity activity = (ParkingTicketDetailActivity) this.target;
        String status = ((ParkingMemberTicketStatusResponse) response).getData();
        // The member confirms before the ticket is redeemed for the chosen plate.
        new AlertDialog.Builder(activity.activity)
                .setMessage(status)
                .setPositiveButton(R.string.parking_ticket_redeem, (dialog, which) -> new ParkingClickListener(activity, 1).onClick(null))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public final void onFinish(String requestName) {
        ((ParkingTicketDetailActivity) this.target).removeLoadingTag("performParkingMemberTicketStatus");
    }
}
