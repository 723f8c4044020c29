/*
 * Holds one stored tag row together with mutable state that tracks its signal while the app runs.
 * The constructor copies the database columns, rejects null strings and builds a key from uuid,
 * major and minor; the remaining fields start at fixed values and are not part of the table.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.alnovik.welravio.bean.Signal;

public final class TagEntity {

   public final int id;
   public final String eventId;
   public final String uuid;
   public final int major;
   public final int minor;
   public final String type;
   public final String nickname;
   public final long createAt;
   public int lastValue;
   public int count;


    public long minTimestamp;
   public final String key;
    public Signal peakSignal;
    public long lastSeenAt;
    public Signal previousSignal;
    public Signal signal;

    public TagEntity(int id, String eventId, String uuid, int major, int minor, String type, String nickname, long createAt) {
      // Each check throws NullPointerException naming the parameter, so a null string column
      // cannot produce an entity.
      Intrinsics.checkNotNullParameter(eventId, "eventId");
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(nickname, "nickname");

      this.id = id;
      this.eventId = eventId;
      this.uuid = uuid;
      this.major = major;
      this.minor = minor;
      this.type = type;
      this.nickname = nickname;
      this.createAt = createAt;

      Signal nearSignal = Signal.NEAR;
      this.signal = nearSignal;
      this.previousSignal = nearSignal;
      // For uuid "abc", major 1 and minor 2 the key is "abc-1-2"; two tags with the same three
      // values share a key.
      this.key = uuid + "-" + major + "-" + minor;

      // Starts above any real timestamp, so the first time value compared against it is smaller.
      this.minTimestamp = Long.MAX_VALUE;
      this.peakSignal = nearSignal;
   }
}
