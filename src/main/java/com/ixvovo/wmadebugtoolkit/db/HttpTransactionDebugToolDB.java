/*
 * Declares the Room database for the debug tool's HTTP transaction records, with a shared instance
 * field and a DAO accessor.
 */
package com.ixvovo.wmadebugtoolkit.db;

import androidx.room.RoomDatabase;

import app.dispatch4.DispatchingHandler;

public abstract class HttpTransactionDebugToolDB extends RoomDatabase {

  public static volatile HttpTransactionDebugToolDB instance;

  /**
   * 交易紀錄
   */
  public abstract DispatchingHandler transactionDao();
}
