package app.adapter;

import java.util.ArrayList;

/**
 * The labels of one wheel of an options picker, e.g. the minute choices "00" and "30" of the
 * parking booking time.
 */
public final class StringList extends ArrayList<String> {
}
