package app.callback;

import android.database.Cursor;
import android.net.Uri;

/**
 * A content provider connection that answers queries until it is closed.
 */
public interface DataSource {

    /** The rows of {@code uri} matching {@code selectionArgs}, or null when they cannot be read. */
    Cursor query (Uri uri, String[] projection, String[] selectionArgs);

    /** Releases the connection. */
    void close ();
}
