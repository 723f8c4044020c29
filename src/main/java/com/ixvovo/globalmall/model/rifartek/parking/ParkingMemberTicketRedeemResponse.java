/*
 * Turns the raw respMsg of a redeem reply into a String by having Gson serialize it and parse the
 * result back as a String. Any error during that round trip yields null instead of an exception.
 */
package com.ixvovo.globalmall.model.rifartek.parking;

import com.google.gson.Gson;
import com.ixvovo.globalmall.model.rifartek.RifartekResponse;

public class ParkingMemberTicketRedeemResponse extends RifartekResponse<String> {

    @Override
    public String getData() {
        Object msg = getRespMsg();
        try {
            Gson gson = new Gson();
            // Parsing as String.class works when the message is a JSON string or primitive. An
            // object or array cannot become a String, so Gson throws and the catch returns null.
            return (String) gson.fromJson(gson.toJson(msg), String.class);
        } catch (Throwable e) {
            return null;
        }
    }
}
