/*
 * Describes one store listed under a restaurant: title, code, phone, floor, an int restaurant flag
 * and nine link strings. @SerializedName maps each snake_case JSON key, such as link_takeout, onto
 * a camelCase field, so Gson reads the server's keys while Java code uses the camelCase names.
 * Every string getter returns an empty string when the value is unset, so an absent link and an
 * empty one look the same, and isRestaurant defaults to 0.
 */
package com.ixvovo.globalmall.model.rifartek;

import com.google.gson.annotations.SerializedName;

public class RestaurantStoreInfo {

    private String title;
    private String code;
    private String phone;
    private String floor;
    /**
     * When is_restaurant is absent, the field stays 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("is_restaurant")
    private int isRestaurant;
    /**
     * The annotation value must match the JSON key exactly, including case; renaming the Java
     * field leaves the key unchanged.
     */
    @SerializedName("link_takeout")
    private String linkTakeout;
    @SerializedName("link_ubereat")
    private String linkUberEat;
    @SerializedName("link_foodpanda")
    private String linkFoodPanda;
    @SerializedName("link_delivery")
    private String linkDelivery;
    @SerializedName("link_rsv")
    private String linkRsv;
    @SerializedName("link_shop")
    private String linkShop;
    @SerializedName("link_partial_delivery")
    private String linkPartialDelivery;
    @SerializedName("link_line")
    private String linkLine;
    @SerializedName("link_entertainment")
    private String linkEntertainment;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getFloor() {
        return floor == null ? "" : floor;
    }

    public int getIsRestaurant() {
        return isRestaurant;
    }

    /**
     * Because these getters never return null, a caller checking whether a link exists should test
     * for an empty string.
     */
    public String getLinkDelivery() {
        return linkDelivery == null ? "" : linkDelivery;
    }

    public String getLinkEntertainment() {
        return linkEntertainment == null ? "" : linkEntertainment;
    }

    public String getLinkFoodPanda() {
        return linkFoodPanda == null ? "" : linkFoodPanda;
    }

    public String getLinkLine() {
        return linkLine == null ? "" : linkLine;
    }

    public String getLinkPartialDelivery() {
        return linkPartialDelivery == null ? "" : linkPartialDelivery;
    }

    public String getLinkRsv() {
        return linkRsv == null ? "" : linkRsv;
    }

    public String getLinkShop() {
        return linkShop == null ? "" : linkShop;
    }

    public String getLinkTakeout() {
        return linkTakeout == null ? "" : linkTakeout;
    }

    public String getLinkUberEat() {
        return linkUberEat == null ? "" : linkUberEat;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Setters store values as given, and setting null makes the matching getter return an empty
     * string again.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setIsRestaurant(int isRestaurant) {
        this.isRestaurant = isRestaurant;
    }

    public void setLinkDelivery(String linkDelivery) {
        this.linkDelivery = linkDelivery;
    }

    public void setLinkEntertainment(String linkEntertainment) {
        this.linkEntertainment = linkEntertainment;
    }

    public void setLinkFoodPanda(String linkFoodPanda) {
        this.linkFoodPanda = linkFoodPanda;
    }

    public void setLinkLine(String linkLine) {
        this.linkLine = linkLine;
    }

    public void setLinkPartialDelivery(String linkPartialDelivery) {
        this.linkPartialDelivery = linkPartialDelivery;
    }

    public void setLinkRsv(String linkRsv) {
        this.linkRsv = linkRsv;
    }

    public void setLinkShop(String linkShop) {
        this.linkShop = linkShop;
    }

    public void setLinkTakeout(String linkTakeout) {
        this.linkTakeout = linkTakeout;
    }

    public void setLinkUberEat(String linkUberEat) {
        this.linkUberEat = linkUberEat;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
