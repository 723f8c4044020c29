/*
 * Binds the parking-fee response wrapper to an empty Results type with no fields.
 */
package com.ixvovo.globalmall.model.parkingfee;

public class MemberDiscountRegisteredResponse extends ParkingFeeResponse<MemberDiscountRegisteredResponse.Results> {

    public class Results {
    }
}
