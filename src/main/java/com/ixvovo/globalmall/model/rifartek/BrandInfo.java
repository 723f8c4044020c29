/*
 * Brand record holding text fields, three integer ordering or promotion values, and nested
 * category and store lists. SerializedName annotations bind snake_case JSON keys to camelCase
 * fields for Gson, while unannotated fields use their own names. String getters turn null into an
 * empty string; integer and list getters return the fields as stored.
 */
package com.ixvovo.globalmall.model.rifartek;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandInfo {
    private String code;//string,
    private String title;//string,
    private String banner;//string,
    private String logo;//string,
    /**
     * Without this annotation Gson would look for a shortDesc key and leave the field null when
     * the data says short_desc.
     */
    @SerializedName("short_desc")
    private String shortDesc;//string,
    @SerializedName("brand_story")
    private String brandStory;//string,
    @SerializedName("brand_website")
    private String brandWebsite;//string,
    @SerializedName("display_sn")
    private int displaySn;//int,
    @SerializedName("app_promote")
    private int appPromote;//int,
    @SerializedName("ec_promote")
    private int ecPromote;//int,
    private String link;//string,
    /**
     * Nested arrays are decoded into typed lists because the element types are declared in the
     * field generics.
     */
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

    public String getBrandStory() {
        return brandStory == null ? "" : brandStory;
    }

    public String getBrandWebsite() {
        return brandWebsite == null ? "" : brandWebsite;
    }

    /**
     * Unlike the string getters, the list getters return null when the key was absent, so callers
     * must check before iterating.
     */
    public List<RestaurantCategoryInfo> getCategoryInfoList() {
        return categoryInfoList;
    }

    public String getCode() {
        return code == null ? "" : code;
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

    public String getShortDesc() {
        return shortDesc == null ? "" : shortDesc;
    }

    public List<RestaurantStoreInfo> getStoreInfoList() {
        return storeInfoList;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Setters store values as given, including null; a null string set here reads back as an empty
     * string through its getter.
     */
    public void setAppPromote(int appPromote) {
        this.appPromote = appPromote;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBrandStory(String brandStory) {
        this.brandStory = brandStory;
    }

    public void setBrandWebsite(String brandWebsite) {
        this.brandWebsite = brandWebsite;
    }

    public void setCategoryInfoList(List<RestaurantCategoryInfo> categoryInfoList) {
        this.categoryInfoList = categoryInfoList;
    }

    public void setCode(String code) {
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

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setStoreInfoList(List<RestaurantStoreInfo> storeInfoList) {
        this.storeInfoList = storeInfoList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
