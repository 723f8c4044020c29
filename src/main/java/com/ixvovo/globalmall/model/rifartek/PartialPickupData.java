/*
 * Mutable holder for one pickup entry: title, date, number, location, image, code, email,
 * quantity, order id, a list of codes and a maximum quantity. Unlike the response models in this
 * package, it has setters, so code can build it one field at a time. The getters return an empty
 * string or a new empty list for unset fields.
 */
package com.ixvovo.globalmall.model.rifartek;

import java.util.ArrayList;
import java.util.List;

public class PartialPickupData {

    private String title;
    private String date;
    private String number;
    private String location;
    private String image;
    private String code;
    private String email;
    /**
     * Both qty and maxQty are strings, so comparing them needs parsing, and an unset value reads
     * back as "".
     */
    private String qty;
    private String order_uid;
    private List<String> codeList;
    private String maxQty;

    public String getCode() {
        return code == null ? "" : code;
    }

    /**
     * An unset list gives a new empty list on each call, and additions to it are lost, so call
     * setCodeList to keep items.
     */
    public List<String> getCodeList() {
        return codeList == null ? new ArrayList<>() : codeList;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public String getMaxQty() {
        return maxQty == null ? "" : maxQty;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public String getOrder_uid() {
        return order_uid == null ? "" : order_uid;
    }

    public String getQty() {
        return qty == null ? "" : qty;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Keeps a reference to the caller's list, so the caller's later changes show up here; passing
     * null brings back the empty-list default.
     */
    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMaxQty(String maxQty) {
        this.maxQty = maxQty;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrder_uid(String order_uid) {
        this.order_uid = order_uid;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
