package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyEntity {

    public final int id;

    public final String message;

    public final long createAt;


    /**
     * The argument order is msg, createAt, id, which differs from the field order.
     */
    public NotifyEntity(String msg, long createAt, int id) {
      Intrinsics.checkNotNullParameter(msg, "msg");

      this.id = id;
      this.message = msg;
      this.createAt = createAt;
   }
}
