package app.inspector.model;

/** One HTTP header of a logged transaction, as the HTTP log stores it in JSON. */
public final class HeaderEntry {

    public String name;
    public String value;
}
