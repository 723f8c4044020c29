/*
 * Page tag record with code, title, image and display order text.
 */
package com.ixvovo.globalmall.model.rifartek;

public class PageTagInfo {
    private String code;
    private String title;
    private String img;
    private String display_sn;

    /**
     * Code and display order come back as stored, possibly null, while title and image fall back
     * to empty strings.
     */
    public String getCode() {
        return code;
    }

    public String getDisplay_sn() {
        return display_sn;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
