/*
 * Holds the booking id, member id and car number for a cancellation, set by the constructor and
 * replaceable by setters; there are no getters, so the values are read only through reflection.
 */
package com.ixvovo.globalmall.model.parkingreservation;

public class ParkingCancelReservationBody {
    private String booking_id;
    private String member_id;
    private String car_number;

    /**
     * Values are stored without null or format checks.
     */
    public ParkingCancelReservationBody(String booking_id, String member_id, String car_number) {
        this.booking_id = booking_id;
        this.member_id = member_id;
        this.car_number = car_number;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
