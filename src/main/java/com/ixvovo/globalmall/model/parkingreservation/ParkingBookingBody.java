/*
 * Holds a booking request: member id and name, car number, booking date and time, and shop code,
 * all set by the constructor. Every field except shop_code has a getter and a setter; shop_code
 * has neither. The getters map null to an empty string.
 */
package com.ixvovo.globalmall.model.parkingreservation;

public class ParkingBookingBody {
    private String member_id;
    private String member_name;
    private String car_number;
    private String booking_date;
    private String booking_time;
    private String shop_code;

    /**
     * Arguments are stored as given, with no null or format checks; ParkingBookingListResponse
     * parses its own date and time pair with the pattern yyyy-MM-dd HH:mm.
     */
    public ParkingBookingBody(String member_id, String member_name, String car_number, String booking_date, String booking_time, String shop_code) {
        this.member_id = member_id;
        this.member_name = member_name;
        this.car_number = car_number;
        this.booking_date = booking_date;
        this.booking_time = booking_time;
        this.shop_code = shop_code;
    }

    /**
     * Each getter returns an empty string instead of null, so callers can concatenate or compare
     * without null checks.
     */
    public String getBooking_date() {
        return booking_date == null ? "" : booking_date;
    }

    public String getBooking_time() {
        return booking_time == null ? "" : booking_time;
    }

    public String getCar_number() {
        return car_number == null ? "" : car_number;
    }

    public String getMember_id() {
        return member_id == null ? "" : member_id;
    }

    public String getMember_name() {
        return member_name == null ? "" : member_name;
    }

    public void setBooking_date(String booking_date) {
        this.booking_date = booking_date;
    }

    public void setBooking_time(String booking_time) {
        this.booking_time = booking_time;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }
}
