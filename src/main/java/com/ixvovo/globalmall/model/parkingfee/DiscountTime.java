/*
 * Holds member and purchase discount hours and sums them into a display string.
 */
package com.ixvovo.globalmall.model.parkingfee;

import java.math.BigDecimal;

public class DiscountTime {
    private double member;
    private double purchase;

    public double getMember() {
        return member;
    }

    public double getPurchase() {
        return purchase;
    }

    public void setMember(double member) {
        this.member = member;
    }

    public void setPurchase(double purchase) {
        this.purchase = purchase;
    }

    /**
     * Each double goes through Double.toString into a BigDecimal before adding, so binary rounding
     * stays out of the sum: 0.1 plus 0.2 gives "0.3", not "0.30000000000000004", and 1.0 plus 2.0
     * gives "3.0".
     */
    public String getDiscountHour() {
        return String.valueOf(new BigDecimal(Double.toString(getPurchase()))
                .add(new BigDecimal(Double.toString(getMember())))
                .doubleValue());
    }
}
