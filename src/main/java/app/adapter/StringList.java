package app.adapter;

import java.util.ArrayList;

/**
 * Adds nothing to ArrayList; it only gives string lists their own type.
 */
public final class StringList extends ArrayList<String> {
}
