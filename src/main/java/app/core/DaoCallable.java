/*
 * Runs one deferred database or service operation when called, chosen by kind, with target as the
 * object it works on and argument as its input. Kinds 0, 3 and 4 write or delete AuthEntity or
 * TagEntity rows inside a Room transaction. Kinds 1 and 2 run a prepared query and turn each
 * cursor row into an AuthEntity or NotifyEntity list. The remaining kinds forward to other
 * services. The query for kinds 1 and 2 is released in finalize rather than in call(), so call()
 * can run the same query more than once.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import T2.d0_2;
import T2.l0_2;
import T2.l1_2;
import T2.m0_2;
import T2.r1;

import com.google.android.gms.tasks.Task;

import android.database.Cursor;
import android.util.Log;

import com.alnovik.welravio.database.FMTDatabase_Impl;

import j4.t_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import com.google.android.gms.common.internal.Preconditions;

public final class DaoCallable implements Callable {
   /**
    * Selects the branch in both call() and finalize(); any value not matched by 0 to 9 runs the
    * default branch.
    */
   public final int kind;
   /**
    * Each branch casts target and argument to the types its kind expects, so a mismatched pair
    * fails with ClassCastException when call() runs.
    */
   public final Object target;
   public final Object argument;

   public DaoCallable(Object target, int kind, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0: {
         MultiDispatcher dao = (MultiDispatcher)this.target;
         RoomDatabase database = (FMTDatabase_Impl)dao.owner;
         // If anything below throws before setTransactionSuccessful, endTransaction rolls the
         // write back, so the insert commits whole or not at all.
         database.beginTransaction();

         try {
            EntityInsertAdapter adapter = (EntityInsertAdapter)dao.insertAdapter;
            AuthEntity auth = (AuthEntity)this.argument;
            // The statement must go back to the adapter in the finally, even when binding or the
            // insert throws, so the adapter can hand it out again.
            SupportSQLiteStatement statement = adapter.acquire();

            try {
               adapter.bind(statement, auth);
               statement.executeInsert();
            } finally {
               adapter.release(statement);
            }

            // Marked successful only after the insert returned; the new row id is dropped and this
            // kind returns null.
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }

         return null;
      }
      case 1: {
         // Runs against the database held in the dispatcher's owner field; this callable keeps the
         // query and releases it only in finalize.
         Cursor cursor = DBUtil.query((FMTDatabase_Impl)((MultiDispatcher)this.target).owner, (RoomSQLiteQuery)this.argument, false, null);
         ArrayList list;
         try {
            // Each lookup throws if its column is absent, so a query that leaves out any of the
            // seven columns fails before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "a01");
            int apiKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "a02");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "a03");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "a04");
            int pwdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "a05");
            int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "a06");
            // Presized to the row count, so the list does not grow during the loop.
            list = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
               int id = cursor.getInt(idIndex);
               // NULL text columns become null here, but AuthEntity's constructor rejects null
               // strings, so one NULL in a01 to a06 makes the whole call throw; the finally still
               // closes the cursor.
               String appId = cursor.isNull(appIdIndex) ? null : cursor.getString(appIdIndex);
               String apiKey = cursor.isNull(apiKeyIndex) ? null : cursor.getString(apiKeyIndex);
               String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
               String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
               String pwd = cursor.isNull(pwdIndex) ? null : cursor.getString(pwdIndex);
               String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
               list.add(new AuthEntity(id, appId, apiKey, appName, email, pwd, token));
            }
         } finally {
            cursor.close();
         }

         return list;
      }
      case 2: {
         Cursor cursor = DBUtil.query((FMTDatabase_Impl)((InappManager)this.target).holder, (RoomSQLiteQuery)this.argument, false, null);
         ArrayList list;
         try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int createAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_at");
            list = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
               int id = cursor.getInt(idIndex);
               String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
               long createAt = cursor.getLong(createAtIndex);
               // The constructor takes message, createAt, id, which is not the column order id,
               // message, create_at.
               list.add(new NotifyEntity(message, createAt, id));
            }
         } finally {
            cursor.close();
         }

         return list;
      }
      case 3: {
         TagDao dao = (TagDao)this.target;
         RoomDatabase database = (FMTDatabase_Impl)dao.database;
         database.beginTransaction();

         try {
            EntityInsertAdapter adapter = (EntityInsertAdapter)dao.insertAdapter;
            TagEntity tag = (TagEntity)this.argument;
            SupportSQLiteStatement statement = adapter.acquire();
            long rowId;

            try {
               adapter.bind(statement, tag);
               // executeInsert gives the new row id, which is returned boxed as a Long after the
               // transaction ends.
               rowId = statement.executeInsert();
            } finally {
               adapter.release(statement);
            }

            database.setTransactionSuccessful();
            return rowId;
         } finally {
            database.endTransaction();
         }
      }
      case 4: {
         TagDao dao = (TagDao)this.target;
         RoomDatabase database = (FMTDatabase_Impl)dao.database;
         database.beginTransaction();

         try {
            ((DeleteByIdAdapter)dao.deleteAdapter).handleMultiple((TagEntity[])this.argument);
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }

         return null;
      }
      case 5: {
         d0_2 service = (d0_2)this.target;
         service.c.b0();
         return new T2.g_2(service.c.h(((r1)this.argument).n));
      }
      case 6: {
         d0_2 service = (d0_2)this.target;
         service.c.b0();
         T2.i_2 storage = service.c.p;
         l1_2.q(storage);
         return storage.q0((String)this.argument);
      }
      case 7: {
         r1 appInfo = (r1)this.argument;
         String appId = appInfo.n;
         // A null or empty app id throws here, before any consent lookup.
         Preconditions.checkNotEmpty(appId);
         l1_2 service = (l1_2)this.target;
         m0_2 consent = service.J(appId);
         l0_2 analyticsStorage = l0_2.ANALYTICS_STORAGE;
         String instanceId;
         if (consent.i(analyticsStorage) && m0_2.d(appInfo.I, 100).i(analyticsStorage)) {
            instanceId = service.f(appInfo).g();
         } else {
            service.c().A.d("Analytics storage consent denied. Returning null app instance id");
            instanceId = null;
         }

         return instanceId;
      }
      case 8: {
         Boolean enabled = (Boolean)this.argument;
         boolean booleanValue = enabled;
         h6.c_2 continuation = (h6.c_2)this.target;
         Task task;
         // false clears cached report files and returns an already completed task; true completes
         // the data-collection task source and chains the next step on the shared executor.
         if (!booleanValue) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
               Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }

            j4.n_2 owner = (j4.n_2)continuation.p;
            j4.h_2 filter = j4.n_2.r;
            // Only files that the shared filter accepts in that directory are deleted; the result
            // of delete is ignored, so a file that cannot be removed stays without any error.
            for (File file : (List<File>)o4.b_2.q(((File)owner.g.b).listFiles(filter))) {
               file.delete();
            }

            j4.n_2 reportOwner = (j4.n_2)continuation.p;
            o4.b_2 store = ((o4.a_2)reportOwner.m.b).b;
            o4.a_2.a(o4.b_2.q(((File)store.d).listFiles()));
            o4.a_2.a(o4.b_2.q(((File)store.e).listFiles()));
            o4.a_2.a(o4.b_2.q(((File)store.f).listFiles()));
            reportOwner.q.d(null);
            task = com.google.android.gms.tasks.Tasks.forResult(null);
         } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
               Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }

            boolean sendReports = enabled;
            t_2 dataCollection = ((j4.n_2)continuation.p).b;
            if (!sendReports) {
               dataCollection.getClass();
               throw new IllegalStateException("An invalid data collection token was used.");
            }

            ((com.google.android.gms.tasks.TaskCompletionSource)dataCollection.e).trySetResult(null);
            // next runs on the same executor, only after the task in continuation.o succeeds; if
            // that task fails, the returned task fails too and next never runs.
            ExecutorService executor = (ExecutorService)((j4.n_2)continuation.p).e.o;
            com.bumptech.glide.h_2 next = new com.bumptech.glide.h_2(this, 19, executor);
            task = ((Task)continuation.o).onSuccessTask(executor, next);
         }

         return task;
      }
      case 9: {
         Boolean flag = Boolean.FALSE;
         // Passes the string argument with a fixed FALSE flag to j4.n_2.a and returns null.
         j4.n_2.a((j4.n_2)this.target, (String)this.argument, flag);
         return null;
      }
      default:
         return j4.q_2.a((j4.q_2)this.target, (Y5.d_2)this.argument);
      }
   }

   @Override
   public void finalize() throws Throwable {
      // Only kinds 1 and 2 hold a RoomSQLiteQuery, which goes back to Room's query pool when this
      // callable is finalized; the other kinds just call super.finalize().
      switch(this.kind) {
      case 1:
         ((RoomSQLiteQuery)this.argument).release();
         return;
      case 2:
         ((RoomSQLiteQuery)this.argument).release();
         return;
      default:
         super.finalize();
         return;
      }
   }
}
