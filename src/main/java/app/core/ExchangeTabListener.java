package app.core;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Update adapter of the tag SDK's Auth table: rewrites the stored credentials and token of the
 * row with the entity's id. The int picks the table; only 0 (Auth) exists.
 */
public final class ExchangeTabListener extends EntityDeletionOrUpdateAdapter {
    public final int tableIndex;

    public ExchangeTabListener(RoomDatabase database, int tableIndex) {
        super(database);
        this.tableIndex = tableIndex;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `Auth` SET `id` = ?,`a01` = ?,`a02` = ?,`a03` = ?,`a04` = ?,`a05` = ?,`a06` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AuthEntity auth = (AuthEntity) entity;
        statement.bindLong(1, auth.id);
        String[] values = {auth.appId, auth.apiKey, auth.appName, auth.email, auth.pwd, auth.token};
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                statement.bindNull(i + 2);
            } else {
                statement.bindString(i + 2, values[i]);
            }
        }
        statement.bindLong(8, auth.id);
    }
}
