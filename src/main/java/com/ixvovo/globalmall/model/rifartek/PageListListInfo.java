/*
 * Page entry record with codes, a date range, display order and area, title, description, three
 * image variants, a link, store name, a show code and a list of tags. Every getter avoids null:
 * strings fall back to an empty string and the tag list to a new empty list.
 */
package com.ixvovo.globalmall.model.rifartek;

import java.util.ArrayList;
import java.util.List;

public class PageListListInfo {
    private String code;
    private String store_code;
    /**
     * Dates are strings as received; getters give an empty string when a date is absent, which
     * date parsing would reject.
     */
    private String date_start;
    private String date_end;
    private String display_sn;
    private String display_area_code;
    private String title;
    private String short_desc;
    private String img;
    private String img_mobile;
    private String img_app;
    private String link;
    private String store_name;
    private String show_code;
    private List<TagInfo> tag_info;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDate_end() {
        return date_end == null ? "" : date_end;
    }

    public String getDate_start() {
        return date_start == null ? "" : date_start;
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

    public String getShow_code() {
        return show_code == null ? "" : show_code;
    }

    public String getStore_code() {
        return store_code == null ? "" : store_code;
    }

    public String getStore_name() {
        return store_name == null ? "" : store_name;
    }

    /**
     * When no tags were supplied, a fresh list is made on each call, so changes to it are not
     * stored here.
     */
    public List<TagInfo> getTag_info() {
        return tag_info == null ? new ArrayList<>() : tag_info;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Tag entry nested in each page entry, holding a code and title with the same empty-string
     * fallback.
     */
    public static class TagInfo{
        private String code;
        private String title;

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }
    }
}
