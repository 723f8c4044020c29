/*
 * Holds one Auth row: an int id and six strings, which the insert adapter binds to columns id and
 * a01 to a06 in this field order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AuthEntity {
   public final int id;
   public final String appId;
   public final String apiKey;
   public final String appName;
   public final String email;
   public final String pwd;
   /**
    * The only mutable field, so the token can change on an existing instance.
    */
   public String token;

   public AuthEntity(int id, String appId, String apiKey, String appName, String email, String pwd, String token) {
      // A null for any string, such as one read from a NULL column, throws here before any field
      // is set.
      Intrinsics.checkNotNullParameter(appId, "appId");
      Intrinsics.checkNotNullParameter(apiKey, "apiKey");
      Intrinsics.checkNotNullParameter(appName, "appName");
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(pwd, "pwd");
      Intrinsics.checkNotNullParameter(token, "token");
      this.id = id;
      this.appId = appId;
      this.apiKey = apiKey;
      this.appName = appName;
      this.email = email;
      this.pwd = pwd;
      this.token = token;
   }
}
