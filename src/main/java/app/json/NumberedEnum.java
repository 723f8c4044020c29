package app.json;

/**
 * An enum whose constants are written to JSON as their number instead of their name.
 */
public interface NumberedEnum {
    int getNumber();
}
