/*
 * Restaurant query body with a store code, a title and five service flags stored as boxed
 * Integers, bound to snake_case keys via SerializedName. Flags take the 0 and 1 constants; a flag
 * left null stays unset in the object, while most getters report it as 0.
 */
package com.ixvovo.globalmall.model.rifartek;

import com.google.gson.annotations.SerializedName;

public class GetRestaurantBody {
    /**
     * Values written into the flag fields: 0 for off and 1 for on.
     */
    public static final int PARAM_GETRESTAURANTBODY_FALSE = 0;
    public static final int PARAM_GETRESTAURANTBODY_TURE = 1;
    @SerializedName("store_code")
    private String storeCode;//string,
    /**
     * Integer rather than int so an unset flag can stay null instead of becoming 0.
     */
    @SerializedName("is_inline")
    private Integer isInline;//int,
    @SerializedName("is_takeout")
    private Integer isTakeout;//int,
    @SerializedName("is_delivery")
    private Integer isDelivery;//int,
    @SerializedName("is_partial_delivery")
    private Integer isPartialDelivery;//int,
    @SerializedName("is_reservation")
    private Integer isReservation;//int,
    private String title;//string,

    public Integer getIsDelivery() {
        return isDelivery == null ? PARAM_GETRESTAURANTBODY_FALSE : isDelivery;
    }

    public Integer getIsInline() {
        return isInline == null ? PARAM_GETRESTAURANTBODY_FALSE : isInline;
    }

    public Integer getIsPartialDelivery() {
        return isPartialDelivery == null ? PARAM_GETRESTAURANTBODY_FALSE : isPartialDelivery;
    }

    /**
     * Returns the stored value directly, so an unset reservation flag reads back as null, not 0 as
     * the other flag getters give.
     */
    public Integer getIsReservation() {
        return isReservation;
    }

    public Integer getIsTakeout() {
        return isTakeout == null ? PARAM_GETRESTAURANTBODY_FALSE : isTakeout;
    }

    public String getStoreCode() {
        return storeCode == null ? "" : storeCode;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setIsDelivery(Integer isDelivery) {
        this.isDelivery = isDelivery;
    }

    public void setIsInline(Integer isInline) {
        this.isInline = isInline;
    }

    public void setIsPartialDelivery(Integer isPartialDelivery) {
        this.isPartialDelivery = isPartialDelivery;
    }

    public void setIsReservation(Integer isReservation) {
        this.isReservation = isReservation;
    }

    public void setIsTakeout(Integer isTakeout) {
        this.isTakeout = isTakeout;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
