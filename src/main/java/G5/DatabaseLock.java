package G5;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema step of the tag SDK database from version 1 to 2: version 2 keeps a history of the
 * notifications the tag events raised, in the Notify table.
 */
public final class DatabaseLock extends Migration {

    public DatabaseLock() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `Notify` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `create_at` INTEGER NOT NULL)");
    }
}
