/*
 * Index button record with code, order, title, link and image text; each getter substitutes an
 * empty string for a missing value.
 */
package com.ixvovo.globalmall.model.rifartek;

public class IndexBtnInfo {
    private String code;
    private String display_sn;
    private String title;
    private String link;
    private String img;

    public String getCode() {
        return code == null ? "" : code;
    }

    /**
     * Display order is kept as text, so ordering by it numerically needs parsing.
     */
    public String getDisplay_sn() {
        return display_sn == null ? "" : display_sn;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
