/*
 * Supplies the schema callbacks that Room's open helper calls for two databases, picked by which
 * constructor ran: the app database with the Tag, Auth and Notify tables, and the debug database
 * with one HTTP transaction table. createAllTables builds the tables and writes the schema
 * identity row; dropAllTables removes them and tells the registered callbacks; onCreate and onOpen
 * forward to those callbacks; onValidateSchema compares the live tables with the expected layout.
 * The schema version given to the superclass, the CREATE statements and the expected column lists
 * must all change together, or validation fails on open.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.alnovik.welravio.database.FMTDatabase_Impl;
import com.ixvovo.wmadebugtoolkit.db.HttpTransactionDebugToolDB_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class TagDbOpenCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    // 0: FMTDatabase_Impl, 1: HttpTransactionDebugToolDB_Impl
    public final int variant;

    /**
     * Schema version 2 for the app database; the open helper compares it with the version stored
     * in the file to decide whether migration is needed.
     */
    public TagDbOpenCallback(FMTDatabase_Impl database) {
        super(2);
        this.variant = 0;
        this.database = database;
    }

    public TagDbOpenCallback(HttpTransactionDebugToolDB_Impl database) {
        // Schema version 1 for the debug database.
        super(1);
        this.variant = 1;
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                // Tag uses a plain INTEGER primary key with no AUTOINCREMENT, so its ids come from
                // the inserted values rather than from a counter.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`id` INTEGER NOT NULL, `eid` TEXT NOT NULL, `uuid` TEXT NOT NULL, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `type` TEXT NOT NULL, `nickname` TEXT NOT NULL, `create_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Auth` (`id` INTEGER NOT NULL, `a01` TEXT NOT NULL, `a02` TEXT NOT NULL, `a03` TEXT NOT NULL, `a04` TEXT NOT NULL, `a05` TEXT NOT NULL, `a06` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Notify declares AUTOINCREMENT, so SQLite hands out rising ids and does not reuse
                // ids of deleted rows.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Notify` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `create_at` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema identity string, which Room's open helper reads back on
                // later opens to check that the file matches this code; INSERT OR REPLACE keeps
                // only one such row.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '116d54d6aef02ad70b8bc58f230892b3')");
                return;
            default:
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `http_transaction_debug_tool` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `host` TEXT, `path` TEXT, `method` TEXT, `contentType` TEXT, `requestBody` TEXT, `requestHeaders` TEXT, `responseCode` TEXT, `responseBody` TEXT, `responseHeaders` TEXT, `requestTimeAt` INTEGER, `duration` INTEGER, `error` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd05c1c32400533610a121b14fcc3e514')");
                return;
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                // IF EXISTS lets the drop succeed on a file where some tables were never created.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Tag`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Auth`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Notify`");
                FMTDatabase_Impl fMTDatabase_Impl = (FMTDatabase_Impl) this.database;
                List<? extends RoomDatabase.Callback> list = fMTDatabase_Impl.callbacks();
                // A database with no registered callbacks returns null here, so the loop is
                // skipped instead of throwing.
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
                return;
            default:
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `http_transaction_debug_tool`");
                HttpTransactionDebugToolDB_Impl httpTransactionDebugToolDB_Impl = (HttpTransactionDebugToolDB_Impl) this.database;
                List<? extends RoomDatabase.Callback> list2 = httpTransactionDebugToolDB_Impl.callbacks();
                if (list2 != null) {
                    for (RoomDatabase.Callback callback : list2) {
                        callback.onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
                return;
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Only forwards to the registered callbacks; the tables were already built by
        // createAllTables.
        switch (this.variant) {
            case 0:
                FMTDatabase_Impl fMTDatabase_Impl = (FMTDatabase_Impl) this.database;
                List<? extends RoomDatabase.Callback> list = fMTDatabase_Impl.callbacks();
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onCreate(supportSQLiteDatabase);
                    }
                }
                return;
            default:
                HttpTransactionDebugToolDB_Impl httpTransactionDebugToolDB_Impl = (HttpTransactionDebugToolDB_Impl) this.database;
                List<? extends RoomDatabase.Callback> list2 = httpTransactionDebugToolDB_Impl.callbacks();
                if (list2 != null) {
                    for (RoomDatabase.Callback callback : list2) {
                        callback.onCreate(supportSQLiteDatabase);
                    }
                }
                return;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.variant) {
            // The opened database is handed to the database object before any callback runs, so
            // callbacks that query it see it attached.
            case 0:
                ((FMTDatabase_Impl) this.database).attachOpenedDatabase(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list = ((FMTDatabase_Impl) this.database).callbacks();
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(supportSQLiteDatabase);
                    }
                }
                return;
            default:
                ((HttpTransactionDebugToolDB_Impl) this.database).attachOpenedDatabase(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list2 = ((HttpTransactionDebugToolDB_Impl) this.database).callbacks();
                if (list2 != null) {
                    for (RoomDatabase.Callback callback : list2) {
                        callback.onOpen(supportSQLiteDatabase);
                    }
                }
                return;
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                // Removes the FTS sync triggers Room created, so a migration can change tables
                // without old triggers firing; neither schema here declares FTS tables, so there
                // are none to drop.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
        }
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                // The map capacity matches the column count, 8 for Tag, 7 for Auth and 3 for
                // Notify.
                HashMap hashMap = new HashMap(8);
                // The arguments are name, SQL type, not-null flag, primary-key position, default
                // value and origin; position 1 marks id as the only key column and 0 marks a
                // column outside the key.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                hashMap.put("eid", new TableInfo.Column("eid", "TEXT", true, 0, (String) null, 1));
                hashMap.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, (String) null, 1));
                hashMap.put("major", new TableInfo.Column("major", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("minor", new TableInfo.Column("minor", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, (String) null, 1));
                hashMap.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, (String) null, 1));
                hashMap.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, (String) null, 1));
                // The two empty sets state that Tag must have no foreign keys and no indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("Tag", hashMap, hashSet, hashSet2);
                TableInfo tableInfoRead = TableInfo.read(supportSQLiteDatabase, "Tag");
                // A mismatch on one table returns at once with the expected and found layouts, so
                // later tables are not checked; for example, a missing nickname column stops
                // validation at Tag.
                if (!tableInfo.equals(tableInfoRead)) {
                    return new RoomOpenHelper.ValidationResult(false, "Tag(com.alnovik.welravio.database.Tag).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
                }
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                hashMap2.put("a01", new TableInfo.Column("a01", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("a02", new TableInfo.Column("a02", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("a03", new TableInfo.Column("a03", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("a04", new TableInfo.Column("a04", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("a05", new TableInfo.Column("a05", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("a06", new TableInfo.Column("a06", "TEXT", true, 0, (String) null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("Auth", hashMap2, hashSet3, hashSet4);
                TableInfo tableInfoRead2 = TableInfo.read(supportSQLiteDatabase, "Auth");
                if (!tableInfo2.equals(tableInfoRead2)) {
                    return new RoomOpenHelper.ValidationResult(false, "Auth(com.alnovik.welravio.database.Auth).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                hashMap3.put("message", new TableInfo.Column("message", "TEXT", true, 0, (String) null, 1));
                hashMap3.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, (String) null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("Notify", hashMap3, hashSet5, hashSet6);
                TableInfo tableInfoRead3 = TableInfo.read(supportSQLiteDatabase, "Notify");
                // Only when Tag, Auth and Notify all match does the method report a valid schema
                // with no message.
                return !tableInfo3.equals(tableInfoRead3) ? new RoomOpenHelper.ValidationResult(false, "Notify(com.alnovik.welravio.database.Notify).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3) : new RoomOpenHelper.ValidationResult(true, (String) null);
            default:
                // The debug table expects 14 columns with id as the only key column.
                HashMap hashMap4 = new HashMap(14);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                // Every column other than id expects the not-null flag false, matching the plain
                // TEXT and INTEGER declarations in createAllTables.
                hashMap4.put("url", new TableInfo.Column("url", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("host", new TableInfo.Column("host", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("path", new TableInfo.Column("path", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("method", new TableInfo.Column("method", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("requestBody", new TableInfo.Column("requestBody", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("requestHeaders", new TableInfo.Column("requestHeaders", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("responseCode", new TableInfo.Column("responseCode", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("responseBody", new TableInfo.Column("responseBody", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("responseHeaders", new TableInfo.Column("responseHeaders", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("requestTimeAt", new TableInfo.Column("requestTimeAt", "INTEGER", false, 0, (String) null, 1));
                hashMap4.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, (String) null, 1));
                hashMap4.put("error", new TableInfo.Column("error", "TEXT", false, 0, (String) null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("http_transaction_debug_tool", hashMap4, hashSet7, hashSet8);
                TableInfo tableInfoRead4 = TableInfo.read(supportSQLiteDatabase, "http_transaction_debug_tool");
                // The failure message names the table and the entity class, followed by the
                // expected and found layouts.
                return !tableInfo4.equals(tableInfoRead4) ? new RoomOpenHelper.ValidationResult(false, "http_transaction_debug_tool(com.ixvovo.wmadebugtoolkit.model.local.WMAHttpTransactionOverviewEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4) : new RoomOpenHelper.ValidationResult(true, (String) null);
        }
    }
}
