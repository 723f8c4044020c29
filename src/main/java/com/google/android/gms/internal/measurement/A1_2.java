package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.HashMap;

/**
 * Bulk reader of the Google services settings: loads every key under a set of prefixes. An
 * instance makes the map that the rows are put into.
 */
public final class A1_2 {

    /** A map sized for {@code count} rows. */
    public HashMap b (int count) {
        return new HashMap(count, 1f);
    }

    /**
     * Queries the provider for every key that starts with one of {@code prefixes} and returns the
     * key to value map that {@code factory} makes. A provider that cannot be reached throws D1_2;
     * a query without rows gives an empty map.
     */
    public static HashMap a (ContentResolver resolver, String[] prefixes, A1_2 factory) throws D1_2 {
        Cursor cursor = resolver.query(x1_2.b, null, null, prefixes, null);
        if (cursor == null) {
            throw new D1_2("Unable to query GServices for prefixes");
        }
        try {
            HashMap values = factory.b(cursor.getCount());
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } finally {
            cursor.close();
        }
    }
}
