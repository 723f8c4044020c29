/*
 * Shop record with a code, id, name, phone, sort order and three timestamps kept as plain strings.
 * Setters store null as given, but every String getter turns null into "", so callers can
 * concatenate or compare results without null checks. sort is a primitive int, so it reads 0 until
 * it is set.
 */
package com.ixvovo.globalmall.model;

public class ShopList{

    private String code;

    private String created_at;

    private String deleted_at;

    private String id;

    private String shop_name;

    private int sort;

    private String tel;

    private String updated_at;

    /**
     * The same null-to-"" rule applies to every String getter below. For example, after
     * setCode(null), getCode() returns "".
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public String getCreated_at() {
        return created_at == null ? "" : created_at;
    }

    public String getDeleted_at() {
        return deleted_at == null ? "" : deleted_at;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getShop_name() {
        return shop_name == null ? "" : shop_name;
    }

    /**
     * No null mapping is needed here, because an int field defaults to 0.
     */
    public int getSort() {
        return sort;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    public String getUpdated_at() {
        return updated_at == null ? "" : updated_at;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

}
