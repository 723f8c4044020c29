/*
 * A town with its city code, postal code and name, whose getters return text and never null.
 */
package com.ixvovo.globalmall.model.city;

public class TownInfo {
    private String city_code;
    private int post_code;
    private String town_name;

    public String getCity_code() {
        return city_code == null ? "" : city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    /**
     * The postal code is stored as an int but returned as text: 220 gives "220", and an unset
     * value gives "0" rather than "".
     */
    public String getPost_code() {
        return String.valueOf(post_code);
    }

    public void setPost_code(int post_code) {
        this.post_code = post_code;
    }

    public String getTown_name() {
        return town_name == null ? "" : town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }
}
