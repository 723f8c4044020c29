/*
 * Handles a click on a waiting-list entry's cancel control in two stages, chosen by the action
 * field. With action 0 it shows a confirm dialog, and the dialog's OK button gets a new listener
 * of this class with action 1. Any other action shows progress and enqueues the cancel request for
 * the entry's company, branch and reservation ids. The reply goes through a
 * StoreListResponseCallback bound to the owning fragment's host activity.
 */
package app.ui.reservation;

import app.callback.CallbackDispatcher2;
import app.reserve.ReserveApi;
import app.reserve.StoreListResponseCallback;
import app.ui3.AppUtils;

import android.view.View;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.reservation.CancelReservationBody;
import com.ixvovo.globalmall.model.reservation.WaitingHistoryData;

public final class CancelReservationClickListener2 implements View.OnClickListener {

    /**
     * Selects the stage: 0 asks for confirmation and any other value performs the cancel; the
     * constructor stores its keepMillis argument here.
     */
    public final int action;
    public final WaitingHistoryFragment owner;
    public final WaitingHistoryData data;

    public CancelReservationClickListener2(WaitingHistoryFragment fragment,
                                    WaitingHistoryData data, int keepMillis) {
        this.action = keepMillis;
        this.owner = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        WaitingHistoryFragment owner = this.owner;

        switch (this.action) {
            case 0:
                String title = owner.getString(R.string.str2_del_reserve_title);
                String cancelText = owner.getString(R.string.no);
                String okText = owner.getString(R.string.ok);
                // The cancel-side button gets null, so only OK moves on; it carries the same entry
                // with action 1, so confirming runs the default branch.
                AppUtils.showTwoButtonDialog(
                        owner.hostActivity, title,
                        cancelText, okText, null,
                        new CancelReservationClickListener2(
                                owner, this.data, 1));
                break;

            default:
                // Progress is shown before the request is enqueued; nothing in this method hides
                // it again.
                owner.showProgress();
                // The ids are packed into a body and read back out, so the request carries exactly
                // the entry's company, branch and reservation ids in that order.
                CancelReservationBody body = new CancelReservationBody(this.data.getCompanyId(),
                        this.data.getBranchId(), this.data.getReservationId());

                ReserveApi api = ReserveApi.getInstance();
                StoreListResponseCallback callback = new StoreListResponseCallback(
                        owner.hostActivity,
                        new CallbackDispatcher2(6, owner));
                String companyId = body.getCompanyId();
                String branchId = body.getBranchId();
                String reservationId = body.getReservationId();
                ReserveApi.enqueue(api.service.cancelReservation(companyId, branchId, reservationId), callback);
        }

    }
}
