/*
 * Read-only payment line holding an amount, a total and a name as strings; getters return an empty
 * string for null and parse no numbers.
 */
package com.ixvovo.globalmall.model.member;

public class Pay {

    private String pay_amt;
    private String pay_amt_total;
    private String pay_name;

    public String getPay_amt() {
        return pay_amt == null ? "" : pay_amt;
    }

    public String getPay_amt_total() {
        return pay_amt_total == null ? "" : pay_amt_total;
    }

    public String getPay_name() {
        return pay_name == null ? "" : pay_name;
    }
}
