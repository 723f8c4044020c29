/*
 * Request body for a parking discount, carrying a token, run type, car type and number, merchant
 * ID, and two integer times. Lint limits the run type to query "Q" or execute "T" through the
 * StringDef annotation. Car type constants exist, but car_type is not checked the same way. The
 * fields are public, so the getters and setters are only one of two ways to reach the same values.
 */
package com.ixvovo.globalmall.model.member;

import androidx.annotation.StringDef;

public class ParkingDiscountBody extends MemberBaseBody {

    public static final String PARKING_DISCOUNT_RUN_TYPE_QUERY = "Q";
    public static final String PARKING_DISCOUNT_RUN_TYPE_EXECUTE = "T";
    public static final String PARKING_DISCOUNT_CAR_TYPE_MOTORCYCLE = "M";
    public static final String PARKING_DISCOUNT_CAR_TYPE_CAR = "C";

    /**
     * Android lint uses this StringDef to flag any argument to the annotated constructor parameter
     * or setter that is not one of the two run-type constants.
     */
    @StringDef({PARKING_DISCOUNT_RUN_TYPE_QUERY,
            PARKING_DISCOUNT_RUN_TYPE_EXECUTE})
    public @interface ParkingDiscountRunTypeDef {

    }

    public String user_token;
    public int discount_time;
    public String run_type;
    public String car_type;
    public String car_number;
    public String merchant_id;
    public int deductible_time;

    /**
     * Argument order differs from field order: discount_time comes after run_type and car_type,
     * and because several arguments are Strings, swapping them still compiles.
     */
    public ParkingDiscountBody(String user_token,
                               @ParkingDiscountRunTypeDef String run_type,
                               String car_type,
                               int discount_time,
                               String car_number,
                               String merchant_id,
                               int deductible_time){
        this.user_token = user_token;
        this.run_type =run_type;
        this.car_type = car_type;
        this.discount_time = discount_time;
        this.car_number = car_number;
        this.merchant_id = merchant_id;
        this.deductible_time = deductible_time;
    }

    public String getCar_number() {
        return car_number == null ? "" : car_number;
    }

    public String getCar_type() {
        return car_type == null ? "" : car_type;
    }

    public int getDeductible_time() {
        return deductible_time;
    }

    public int getDiscount_time() {
        return discount_time;
    }

    /**
     * Returns an empty string for a null run type, never null.
     */
    public String getRun_type() {
        return run_type == null ? "" : run_type;
    }

    public String getUser_token() {
        return user_token == null ? "" : user_token;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public void setDeductible_time(int deductible_time) {
        this.deductible_time = deductible_time;
    }

    public void setDiscount_time(int discount_time) {
        this.discount_time = discount_time;
    }

    public void setRun_type(@ParkingDiscountRunTypeDef String run_type) {
        this.run_type = run_type;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
