/*
 * Builds the query parameters for the reservable-store list request: type, party size and a
 * yyyy-MM-dd date. The group id stays out of the map and is read through getGroupId, which gives
 * "" when unset. The date Calendar is created in the constructor and later changed in place by
 * setDate.
 */
package com.ixvovo.globalmall.model.reservation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 查詢可訂位店家清單 請求
 */
public class ReserveStoreListBody {

    private static final String RESERVE_SEARCH_STORE_QUERY_TYPE = "type";
    private static final String RESERVE_SEARCH_STORE_QUERY_SIZE = "size";
    private static final String RESERVE_SEARCH_STORE_QUERY_DATE = "date";
    private static final String RESERVE_SEARCH_STORE_QUERY_LANGUAGE = "language";

    private String groupId;

    @InlineGetStoreType.InlineGetStoreTypeDef
    private String type;
    private int size;
    /**
     * Keeps the time of day from Calendar.getInstance, but only its day part is formatted.
     */
    private Calendar date;

    public ReserveStoreListBody(@InlineGetStoreType.InlineGetStoreTypeDef String type, String groupId,
                                int size, int year, int month, int dayOfMonth) {
        this.type = type;
        this.groupId = groupId;
        this.size = size;
        date = Calendar.getInstance();
        date.set(year, month, dayOfMonth);
    }

    public String getGroupId() {
        return groupId != null ? groupId : "";
    }

    public Map<String, String> getQueryMap() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put(RESERVE_SEARCH_STORE_QUERY_TYPE, type);
        queryMap.put(RESERVE_SEARCH_STORE_QUERY_SIZE, String.valueOf(size));
        // Calendar.set takes 0-based months, so month 11 with dayOfMonth 31 formats as "-12-31".
        // An out-of-range day rolls forward, because the calendar is lenient.
        queryMap.put(RESERVE_SEARCH_STORE_QUERY_DATE, simpleDateFormat.format(date.getTime()));
        return queryMap;
    }

    public void setDate(int year, int month, int dayOfMonth) {
        date.set(year, month, dayOfMonth);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(@InlineGetStoreType.InlineGetStoreTypeDef String type) {
        this.type = type;
    }
}
