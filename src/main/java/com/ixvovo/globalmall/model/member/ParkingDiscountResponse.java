/*
 * Response holding a car list and a note; when they are null, the getters return a new empty list
 * or an empty string.
 */
package com.ixvovo.globalmall.model.member;

import java.util.ArrayList;
import java.util.List;

public class ParkingDiscountResponse extends MemberResponse {

    private List<ParkingDiscountSearchBean> car_list;

    private String note;

    public List<ParkingDiscountSearchBean> getCar_list() {
        return car_list == null ? new ArrayList<>() : car_list;
    }

    public String getNote() {
        return note == null ? "" : note;
    }
}
