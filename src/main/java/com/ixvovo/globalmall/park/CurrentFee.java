package com.ixvovo.globalmall.park;

/**
 * The fee the parking fee screen shows, read from its latest fee response each time: the fee
 * before and after the discounts.
 */
public final class CurrentFee {
    private final ParkingFeeActivity activity;

    public CurrentFee(ParkingFeeActivity activity) {
        this.activity = activity;
    }

    public int getOrigin_fee() {
        return activity.feeResponse.getOrigin_fee();
    }

    public int getActual_fee() {
        return activity.feeResponse.getActual_fee();
    }
}
