/*
 * Mutable floor and lot pair. Unlike the empty-string getters in ShopList, these getters return
 * null when a field is unset.
 */
package com.ixvovo.globalmall.model;

public class Location {
    private String floor;

    private String lot;

    public String getFloor() {
        return floor;
    }

    public String getLot() {
        return lot;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }
}
