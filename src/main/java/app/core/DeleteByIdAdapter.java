/*
 * Deletes one row by primary key from either the Notify or the Tag table, picked by the variant
 * given at construction; Room's adapter binds each entity passed to it and runs the query.
 */
package app.core;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByIdAdapter extends EntityDeletionOrUpdateAdapter {
    // 0: Notify, otherwise Tag
    public final int variant;

    public DeleteByIdAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `Notify` WHERE `id` = ?";
            default:
                return "DELETE FROM `Tag` WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The cast must match the variant: passing a TagEntity to variant 0, or a NotifyEntity to
        // any other variant, throws ClassCastException.
        switch (this.variant) {
            case 0:
                // Slot 1 is the only placeholder in the query from createQuery, so only the id of
                // the entity is bound.
                supportSQLiteStatement.bindLong(1, ((NotifyEntity) obj).id);
                return;
            default:
                supportSQLiteStatement.bindLong(1, ((TagEntity) obj).id);
                return;
        }
    }
}
