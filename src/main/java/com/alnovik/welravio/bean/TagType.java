package com.alnovik.welravio.bean;

/**
 * The kind of a bound tag, as the tag cloud names it in a visitor's type field.
 */
public abstract class TagType {
    private final String value;

    private TagType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /** A tag the owner bought and keeps. */
    public static final class OWNED extends TagType {
        public static final OWNED INSTANCE = new OWNED();

        private OWNED() {
            super("owned");
        }
    }

    /** A tag lent for a day; it is dropped from the list once that day is over. */
    public static final class RENTAL extends TagType {
        public static final RENTAL INSTANCE = new RENTAL();

        private RENTAL() {
            super("rental");
        }
    }
}
