/*
 * Describes one restaurant entry: title, logo, banner, an int code, a link, promotion and
 * display_sn numbers, and nested lists of categories and stores. The @SerializedName annotations
 * map the JSON keys ec_promote, app_promote, display_sn, category_info and store_info onto
 * camelCase fields, while the other fields use their own names as keys. String getters return an
 * empty string and list getters return a new empty list when a value is unset, and the int fields
 * default to 0.
 */
package com.ixvovo.globalmall.model.rifartek;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RestaurantInfo {

    public static final int PARAM_RESTAURANTINFO_FALSE = 0;
    public static final int PARAM_RESTAURANTINFO_TURE = 1;
    private String title;
    private String logo;
    private String banner;
    private int code;
    private String link;
    /**
     * Renaming the Java field leaves the JSON key as it is, but editing the annotation value
     * changes which key is read.
     */
    @SerializedName("ec_promote")
    private int ecPromote;
    @SerializedName("app_promote")
    private int appPromote;
    @SerializedName("display_sn")
    private int displaySn;
    @SerializedName("category_info")
    private List<RestaurantCategoryInfo> categoryInfoList;
    @SerializedName("store_info")
    private List<RestaurantStoreInfo> storeInfoList;

    public int getAppPromote() {
        return appPromote;
    }

    public String getBanner() {
        return banner == null ? "" : banner;
    }

    /**
     * An unset list gives a new empty list on each call, so changes to the result are lost; use
     * setCategoryInfoList to store a list.
     */
    public List<RestaurantCategoryInfo> getCategoryInfoList() {
        return categoryInfoList == null ? new ArrayList<>() : categoryInfoList;
    }

    public int getCode() {
        return code;
    }

    public int getDisplaySn() {
        return displaySn;
    }

    public int getEcPromote() {
        return ecPromote;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public List<RestaurantStoreInfo> getStoreInfoList() {
        return storeInfoList == null ? new ArrayList<>() : storeInfoList;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setAppPromote(int appPromote) {
        this.appPromote = appPromote;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCategoryInfoList(List<RestaurantCategoryInfo> categoryInfoList) {
        this.categoryInfoList = categoryInfoList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDisplaySn(int displaySn) {
        this.displaySn = displaySn;
    }

    public void setEcPromote(int ecPromote) {
        this.ecPromote = ecPromote;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Stores the caller's list itself, and null brings back the empty-list default on reads.
     */
    public void setStoreInfoList(List<RestaurantStoreInfo> storeInfoList) {
        this.storeInfoList = storeInfoList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
