/*
 * Supplies Room with the insert SQL and the parameter binding for four entity types, chosen once
 * by tableIndex at construction. createQuery gives the statement text. bind fills its placeholders
 * from one entity, casting it to the class that tableIndex implies, so the index and the entity
 * type must agree. Room prepares the statement from createQuery and hands it out through acquire,
 * and callers such as DaoCallable bind, execute and release it.
 */
package app.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sortdialog.SortDialogViews;
import app.transaction.ExchangeActionListener;
import app.transaction.TransactionResponse;

public final class EntityInsertAdapter extends EntityInsertionAdapter {
   /**
    * 0 selects Auth, 1 Notify and 2 Tag; any other value selects the http_transaction_debug_tool
    * table.
    */
   public final int tableIndex;

   public EntityInsertAdapter(RoomDatabase database, int tableIndex) {
      super(database);
      this.tableIndex = tableIndex;
   }

   @Override
   public final String createQuery() {
      switch(this.tableIndex) {
      case 0:
         // OR REPLACE makes an insert that conflicts with an existing row overwrite it instead of
         // failing.
         return "INSERT OR REPLACE INTO `Auth` (`id`,`a01`,`a02`,`a03`,`a04`,`a05`,`a06`) VALUES (?,?,?,?,?,?,?)";
      case 1:
         // nullif(?, 0) writes an id of 0 as NULL, while any other id, such as 7, is written as 7
         // and under OR REPLACE can overwrite a conflicting row.
         return "INSERT OR REPLACE INTO `Notify` (`id`,`message`,`create_at`) VALUES (nullif(?, 0),?,?)";
      case 2:
         return "INSERT OR REPLACE INTO `Tag` (`id`,`eid`,`uuid`,`major`,`minor`,`type`,`nickname`,`create_at`) VALUES (?,?,?,?,?,?,?,?)";
      default:
         // OR ABORT fails the insert on a constraint conflict instead of replacing, and an id of 0
         // again becomes NULL.
         return "INSERT OR ABORT INTO `http_transaction_debug_tool` (`id`,`url`,`host`,`path`,`method`,`contentType`,`requestBody`,`requestHeaders`,`responseCode`,`responseBody`,`responseHeaders`,`requestTimeAt`,`duration`,`error`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch(this.tableIndex) {
      case 0: {
         AuthEntity auth = (AuthEntity)entity;
         statement.bindLong(1, auth.id);
         String appId = auth.appId;
         if (appId == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, appId);
         }

         String apiKey = auth.apiKey;
         if (apiKey == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, apiKey);
         }

         String appName = auth.appName;
         if (appName == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, appName);
         }

         String email = auth.email;
         if (email == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, email);
         }

         String pwd = auth.pwd;
         if (pwd == null) {
            statement.bindNull(6);
         } else {
            statement.bindString(6, pwd);
         }

         String token = auth.token;
         if (token == null) {
            statement.bindNull(7);
         } else {
            statement.bindString(7, token);
         }
         return;
      }
      case 1: {
         NotifyEntity notify = (NotifyEntity)entity;
         // The id is bound as is; the query's nullif turns 0 into NULL.
         statement.bindLong(1, notify.id);
         String message = notify.message;
         if (message == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, message);
         }

         statement.bindLong(3, notify.createAt);
         return;
      }
      case 2: {
         TagEntity tag = (TagEntity)entity;
         statement.bindLong(1, tag.id);
         String eid = tag.eventId;
         if (eid == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, eid);
         }

         String uuid = tag.uuid;
         if (uuid == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, uuid);
         }

         statement.bindLong(4, tag.major);
         statement.bindLong(5, tag.minor);
         String type = tag.type;
         if (type == null) {
            statement.bindNull(6);
         } else {
            statement.bindString(6, type);
         }

         String nickname = tag.nickname;
         if (nickname == null) {
            statement.bindNull(7);
         } else {
            statement.bindString(7, nickname);
         }

         statement.bindLong(8, tag.createAt);
         return;
      }
      default: {
         ExchangeActionListener transaction = (ExchangeActionListener)entity;
         statement.bindLong(1, transaction.a);
         SortDialogViews request = transaction.a();
         String empty = "";
         // A missing request binds NULL to columns 2 to 8, whereas a present request with a null
         // field binds an empty string, so a stored row tells the two cases apart.
         if (request != null) {
            String url = (String)request.n;
            statement.bindString(2, url == null ? "" : url);
            String host = (String)request.o;
            statement.bindString(3, host == null ? "" : host);
            String path = (String)request.p;
            statement.bindString(4, path == null ? "" : path);
            String method = (String)request.q;
            statement.bindString(5, method == null ? "" : method);
            String contentType = (String)request.r;
            statement.bindString(6, contentType == null ? "" : contentType);
            String requestBody = (String)request.s;
            statement.bindString(7, requestBody == null ? "" : requestBody);
            String requestHeaders = (String)request.t;
            statement.bindString(8, requestHeaders == null ? "" : requestHeaders);
         } else {
            statement.bindNull(2);
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
         }

         TransactionResponse response = transaction.b();
         if (response != null) {
            // The response code is the only response column that stays NULL for a null value; the
            // other response text columns fall back to an empty string.
            if (response.a() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, response.a());
            }

            String responseBody = response.c;
            statement.bindString(10, responseBody == null ? "" : responseBody);
            String responseHeaders = response.d;
            statement.bindString(11, responseHeaders == null ? "" : responseHeaders);
            // requestTimeAt and duration come from the response's e and f fields, so they are NULL
            // whenever the response is missing, even when a request was bound.
            statement.bindLong(12, response.e);
            statement.bindLong(13, response.f);
            String error = (String)response.g;
            statement.bindString(14, error != null ? error : empty);
         } else {
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
         }
         return;
      }
      }
   }
}
