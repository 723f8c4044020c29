/*
 * A city, with its code and counties text, holding a list of towns; getters never return null.
 */
package com.ixvovo.globalmall.model.city;

import java.util.ArrayList;
import java.util.List;

public class City {
    private String city_code;
    private String counties;
    private List<TownInfo> town_info;

    public String getCity_code() {
        return city_code == null ? "" : city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCounties() {
        return counties == null ? "" : counties;
    }

    public void setCounties(String counties) {
        this.counties = counties;
    }

    public List<TownInfo> getTown_info() {
        // When town_info is null, a new empty list is returned each time and is not stored, so
        // items added to it are lost; use setTown_info instead.
        return town_info == null ? new ArrayList<>() : town_info;
    }

    public void setTown_info(List<TownInfo> town_info) {
        this.town_info = town_info;
    }
}
