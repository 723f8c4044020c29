/*
 * Builds the query for the store-information request from a Calendar time and a party size. The
 * company and brand ids are read separately through getters that give "" when unset.
 */
package com.ixvovo.globalmall.model.reservation;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 查詢可訂位店家資訊 請求
 */
public class ReserveStoreInformationBody {

    private static final String RESERVE_STORE_INFORMATION_LANGUAGE = "language";
    private static final String RESERVE_STORE_INFORMATION_PARTY_SIZE = "partySize";
    private static final String RESERVE_STORE_INFORMATION_TIME = "time";

    private String companyId;
    private String brandId;
    /**
     * Stored by reference: getTime returns this same Calendar, so changing it, or the one passed
     * in, changes the next query.
     */
    private Calendar time;
    private int partySize;

    public ReserveStoreInformationBody(String companyId, String brandId, Calendar time, int people) {
        this.companyId = companyId;
        this.brandId = brandId;
        this.time = time;
        partySize = people;
    }

    public String getBrandId() {
        return brandId != null ? brandId : "";
    }

    public String getCompanyId() {
        return companyId != null ? companyId : "";
    }

    public Map<String, String> getQueryMap() {
        Map<String, String> queryMap = new HashMap<>();
        // Whole seconds, truncated: 12,345,678 ms gives "12345". A null time throws
        // NullPointerException here.
        queryMap.put(RESERVE_STORE_INFORMATION_TIME, String.valueOf(time.getTimeInMillis() / 1000));
        queryMap.put(RESERVE_STORE_INFORMATION_PARTY_SIZE, String.valueOf(partySize));
        queryMap.put(RESERVE_STORE_INFORMATION_LANGUAGE, "zh");
        return queryMap;
    }

    public Calendar getTime() {
        return time;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setTime(Calendar time) {
        this.time = time;
    }

}
