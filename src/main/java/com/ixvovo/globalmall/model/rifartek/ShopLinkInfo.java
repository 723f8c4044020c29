/*
 * Holds one shop link: title, image, mobile link and an int display_sn. The string getters return
 * empty strings for missing values, and display_sn defaults to 0.
 */
package com.ixvovo.globalmall.model.rifartek;

public class ShopLinkInfo {

    private String title;
    private String img;
    private String mobileLink;
    private int display_sn;

    public int getDisplay_sn() {
        return display_sn;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getMobileLink() {
        return mobileLink == null ? "" : mobileLink;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
