/*
 * Reply carrying one int trans_amt, which reads as 0 when the value is unset.
 */
package com.ixvovo.globalmall.model.member;

public class MemberTransAmountWithinDurationResponse extends MemberResponse {

    private int trans_amt;

    public int getTrans_amt() {
        return trans_amt;
    }

    public void setTrans_amt(int trans_amt) {
        this.trans_amt = trans_amt;
    }
}
