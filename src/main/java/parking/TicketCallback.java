package parking;

import app.adapter.ParkingTicketsLoader;
import app.auth.ApiCallback;

import com.ixvovo.globalmall.park.ParkingTicketListActivity;

/**
 * Sends a ticket-list request of the ticket list screen once a valid API token is held. Kind 2
 * asks for the used tickets (ParkingTicketsLoader kind 1); any other kind asks for the unused
 * ones (ParkingTicketsLoader kind 0).
 */
public final class TicketCallback implements ApiCallback {
    public final ParkingTicketListActivity activity;
    public final int kind;

    public TicketCallback(ParkingTicketListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        new ParkingTicketsLoader(activity, kind == 2 ? 1 : 0).onSuccess();
    }
}
