/*
 * Holds a license plate, a discount type string and a quantity. The constructor sets the plate and
 * type, and the quantity stays 0 until its setter is called. The getters return empty strings for
 * a null plate or type.
 */
package com.ixvovo.globalmall.model.parkingfee;

public class MemberDiscountRegisteredBody {

    /**
     * Marker annotation on discount type parameters; it declares no members or meta-annotations,
     * so the compiler does not restrict which strings are passed.
     */
    public @interface PARKING_DISCOUNT_TYPE_DEF {
    }

    /**
     * Discount type strings for the annotated constructor and setter parameters; neither checks
     * incoming values against them.
     */
    public static final String PARKING_DISCOUNT_TYPE_DAILY_FREE = "daily_free";
    public static final String PARKING_DISCOUNT_TYPE_TIME = "time";
    public static final String PARKING_DISCOUNT_TYPE_AMOUNT = "amount";

    private String license_plate;
    private String discount_type;
    private int discount_quantity;

    public MemberDiscountRegisteredBody(String license_plate, @PARKING_DISCOUNT_TYPE_DEF String discount_type) {
        this.license_plate = license_plate;
        this.discount_type = discount_type;
    }

    public int getDiscount_quantity() {
        return discount_quantity;
    }

    public String getDiscount_type() {
        return discount_type == null ? "" : discount_type;
    }

    public String getLicense_plate() {
        return license_plate == null ? "" : license_plate;
    }

    public void setDiscount_quantity(int discount_quantity) {
        this.discount_quantity = discount_quantity;
    }

    public void setDiscount_type(@PARKING_DISCOUNT_TYPE_DEF String discount_type) {
        this.discount_type = discount_type;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }
}
