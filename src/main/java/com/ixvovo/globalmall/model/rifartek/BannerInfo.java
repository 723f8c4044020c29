/*
 * Banner record with no constructor or setters, so its fields are filled from outside, such as by
 * JSON decoding; every getter maps a null field to an empty string.
 */
package com.ixvovo.globalmall.model.rifartek;

public class BannerInfo {
    private String code;
    private String display_sn;
    private String display_area_code;
    private String title;
    private String short_desc;
    private String img;
    private String img_mobile;
    private String img_app;
    private String link;
    private String store_code;

    /**
     * The empty-string fallback lets callers use values without null checks; for example, a banner
     * whose data lacks link returns "" from getLink().
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDisplay_area_code() {
        return display_area_code == null ? "" : display_area_code;
    }

    public String getDisplay_sn() {
        return display_sn == null ? "" : display_sn;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getImg_app() {
        return img_app == null ? "" : img_app;
    }

    public String getImg_mobile() {
        return img_mobile == null ? "" : img_mobile;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public String getShort_desc() {
        return short_desc == null ? "" : short_desc;
    }

    public String getStore_code() {
        return store_code == null ? "" : store_code;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
