/*
 * Handles the cancel action for one reservation in two steps. In mode 0, a click opens a
 * two-button confirmation dialog whose listener is a new instance in mode 1 with the same fragment
 * and reservation. In any other mode, a click shows the fragment's progress indicator and sends a
 * cancel request built from the reservation's company, branch and reservation IDs. The response is
 * routed back to the fragment through a CallbackDispatcher.
 */
package app.ui.reservation;

import app.dispatch3.CallbackDispatcher;
import app.reserve.ReserveApi;
import app.reserve.StoreListResponseCallback;
import app.ui3.AppUtils;
import app.ui3.BaseFragment;

import android.view.View;

import com.ixvovo.globalmall.model.reservation.CancelReservationBody;
import com.ixvovo.globalmall.model.reservation.ReserveHistoryBean;

public final class CancelReservationClickListener implements View.OnClickListener {
    public final int mode;
    public final ReserveHistoryFragment fragment;
    public final ReserveHistoryBean reservation;

    public CancelReservationClickListener(ReserveHistoryFragment fragment, ReserveHistoryBean reservation, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.reservation = reservation;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 asks for confirmation. Every other mode cancels straight away.
        switch (mode) {
            case 0: {
                ReserveHistoryFragment fragment = this.fragment;
                AppUtils.showTwoButtonDialog(
                        fragment.hostActivity,
                        fragment.getString(2131820730),
                        fragment.getString(2131821171),
                        fragment.getString(2131821193),
                        null,
                        new CancelReservationClickListener(fragment, this.reservation, 1)
                );
                return;
            }
            default: {
                BaseFragment fragment = this.fragment;
                fragment.showProgress();
                ReserveHistoryBean reservation = this.reservation;
                // The body just groups the three IDs. They are read back out below and passed as
                // separate arguments to cancelReservation.
                CancelReservationBody body = new CancelReservationBody(
                        reservation.getCompanyId(),
                        reservation.getBranchId(),
                        reservation.getId()
                );
                ReserveApi reserveApi = ReserveApi.getInstance();
                // The progress indicator is shown before the call is enqueued. Hiding it is left
                // to the response path through this callback.
                StoreListResponseCallback callback = new StoreListResponseCallback(fragment.hostActivity, new CallbackDispatcher(6, fragment));
                reserveApi.getClass();
                String companyId = body.getCompanyId();
                String branchId = body.getBranchId();
                String reservationId = body.getReservationId();
                ReserveApi.enqueue(reserveApi.service.cancelReservation(companyId, branchId, reservationId), callback);
                return;
            }
        }
    }
}
