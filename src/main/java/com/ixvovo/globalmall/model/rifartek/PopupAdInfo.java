/*
 * Describes one popup advertisement: title, image, link, code, display count and start and end
 * dates, all kept as strings. It has no setters; PopupAdResponse fills it through Gson, and every
 * getter returns an empty string for a missing field.
 */
package com.ixvovo.globalmall.model.rifartek;

public class PopupAdInfo {

    private String title;
    private String img;
    private String link;
    private String code;
    private String display_cnt;
    private String date_start;
    private String date_end;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDate_end() {
        return date_end == null ? "" : date_end;
    }

    public String getDate_start() {
        return date_start == null ? "" : date_start;
    }

    public String getDisplay_cnt() {
        return display_cnt == null ? "" : display_cnt;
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
