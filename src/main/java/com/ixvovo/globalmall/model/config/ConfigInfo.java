/*
 * Carries one configuration entry (key, value, title, type, image and an edit timestamp) as plain
 * strings, each with a getter and setter. Every getter turns a null field into an empty string, so
 * a new or partly filled entry never yields null. Setters store their argument unchanged, null
 * included.
 */
package com.ixvovo.globalmall.model.config;

public class ConfigInfo {

    private String edit_datetime;
    private String image;
    private String key;
    private String title;
    private String type;
    private String value;

    /**
     * The timestamp stays as text; nothing here parses it or checks its format.
     */
    public String getEdit_datetime() {
        return edit_datetime == null ? "" : edit_datetime;
    }

    public void setEdit_datetime(String edit_datetime) {
        this.edit_datetime = edit_datetime;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
