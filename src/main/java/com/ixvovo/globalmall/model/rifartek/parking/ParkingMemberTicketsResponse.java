/*
 * Converts the raw respMsg into ParkingMemberTickets with a Gson round trip. It returns null when
 * the message does not fit that shape.
 */
package com.ixvovo.globalmall.model.rifartek.parking;

import com.google.gson.Gson;
import com.ixvovo.globalmall.model.rifartek.RifartekResponse;

public class ParkingMemberTicketsResponse extends RifartekResponse<ParkingMemberTickets> {

    @Override
    public ParkingMemberTickets getData() {
        Object msg = getRespMsg();
        try {
            Gson gson = new Gson();
            // Serializes the raw message back to JSON, then maps it onto ParkingMemberTickets;
            // each element of its "tickets" array fills a ParkingMemberTicketInfo by field name.
            return (ParkingMemberTickets) gson.fromJson(gson.toJson(msg), ParkingMemberTickets.class);
        } catch (Throwable e) {
            return null;
        }
    }
}
