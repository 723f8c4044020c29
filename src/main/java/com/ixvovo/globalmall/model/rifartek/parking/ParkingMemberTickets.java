/*
 * Wraps the ticket list that ParkingMemberTicketsResponse parses from respMsg, where the JSON key
 * must be "tickets".
 */
package com.ixvovo.globalmall.model.rifartek.parking;

import java.util.ArrayList;
import java.util.List;

public class ParkingMemberTickets {

    private List<ParkingMemberTicketInfo> tickets;

    public void setTickets(List<ParkingMemberTicketInfo> tickets) {
        this.tickets = tickets;
    }

    public List<ParkingMemberTicketInfo> getTickets() {
        // Returns a new empty list on each call when no list is stored, so adding to that list
        // does not keep anything in this object.
        return tickets == null ? new ArrayList<ParkingMemberTicketInfo>() : tickets;
    }

}
