package app.ble;

/**
 * Stand-in for AltBeacon's org.altbeacon.bluetooth.Pdu (AltBeacon is not served by the
 * registries here): one length-prefixed record (PDU) of a BLE advertisement. {@code length} is the
 * declared length byte (type byte plus data), {@code dataStart}..{@code dataEnd} the inclusive
 * range of its data bytes in the advertisement.
 */
public final class AdRecord {
    public static final byte MANUFACTURER_DATA_PDU_TYPE = (byte) 0xff;
    public static final byte GATT_SERVICE_UUID_PDU_TYPE = 0x16;
    public static final byte GATT_SERVICE_UUID_128_BIT_PDU_TYPE = 0x21;

    public int type;
    public int length;
    public int dataStart;
    public int dataEnd;
}
