/*
 * This is Room's concrete database class for the debug tool's HTTP transaction records.
 * createOpenHelper opens the file through a FrameworkSQLiteOpenHelper whose RoomOpenHelper uses
 * TagDbOpenCallback as its open delegate. transactionDao lazily builds one DispatchingHandler per
 * database object, and clearAllTables empties the single table.
 */
package com.ixvovo.wmadebugtoolkit.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import app.core.TagDbOpenCallback;

import app.dispatch4.DispatchingHandler;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HttpTransactionDebugToolDB_Impl extends HttpTransactionDebugToolDB {
  public volatile DispatchingHandler transactionDaoCache;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    HashMap tableMap = new HashMap<>(0);
    HashMap viewMap = new HashMap<>(0);
    // Both maps are empty, so the tracker watches the single table http_transaction_debug_tool
    // with no shadow tables or views.
    return new InvalidationTracker(this, tableMap, viewMap, "http_transaction_debug_tool");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new TagDbOpenCallback(this), "d05c1c32400533610a121b14fcc3e514", "e11a25ba8fade363c60224b659813cc5");
    Context application = configuration.context;
    String name = configuration.name;
    return new FrameworkSQLiteOpenHelper(application, name, _openCallback);
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto-migrations or auto-migration specs are declared.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // DispatchingHandler is registered as needing no type converters.
    _typeConvertersMap.put(DispatchingHandler.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final void clearAllTables() {
    // Room throws here when called on the main thread, unless main-thread queries were allowed on
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `http_transaction_debug_tool`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the FULL WAL checkpoint writes pending pages into the main
      // file. VACUUM runs only outside a transaction because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final DispatchingHandler transactionDao() {
    // This is double-checked locking on the volatile field. The first read skips the lock once the
    // DAO exists, and the second check inside the lock stops two threads from each creating one.
    if (transactionDaoCache != null) {
      return transactionDaoCache;
    } else {
      synchronized(this) {
        if(transactionDaoCache == null) {
          transactionDaoCache = new DispatchingHandler(this);
        }
        return transactionDaoCache;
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
    return mCallbacks;
  }
}
