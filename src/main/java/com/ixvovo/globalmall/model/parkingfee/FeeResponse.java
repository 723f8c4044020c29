/*
 * Flattens the fee result into getters for fee amounts, entry time, discount hours, parking time,
 * location, vehicle type and identifiers. Each getter reads the inherited result directly, so
 * every one of them needs a non-null result. Only getEntrance_uuid substitutes a value, an empty
 * string, for null; the others return null object fields as they are.
 */
package com.ixvovo.globalmall.model.parkingfee;

import com.ixvovo.globalmall.model.Location;

import java.util.List;

public class FeeResponse extends ParkingFeeResponse<FeeResponse.Results> {

    /**
     * Codes that vehicle_type may hold; getVehicle_type returns the raw int, and a field that is
     * never set stays 0, which matches neither constant.
     */
    public static final int VEHICLE_TYPE_CAR = 1;
    public static final int VEHICLE_TYPE_MOTORCYCLE = 2;

    public int getActual_fee() {
        return result.actual_fee;
    }

    public String getCome_in_time() {
        return result.come_in_time;
    }

    public DiscountTime getDiscountTime() {
        return result.discount_time;
    }

    public int getDiscount_amount() {
        return result.discount_amount;
    }

    public List<String> getDiscounts() {
        return result.discounts;
    }

    public String getEntrance_uuid() {
        return result.entrance_uuid != null ? result.entrance_uuid : "";
    }

    public Location getLocation() {
        return result.location;
    }

    public String getMallId() {
        return result.mall_id;
    }

    public int getOrigin_fee() {
        return result.origin_fee;
    }

    public ParkingTime getParking_time() {
        return result.parking_time;
    }

    /**
     * The total is a separate double from the DiscountTime breakdown, and nothing here checks that
     * it equals their sum.
     */
    public double getTotalDiscountTime() {
        return result.total_discount_time;
    }

    public int getVehicle_type() {
        return result.vehicle_type;
    }

    /**
     * Plain holder read only through the outer getters; the int fields default to 0 and the object
     * fields to null when not set.
     */
    public static class Results {
        private DiscountTime discount_time;
        private double total_discount_time;
        private int actual_fee;
        private int origin_fee;
        private int discount_amount;
        private String come_in_time;
        private int vehicle_type;
        private Location location;
        private ParkingTime parking_time;
        private List<String> discounts;
        private String mall_id;
        private String entrance_uuid;
    }
}
