package app.core;

import B0.p_2;

import com.alnovik.welravio.database.FMTDatabase_Impl;
import com.ixvovo.wmadebugtoolkit.db.HttpTransactionDebugToolDB_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * One open callback serves two databases; variant picks the schema, and every method switches on
 * it, so each branch must stay in step with its own tables.
 */
public final class TagDbOpenCallback extends B0.o_2 {
    public final B0.n_2 database;
    // 0: FMTDatabase_Impl, 1: HttpTransactionDebugToolDB_Impl
    public final int variant;

    public TagDbOpenCallback(FMTDatabase_Impl database) {
        super(2);
        this.variant = 0;
        this.database = database;
    }

    public TagDbOpenCallback(HttpTransactionDebugToolDB_Impl database) {
        super(1);
        this.variant = 1;
        this.database = database;
    }

    @Override
    public final void a(G0.c_2 supportSQLiteDatabase) {
        // Every CREATE uses IF NOT EXISTS, so running this on a file that already holds the tables
        // does not fail.
        switch (this.variant) {
            case 0:
                // These column lists must agree with what k expects for the same table, or k
                // reports that table as mismatched.
                supportSQLiteDatabase.g("CREATE TABLE IF NOT EXISTS `Tag` (`id` INTEGER NOT NULL, `eid` TEXT NOT NULL, `uuid` TEXT NOT NULL, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `type` TEXT NOT NULL, `nickname` TEXT NOT NULL, `create_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.g("CREATE TABLE IF NOT EXISTS `Auth` (`id` INTEGER NOT NULL, `a01` TEXT NOT NULL, `a02` TEXT NOT NULL, `a03` TEXT NOT NULL, `a04` TEXT NOT NULL, `a05` TEXT NOT NULL, `a06` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Only Notify's id is AUTOINCREMENT; the Tag and Auth ids are plain primary keys.
                supportSQLiteDatabase.g("CREATE TABLE IF NOT EXISTS `Notify` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `create_at` INTEGER NOT NULL)");
                supportSQLiteDatabase.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row at this id, so running it again overwrites the
                // row instead of adding one.
                supportSQLiteDatabase.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '116d54d6aef02ad70b8bc58f230892b3')");
                return;
            default:
                // Every column except id lacks NOT NULL here, and k expects exactly that.
                supportSQLiteDatabase.g("CREATE TABLE IF NOT EXISTS `http_transaction_debug_tool` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `host` TEXT, `path` TEXT, `method` TEXT, `contentType` TEXT, `requestBody` TEXT, `requestHeaders` TEXT, `responseCode` TEXT, `responseBody` TEXT, `responseHeaders` TEXT, `requestTimeAt` INTEGER, `duration` INTEGER, `error` TEXT)");
                supportSQLiteDatabase.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd05c1c32400533610a121b14fcc3e514')");
                return;
        }
    }

    @Override
    public final void b(G0.c_2 supportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                // Only the tables this variant creates are dropped; room_master_table stays. The
                // drops run before the list check, so the tables are gone even when the check
                // throws.
                supportSQLiteDatabase.g("DROP TABLE IF EXISTS `Tag`");
                supportSQLiteDatabase.g("DROP TABLE IF EXISTS `Auth`");
                supportSQLiteDatabase.g("DROP TABLE IF EXISTS `Notify`");
                FMTDatabase_Impl fMTDatabase_Impl = (FMTDatabase_Impl) this.database;
                ArrayList list = fMTDatabase_Impl.e;
                // any registered callback ends in an error
                if (list != null && list.size() > 0) {
                    throw c2.a_2.h(fMTDatabase_Impl.e, 0);
                }
                return;
            default:
                // Same order as variant 0: the table is dropped first, then the list is checked.
                supportSQLiteDatabase.g("DROP TABLE IF EXISTS `http_transaction_debug_tool`");
                HttpTransactionDebugToolDB_Impl httpTransactionDebugToolDB_Impl = (HttpTransactionDebugToolDB_Impl) this.database;
                ArrayList list2 = httpTransactionDebugToolDB_Impl.e;
                if (list2 != null && list2.size() > 0) {
                    throw c2.a_2.h(httpTransactionDebugToolDB_Impl.e, 0);
                }
                return;
        }
    }

    @Override
    public final void h() {
        // Does nothing when e is null or empty.
        switch (this.variant) {
            case 0:
                FMTDatabase_Impl fMTDatabase_Impl = (FMTDatabase_Impl) this.database;
                ArrayList list = fMTDatabase_Impl.e;
                if (list != null && list.size() > 0) {
                    throw c2.a_2.h(fMTDatabase_Impl.e, 0);
                }
                return;
            default:
                HttpTransactionDebugToolDB_Impl httpTransactionDebugToolDB_Impl = (HttpTransactionDebugToolDB_Impl) this.database;
                ArrayList list2 = httpTransactionDebugToolDB_Impl.e;
                if (list2 != null && list2.size() > 0) {
                    throw c2.a_2.h(httpTransactionDebugToolDB_Impl.e, 0);
                }
                return;
        }
    }

