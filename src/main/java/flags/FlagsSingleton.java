/*
 * Creates one shared instance at class load, so every caller reaches the same store object.
 */
package flags;

import A0.Y_2;

public final class FlagsSingleton {
   public static final FlagsSingleton instance;
   public final Y_2 store = new Y_2();

   static {
      FlagsSingleton created = new FlagsSingleton();
      synchronized (FlagsSingleton.class) {
         instance = created;
      }
   }
}
