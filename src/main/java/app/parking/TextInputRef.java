package app.parking;

/**
 * A text entered on a form, as the booking request reads it.
 */
public final class TextInputRef {
    public String text;
}
