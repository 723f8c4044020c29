package com.alnovik.welravio.bean;

/**
 * A tag as the tag cloud knows it: its cloud id, the event id (rid) it reports under, its beacon
 * numbers and its type.
 */
public class Visitor {
    private int id;
    private String rid;
    private String uuid;
    private int major;
    private int minor;
    private String type;

    public int getId() {
        return id;
    }

    public String getRid() {
        return rid == null ? "" : rid;
    }

    public int getMinor() {
        return minor;
    }

    /** The tag type's value, see TagType; never null. */
    public String getType() {
        return type == null ? "" : type;
    }
}
