/*
 * Holds only a member id, set in the constructor or replaced by the setter; it has no getter.
 */
package com.ixvovo.globalmall.model.parkingreservation;

public class ParkingBookingListBody {
    private String member_id;

    public ParkingBookingListBody(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
