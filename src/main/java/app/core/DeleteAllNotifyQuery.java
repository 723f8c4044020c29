/*
 * Holds Room's shared, reusable statement that deletes every row of the notify table; callers must
 * acquire it and release it afterwards.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllNotifyQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // SQLite table names ignore case, so this lowercase name hits the same table that is
        // created as `Notify`.
        return "DELETE FROM notify";
    }

    public DeleteAllNotifyQuery(RoomDatabase database) {
        super(database);
    }
}
