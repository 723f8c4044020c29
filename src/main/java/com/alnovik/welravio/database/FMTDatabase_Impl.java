/*
 * Concrete Room database over the Tag, Auth and Notify tables. It builds the invalidation tracker
 * and the framework SQLite open helper, empties all three tables on request, and lazily creates
 * exactly one instance of each DAO. Opening is driven by a TagDbOpenCallback that is built with
 * this instance, and the handle it passes back becomes the one the base class uses for queries.
 */
package com.alnovik.welravio.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.core.InappManager;
import app.core.MultiDispatcher;
import app.core.TagDao;
import app.core.TagDbOpenCallback;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FMTDatabase_Impl extends FMTDatabase {
    /**
     * Each DAO field is volatile, so the unlocked null check in its accessor only ever sees a
     * fully built instance.
     */
    public volatile TagDao _tagDao;
    public volatile MultiDispatcher _authDao;
    public volatile InappManager _notifyDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // There are no shadow tables or views; the tracker reports changes to these three tables
        // only.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Tag", "Auth", "Notify");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper checks the opened file against the two hash strings and hands the create,
        // upgrade and open steps to TagDbOpenCallback.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new TagDbOpenCallback(this),
                "116d54d6aef02ad70b8bc58f230892b3", "1d29e7bf07f19291461711a7ebc7267d");
        Context context = config.context;
        String name = config.name;
        // Context and file name come from the builder configuration; with a null name the
        // framework helper opens an in-memory database.
        return new FrameworkSQLiteOpenHelper(context, name, openCallback);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, meaning none of them needs a type converter.
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(TagDao.class, Collections.emptyList());
        typeConvertersMap.put(MultiDispatcher.class, Collections.emptyList());
        typeConvertersMap.put(InappManager.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // Refuses main-thread calls unless the builder allowed them, because the deletes and
        // VACUUM below block on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Tag`");
            db.execSQL("DELETE FROM `Auth`");
            db.execSQL("DELETE FROM `Notify`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally rolls every delete back if one failed, since
            // setTransactionSuccessful was then never reached.
            super.endTransaction();
            // The full WAL checkpoint writes the deletes into the main file and VACUUM then
            // shrinks it; VACUUM is skipped while an outer transaction is still open, because
            // SQLite rejects it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by the open delegate (TagDbOpenCallback) once the file is open: keeps the handle and
     * starts the invalidation tracker, as Room's own delegate does from inside the _Impl class.
     */
    public final void attachOpenedDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /**
     * The callbacks given to the builder, for the open delegate to call.
     */
    public final List<? extends Callback> callbacks() {
        // Returns the base class's own list, so the open delegate runs exactly the callbacks
        // registered on the builder.
        return mCallbacks;
    }

    /**
     * Double-checked locking: the fast path returns the cached DAO without locking, and the
     * synchronized block makes sure only one instance is built when threads race on first use.
     */
    @Override
    public final TagDao tagDao() {
        if (_tagDao != null) {
            return _tagDao;
        }
        TagDao dao;
        synchronized (this) {
            if (_tagDao == null) {
                _tagDao = new TagDao(this);
            }
            dao = _tagDao;
        }
        return dao;
    }

    /**
     * Same double-checked creation as tagDao, applied to _notifyDao.
     */
    @Override
    public final InappManager notifyDao() {
        if (_notifyDao != null) {
            return _notifyDao;
        }
        InappManager dao;
        synchronized (this) {
            if (_notifyDao == null) {
                _notifyDao = new InappManager(this);
            }
            dao = _notifyDao;
        }
        return dao;
    }

    /**
     * Same double-checked creation as tagDao, applied to _authDao.
     */
    @Override
    public final MultiDispatcher authDao() {
        if (_authDao != null) {
            return _authDao;
        }
        MultiDispatcher dao;
        synchronized (this) {
            if (_authDao == null) {
                MultiDispatcher authDao = new MultiDispatcher(this);
                _authDao = authDao;
            }
            dao = _authDao;
        }
        return dao;
    }
}
