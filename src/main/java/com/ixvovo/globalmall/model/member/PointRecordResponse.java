/*
 * Response with a list of PointInfo, returned as stored and so null when absent.
 */
package com.ixvovo.globalmall.model.member;

import java.util.ArrayList;

public class PointRecordResponse extends MemberResponse {

    private ArrayList<PointInfo> point_list;

    public ArrayList<PointInfo> getPoint_list() {
        return point_list;
    }
}
