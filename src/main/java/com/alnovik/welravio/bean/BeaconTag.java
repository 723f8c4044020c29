/*
 * Keeps a tag's identity (uuid, major and minor) fixed after construction, while the signal
 * strength and last heard time change through setters. The parcel form writes the five fields in
 * declaration order. CREATOR rebuilds an instance from them through the full constructor.
 */
package com.alnovik.welravio.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tag heard during a scan: its iBeacon identity, the last signal strength and when it was last
 * heard. Passed between screens as a Parcelable.
 */
public final class BeaconTag implements Parcelable {

    public static final Parcelable.Creator<BeaconTag> CREATOR = new Parcelable.Creator<BeaconTag>() {
        @Override
        public BeaconTag createFromParcel(Parcel parcel) {
            // Reads the fields in the order writeToParcel writes them: uuid, major, minor, rssi,
            // then lastSensedTime. If one order changes without the other, values land in the
            // wrong fields.
            return new BeaconTag(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong());
        }

        @Override
        public BeaconTag[] newArray(int size) {
            return new BeaconTag[size];
        }
    };

    private final String uuid;
    private final int major;
    private final int minor;
    /**
     * Only rssi and lastSensedTime are mutable, so an instance can be updated in place without
     * replacing it.
     */
    private int rssi;
    private long lastSensedTime;

    public BeaconTag(String uuid, int major, int minor, int rssi, long lastSensedTime) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.rssi = rssi;
        this.lastSensedTime = lastSensedTime;
    }

    public final String getUuid() {
        return uuid;
    }

    public final int getMajor() {
        return major;
    }

    public final int getMinor() {
        return minor;
    }

    public final int getRssi() {
        return rssi;
    }

    public final void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public final long getLastSensedTime() {
        return lastSensedTime;
    }

    public final void setLastSensedTime(long lastSensedTime) {
        this.lastSensedTime = lastSensedTime;
    }

    @Override
    public int describeContents() {
        // Zero means no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(uuid);
        parcel.writeInt(major);
        parcel.writeInt(minor);
        parcel.writeInt(rssi);
        parcel.writeLong(lastSensedTime);
    }

    @Override
    public String toString() {
        // Lists all five fields; a null uuid prints as "null" through string concatenation.
        return "BeaconTag(uuid=" + uuid + ", major=" + major + ", minor=" + minor + ", rssi=" + rssi + ", lastSensedTime=" + lastSensedTime + ")";
    }
}
