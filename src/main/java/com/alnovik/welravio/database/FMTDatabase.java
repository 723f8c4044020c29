package com.alnovik.welravio.database;

import B0.RoomDatabase;

import G5.AuthDao;
import G5.DatabaseLock;
import G5.NotifyDao;
import G5.TagDao;

public abstract class FMTDatabase extends RoomDatabase {

    /**
     * Volatile, so an instance set by one thread is seen by the others.
     */
    public static volatile FMTDatabase INSTANCE;

    public static final DatabaseLock lock = new DatabaseLock();

    public abstract TagDao tagDao();

    public abstract NotifyDao notifyDao();

    public abstract AuthDao authDao();
}
