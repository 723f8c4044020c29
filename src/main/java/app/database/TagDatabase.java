package app.database;

import com.alnovik.welravio.database.FMTDatabase;

/**
 * Access to the tag SDK's database, which MyApplication builds once at start-up.
 */
public final class TagDatabase {

    private TagDatabase() {
    }

    /**
     * The database built at start-up; asking before it exists is a programming error.
     */
    public static FMTDatabase getInstance() {
        FMTDatabase database = FMTDatabase.INSTANCE;
        if (database == null) {
            throw new IllegalStateException("The tag database is not built yet");
        }
        return database;
    }
}
