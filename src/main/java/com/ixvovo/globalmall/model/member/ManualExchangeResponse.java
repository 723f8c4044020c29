/*
 * Response for barcode point exchange, holding the list of exchange activities read from the
 * event_list key.
 */
package com.ixvovo.globalmall.model.member;

import com.google.gson.annotations.SerializedName;

import com.ixvovo.globalmall.model.velderel.ManualExchangeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 條碼兌點 Response
 */
public class ManualExchangeResponse extends MemberResponse{

    /**
     * 兌點活動列表
     */
    @SerializedName("event_list")
    private List<ManualExchangeInfo> eventList;

    /**
     * Returns a new empty list when unset, so callers can loop over it directly; that list is not
     * stored back.
     */
    public List<ManualExchangeInfo> getEventList() {
        return eventList == null ? new ArrayList<>() : eventList;
    }

    public void setEventList(List<ManualExchangeInfo> eventList) {
        this.eventList = eventList;
    }
}