    @Override
    public final void i(G0.c_2 supportSQLiteDatabase) {
        // The handle is stored in a and passed to j before the list check, so both steps happen
        // even when the check throws.
        switch (this.variant) {
            case 0:
                ((FMTDatabase_Impl) this.database).a = supportSQLiteDatabase;
                ((FMTDatabase_Impl) this.database).j(supportSQLiteDatabase);
                ArrayList list = ((FMTDatabase_Impl) this.database).e;
                if (list != null && list.size() > 0) {
                    throw c2.a_2.h(((FMTDatabase_Impl) this.database).e, 0);
                }
                return;
            default:
                ((HttpTransactionDebugToolDB_Impl) this.database).a = supportSQLiteDatabase;
                ((HttpTransactionDebugToolDB_Impl) this.database).j(supportSQLiteDatabase);
                ArrayList list2 = ((HttpTransactionDebugToolDB_Impl) this.database).e;
                if (list2 != null && list2.size() > 0) {
                    throw c2.a_2.h(((HttpTransactionDebugToolDB_Impl) this.database).e, 0);
                }
                return;
        }
    }

    @Override
    public final void j(G0.c_2 supportSQLiteDatabase) {
        // Both variants do the same thing.
        switch (this.variant) {
            case 0:
                android.support.v4.media.session.a_2.n(supportSQLiteDatabase);
                return;
            default:
                android.support.v4.media.session.a_2.n(supportSQLiteDatabase);
                return;
        }
    }

    @Override
    public final p_2 k(G0.c_2 supportSQLiteDatabase) {
        // Checks the tables one at a time and returns false at the first mismatch, with the table,
        // its entity class, the expected layout and the found layout. It returns true, with a null
        // message, only when every table matches.
        switch (this.variant) {
            case 0:
                // Capacity 8 matches Tag's eight columns; the other maps are sized to their own
                // column counts.
                HashMap hashMap = new HashMap(8);
                hashMap.put("id", new C0.a_2("id", "INTEGER", true, 1, (String) null, 1));
                hashMap.put("eid", new C0.a_2("eid", "TEXT", true, 0, (String) null, 1));
                hashMap.put("uuid", new C0.a_2("uuid", "TEXT", true, 0, (String) null, 1));
                hashMap.put("major", new C0.a_2("major", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("minor", new C0.a_2("minor", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("type", new C0.a_2("type", "TEXT", true, 0, (String) null, 1));
                hashMap.put("nickname", new C0.a_2("nickname", "TEXT", true, 0, (String) null, 1));
                hashMap.put("create_at", new C0.a_2("create_at", "INTEGER", true, 0, (String) null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                C0.e_2 tableInfo = new C0.e_2("Tag", hashMap, hashSet, hashSet2);
                C0.e_2 tableInfoRead = C0.e_2.a(supportSQLiteDatabase, "Tag");
                if (!tableInfo.equals(tableInfoRead)) {
                    return new p_2(false, "Tag(com.alnovik.welravio.database.Tag).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
                }
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put("id", new C0.a_2("id", "INTEGER", true, 1, (String) null, 1));
                hashMap2.put("a01", new C0.a_2("a01", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("a02", new C0.a_2("a02", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("a03", new C0.a_2("a03", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("a04", new C0.a_2("a04", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("a05", new C0.a_2("a05", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("a06", new C0.a_2("a06", "TEXT", true, 0, (String) null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                C0.e_2 tableInfo2 = new C0.e_2("Auth", hashMap2, hashSet3, hashSet4);
                C0.e_2 tableInfoRead2 = C0.e_2.a(supportSQLiteDatabase, "Auth");
                if (!tableInfo2.equals(tableInfoRead2)) {
                    return new p_2(false, "Auth(com.alnovik.welravio.database.Auth).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new C0.a_2("id", "INTEGER", true, 1, (String) null, 1));
                hashMap3.put("message", new C0.a_2("message", "TEXT", true, 0, (String) null, 1));
                hashMap3.put("create_at", new C0.a_2("create_at", "INTEGER", true, 0, (String) null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                C0.e_2 tableInfo3 = new C0.e_2("Notify", hashMap3, hashSet5, hashSet6);
                C0.e_2 tableInfoRead3 = C0.e_2.a(supportSQLiteDatabase, "Notify");
                // Notify is the last table checked, so success here means all three tables
                // matched.
                return !tableInfo3.equals(tableInfoRead3) ? new p_2(false, "Notify(com.alnovik.welravio.database.Notify).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3) : new p_2(true, (String) null);
            default:
                // This variant has a single table, so its result decides the whole check.
                HashMap hashMap4 = new HashMap(14);
                hashMap4.put("id", new C0.a_2("id", "INTEGER", true, 1, (String) null, 1));
                hashMap4.put("url", new C0.a_2("url", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("host", new C0.a_2("host", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("path", new C0.a_2("path", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("method", new C0.a_2("method", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("contentType", new C0.a_2("contentType", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("requestBody", new C0.a_2("requestBody", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("requestHeaders", new C0.a_2("requestHeaders", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("responseCode", new C0.a_2("responseCode", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("responseBody", new C0.a_2("responseBody", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("responseHeaders", new C0.a_2("responseHeaders", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("requestTimeAt", new C0.a_2("requestTimeAt", "INTEGER", false, 0, (String) null, 1));
                hashMap4.put("duration", new C0.a_2("duration", "INTEGER", false, 0, (String) null, 1));
                hashMap4.put("error", new C0.a_2("error", "TEXT", false, 0, (String) null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                C0.e_2 tableInfo4 = new C0.e_2("http_transaction_debug_tool", hashMap4, hashSet7, hashSet8);
                C0.e_2 tableInfoRead4 = C0.e_2.a(supportSQLiteDatabase, "http_transaction_debug_tool");
                return !tableInfo4.equals(tableInfoRead4) ? new p_2(false, "http_transaction_debug_tool(com.ixvovo.wmadebugtoolkit.model.local.WMAHttpTransactionOverviewEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4) : new p_2(true, (String) null);
        }
    }
}
