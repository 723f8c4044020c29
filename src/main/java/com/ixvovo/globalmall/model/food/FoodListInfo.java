package com.ixvovo.globalmall.model.food;

/**
 * One restaurant of a mall as listed by the food list: name, floor, phone, picture and the
 * booking or delivery link (empty when it takes no booking).
 */
public class FoodListInfo {
    private String export_uid;
    private String name;
    private String floor_name;
    private String contact_tel;
    private String image_url;
    private String booking_delivery;

    public String getExport_uid() {
        return export_uid == null ? "" : export_uid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getFloor_name() {
        return floor_name == null ? "" : floor_name;
    }

    public String getContact_tel() {
        return contact_tel == null ? "" : contact_tel;
    }

    public String getImageUrl() {
        return image_url == null ? "" : image_url;
    }

    /** Never null: "" when the restaurant offers no booking or delivery link. */
    public String getBooking_delivery() {
        return booking_delivery == null ? "" : booking_delivery;
    }
}
