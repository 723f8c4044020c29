/*
 * Groups CouponInfo items under a list code and name, with a constant to compare the code against.
 */
package com.ixvovo.globalmall.model.coupon;

import java.util.ArrayList;
import java.util.List;

public class AwardInfo {

    /**
     * getList_code() returns "" rather than null, so an equals test against this constant is false
     * for a missing code.
     */
    public static final String LIST_CODE_003 = "003";

    private String list_code;
    private String list_name;
    private List<CouponInfo> list_type;

    public String getList_code() {
        return list_code == null ? "" : list_code;
    }

    public void setList_code(String list_code) {
        this.list_code = list_code;
    }

    /**
     * Unlike the other getters, this one passes null through when no name was set.
     */
    public String getList_name() {
        return list_name;
    }

    public void setList_name(String list_name) {
        this.list_name = list_name;
    }

    /**
     * While the field is unset, each call returns a new empty list, so additions to it are lost.
     */
    public List<CouponInfo> getList_type() {
        return list_type == null ? new ArrayList<CouponInfo>() : list_type;
    }

    public void setList_type(List<CouponInfo> list_type) {
        this.list_type = list_type;
    }
}
