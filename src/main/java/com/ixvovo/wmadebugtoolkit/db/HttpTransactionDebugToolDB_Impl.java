package com.ixvovo.wmadebugtoolkit.db;

import support.OpenHelperCallback;

import base.ChangeTracker;
import base.DatabaseConfig;

import sqlite.OpenHelper;

import framework.FrameworkOpenHelper;

import schema.SchemaMigration;
import app.core.TagDbOpenCallback;

import app.dispatch4.DispatchingHandler;

import android.app.Application;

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
  public final ChangeTracker createTracker() {
    HashMap tableMap = new HashMap<>(0);
    HashMap viewMap = new HashMap<>(0);
    return new ChangeTracker(this, tableMap, viewMap, "http_transaction_debug_tool");
  }

  @Override
  public final OpenHelper createOpenHelper(final DatabaseConfig configuration) {
    final OpenHelperCallback _openCallback = new OpenHelperCallback(configuration, new TagDbOpenCallback(this), "d05c1c32400533610a121b14fcc3e514", "e11a25ba8fade363c60224b659813cc5");
    Application application = configuration.application;
    String name = configuration.name;
    return new FrameworkOpenHelper(application, name, _openCallback);
  }

  @Override
  public final List autoMigrations(LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations are supplied, and the specs argument is ignored.
    return Arrays.asList(new SchemaMigration[0]);
  }

  @Override
  public final Set autoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map typeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // DispatchingHandler is registered with an empty converter list.
    _typeConvertersMap.put(DispatchingHandler.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final DispatchingHandler transactionDao() {
    // Double-checked locking. The volatile field lets the fast path skip the lock. The second
    // check inside the lock ensures only one DispatchingHandler is ever created per database
    // instance, even when several threads race on first use.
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
}
