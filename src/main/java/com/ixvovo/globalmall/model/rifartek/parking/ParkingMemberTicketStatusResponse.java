/*
 * Reads respMsg of a ticket-status reply as a String by serializing it with Gson and parsing it
 * back. Any failure, such as a non-string message, returns null.
 */
package com.ixvovo.globalmall.model.rifartek.parking;

import com.google.gson.Gson;
import com.ixvovo.globalmall.model.rifartek.RifartekResponse;

public class ParkingMemberTicketStatusResponse extends RifartekResponse<String> {

    @Override
    public String getData() {
        Object msg = getRespMsg();
        try {
            Gson gson = new Gson();
            return (String) gson.fromJson(gson.toJson(msg), String.class);
        } catch (Throwable e) {
            return null;
        }
    }
}
