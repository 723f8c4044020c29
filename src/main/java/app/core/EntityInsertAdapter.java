package app.core;

import p.c1_2;

/**
 * One adapter serves four tables. tableIndex picks both the SQL and the binding branch, so those
 * two must stay in step.
 */
public final class EntityInsertAdapter extends B0.d_2 {
   public final int tableIndex;

   public EntityInsertAdapter(B0.n_2 database, int tableIndex) {
      super(database);
      this.tableIndex = tableIndex;
   }

   @Override
   public final String l() {
      // Indexes 0 to 2 replace an existing row on conflict. Any other index targets the debug
      // table and aborts on conflict.
      switch(this.tableIndex) {
      case 0:
         return "INSERT OR REPLACE INTO `Auth` (`id`,`a01`,`a02`,`a03`,`a04`,`a05`,`a06`) VALUES (?,?,?,?,?,?,?)";
      case 1:
         // nullif(?, 0) inserts a bound id of 0 as NULL instead of the value 0.
         return "INSERT OR REPLACE INTO `Notify` (`id`,`message`,`create_at`) VALUES (nullif(?, 0),?,?)";
      case 2:
         return "INSERT OR REPLACE INTO `Tag` (`id`,`eid`,`uuid`,`major`,`minor`,`type`,`nickname`,`create_at`) VALUES (?,?,?,?,?,?,?,?)";
      default:
         return "INSERT OR ABORT INTO `http_transaction_debug_tool` (`id`,`url`,`host`,`path`,`method`,`contentType`,`requestBody`,`requestHeaders`,`responseCode`,`responseBody`,`responseHeaders`,`requestTimeAt`,`duration`,`error`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
   }

   @Override
   public final void y(G0.j statement, Object entity) {
      // Parameter positions start at 1 and must match the column order written in l() for the same
      // index.
      switch(this.tableIndex) {
      case 0: {
         AuthEntity auth = (AuthEntity)entity;
         // The Auth id is bound as given, so 0 is stored as 0, unlike Notify and the debug table.
         statement.H(auth.id, 1);
         String appId = auth.appId;
         if (appId == null) {
            statement.y(2);
         } else {
            statement.z(appId, 2);
         }

         String apiKey = auth.apiKey;
         if (apiKey == null) {
            statement.y(3);
         } else {
            statement.z(apiKey, 3);
         }

         String appName = auth.appName;
         if (appName == null) {
            statement.y(4);
         } else {
            statement.z(appName, 4);
         }

         String email = auth.email;
         if (email == null) {
            statement.y(5);
         } else {
            statement.z(email, 5);
         }

         String pwd = auth.pwd;
         if (pwd == null) {
            statement.y(6);
         } else {
            statement.z(pwd, 6);
         }

         String token = auth.token;
         if (token == null) {
            statement.y(7);
         } else {
            statement.z(token, 7);
         }
         return;
      }
      case 1: {
         NotifyEntity notify = (NotifyEntity)entity;
         statement.H(notify.id, 1);
         String message = notify.message;
         if (message == null) {
            statement.y(2);
         } else {
            statement.z(message, 2);
         }

         statement.H(notify.createAt, 3);
         return;
      }
      case 2: {
         TagEntity tag = (TagEntity)entity;
         statement.H(tag.id, 1);
         String eid = tag.eid;
         if (eid == null) {
            statement.y(2);
         } else {
            statement.z(eid, 2);
         }

         String uuid = tag.uuid;
         if (uuid == null) {
            statement.y(3);
         } else {
            statement.z(uuid, 3);
         }

         statement.H(tag.major, 4);
         statement.H(tag.minor, 5);
         String type = tag.type;
         if (type == null) {
            statement.y(6);
         } else {
            statement.z(type, 6);
         }

         String nickname = tag.nickname;
         if (nickname == null) {
            statement.y(7);
         } else {
            statement.z(nickname, 7);
         }

         statement.H(tag.createAt, 8);
         return;
      }
      default: {
         // A missing request or response makes all of its columns NULL. A missing single field
         // inside a present part becomes an empty string.
         O6.c_2 transaction = (O6.c_2)entity;
         statement.H(transaction.a, 1);
         c1_2 request = transaction.a();
         String empty = "";
         if (request != null) {
            String url = (String)request.n;
            statement.z(url == null ? "" : url, 2);
            String host = (String)request.o;
            statement.z(host == null ? "" : host, 3);
            String path = (String)request.p;
            statement.z(path == null ? "" : path, 4);
            String method = (String)request.q;
            statement.z(method == null ? "" : method, 5);
            String contentType = (String)request.r;
            statement.z(contentType == null ? "" : contentType, 6);
            String requestBody = (String)request.s;
            statement.z(requestBody == null ? "" : requestBody, 7);
            String requestHeaders = (String)request.t;
            statement.z(requestHeaders == null ? "" : requestHeaders, 8);
         } else {
            statement.y(2);
            statement.y(3);
            statement.y(4);
            statement.y(5);
            statement.y(6);
            statement.y(7);
            statement.y(8);
         }

         O6.e_2 response = transaction.b();
         if (response != null) {
            // responseCode, at position 9, stays NULL when absent rather than becoming an empty
            // string.
            if (response.a() == null) {
               statement.y(9);
            } else {
               statement.z(response.a(), 9);
            }

            String responseBody = response.c;
            statement.z(responseBody == null ? "" : responseBody, 10);
            String responseHeaders = response.d;
            statement.z(responseHeaders == null ? "" : responseHeaders, 11);
            // By the column list, positions 12 and 13 are requestTimeAt and duration.
            statement.H(response.e, 12);
            statement.H(response.f, 13);
            String error = (String)response.g;
            statement.z(error != null ? error : empty, 14);
         } else {
            statement.y(9);
            statement.y(10);
            statement.y(11);
            statement.y(12);
            statement.y(13);
            statement.y(14);
         }
         return;
      }
      }
   }
}
