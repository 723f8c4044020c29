/*
 * Holds one shop's title, code and parking reservation count, all as strings; each getter returns
 * an empty string when its value is missing.
 */
package com.ixvovo.globalmall.model.rifartek;

public class ShopInfo {

    private String title;
    private String parking_rsv_cnt;
    private String code;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getParking_rsv_cnt() {
        return parking_rsv_cnt == null ? "" : parking_rsv_cnt;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
