package app.core;

public final class AuthEntity {
   public final int id;
   public final String appId;
   public final String apiKey;
   public final String appName;
   public final String email;
   public final String pwd;
   /**
    * Only token can change after construction; every other field is fixed.
    */
   public String token;

   /**
    * Each string argument is passed to I7.j.e with its own name before any field is set.
    */
   public AuthEntity(int id, String appId, String apiKey, String appName, String email, String pwd, String token) {
      I7.j.e(appId, "appId");
      I7.j.e(apiKey, "apiKey");
      I7.j.e(appName, "appName");
      I7.j.e(email, "email");
      I7.j.e(pwd, "pwd");
      I7.j.e(token, "token");
      this.id = id;
      this.appId = appId;
      this.apiKey = apiKey;
      this.appName = appName;
      this.email = email;
      this.pwd = pwd;
      this.token = token;
   }
}
