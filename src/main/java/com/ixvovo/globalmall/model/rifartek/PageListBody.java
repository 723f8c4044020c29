/*
 * Page list query body with store, display area and tag codes plus a date range, set through a
 * constructor or the setters; fields never set stay null.
 */
package com.ixvovo.globalmall.model.rifartek;

public class PageListBody {
    /**
     * Preset values for the display area and tag code fields.
     */
    public static final String PARAM_DISPLAYAREACODE_RESTAURANT = "APPRestaurant";
    public static final String PARAM_TAG_CODE_ALL = "all";
    private String store_code;
    private String display_area_code;
    private String tag_code;
    private String date_start;
    private String date_end;

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    public void setDate_start(String date_start) {
        this.date_start = date_start;
    }

    public void setDisplay_area_code(String display_area_code) {
        this.display_area_code = display_area_code;
    }

    public void setStore_code(String store_code) {
        this.store_code = store_code;
    }

    public void setTag_code(String tag_code) {
        this.tag_code = tag_code;
    }

    /**
     * Sets only the store and tag codes; the display area and dates need the setters.
     */
    public PageListBody(String store_code, String tag_code) {
        this.store_code = store_code;
        this.tag_code = tag_code;
    }

    public PageListBody() {
    }
}
