package app.session;

import java.util.regex.Pattern;

/**
 * One queued entry of {@link SessionStore}: two parts, stored as "first!second".
 */
public final class SessionToken {
    /**
     * What a part may hold: letters, digits and -_.~%, 1 to 900 characters.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String first;
    public final String second;
    public final String serialized;

    public SessionToken(String first, String second) {
        this.first = first;
        this.second = second;
        this.serialized = first + "!" + second;
    }
}
