package com.ixvovo.globalmall.model.parkingfee;

/**
 * How long a vehicle has been parked, split into days, hours and minutes as the fee reply gives
 * it.
 */
public class ParkingTime {
    private int day;
    private int hour;
    private int minute;

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
