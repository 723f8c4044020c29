package com.alnovik.welravio.database;

import A0.RoomOpenHelper;

import B0.DatabaseConfiguration;
import B0.InvalidationTracker;

import F0.OpenHelper;

import G0.OpenHelperImpl;

import G5.AuthDao;
import G5.DaoInsertAdapter;
import G5.DaoStatement;
import G5.NotifyDao;
import G5.TagDao;
import G5.TagDbOpenCallback;

import android.app.Application;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of FMTDatabase. The three table names below must match the entities' tables.
 */
public final class FMTDatabase_Impl extends FMTDatabase {
    public volatile TagDao _tagDao;
    public volatile AuthDao _authDao;
    public volatile NotifyDao _notifyDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Watches the Tag, Auth and Notify tables so that observers hear about writes. There are
        // no shadow tables and no views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Tag", "Auth", "Notify");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new TagDbOpenCallback(this),
                "116d54d6aef02ad70b8bc58f230892b3", "1d29e7bf07f19291461711a7ebc7267d");
        Application context = config.context;
        String name = config.name;
        return new OpenHelperImpl(context, name, openCallback);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        // Each dao is listed with an empty list, because none of them needs type converters.
        typeConvertersMap.put(TagDao.class, Collections.emptyList());
        typeConvertersMap.put(AuthDao.class, Collections.emptyList());
        typeConvertersMap.put(NotifyDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final TagDao tagDao() {
        // Double-checked lazy init. The unlocked read is the fast path, and volatile makes a fully
        // built dao visible to other threads. The second check under the lock stops two threads
        // from each building one.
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

    @Override
    public final NotifyDao notifyDao() {
        // Same double-checked pattern as tagDao().
        if (_notifyDao != null) {
            return _notifyDao;
        }
        NotifyDao dao;
        synchronized (this) {
            if (_notifyDao == null) {
                _notifyDao = new NotifyDao(this);
            }
            dao = _notifyDao;
        }
        return dao;
    }

    @Override
    public final AuthDao authDao() {
        // Same double-checked pattern as tagDao().
        if (_authDao != null) {
            return _authDao;
        }
        AuthDao dao;
        synchronized (this) {
            if (_authDao == null) {
                // Every field is set before the dao is stored in the volatile _authDao, so no
                // thread sees a half-filled dao.
                AuthDao authDao = new AuthDao();
                authDao.database = this;
                authDao.insertAdapter = new DaoInsertAdapter(this, 2);
                authDao.statement = new DaoStatement(this, 1);
                _authDao = authDao;
            }
            dao = _authDao;
        }
        return dao;
    }
}
