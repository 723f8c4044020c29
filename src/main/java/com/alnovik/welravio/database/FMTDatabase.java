/*
 * Room database declaration with three abstract DAO accessors for Room's generated subclass to
 * implement, plus a notification-history wrapper built on the notify DAO.
 */
package com.alnovik.welravio.database;

import androidx.room.RoomDatabase;

import app.core.InappManager;
import app.core.MultiDispatcher;
import app.core.TagDao;

import G5.DatabaseLock;

public abstract class FMTDatabase extends RoomDatabase {

    /**
     * Volatile, so a singleton stored by one thread is visible to the others; nothing in this
     * class assigns it.
     */
    public static volatile FMTDatabase INSTANCE;

    public static final DatabaseLock lock = new DatabaseLock();

    public abstract TagDao tagDao();

    public abstract InappManager notifyDao();

    /** The notification history reads, on top of notifyDao(). */
    public data.NotifyHistoryDao notifyHistoryDao() {
        // Builds a new wrapper on each call, around whatever notifyDao() returns.
        return new data.NotifyHistoryDao(notifyDao());
    }

    public abstract MultiDispatcher authDao();
}
