package model;

/**
 * One push notification kept for the debug toolkit's notification list: its title, its text and
 * when it arrived. Stored as JSON in the "notification_prefs" preferences.
 */
public final class StringUtils {
    public String title;
    public String message;
    public String receivedAt;
}
