package app.compat;

import java.nio.ByteBuffer;

/**
 * A table in a flatbuffer: the buffer and the table's position. The int at the position is the
 * distance back to the table's vtable, which gives each field's offset within the table.
 */
public abstract class FlatBufferTable {
    /** The flatbuffer's ByteBuffer. */
    public Object buffer;
    /** Position of this table in the buffer. */
    public int position;

    protected FlatBufferTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** Offset of the field in the table's vtable slot, or 0 when the field is absent. */
    public int fieldOffset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    /** Length of the vector held in the field, 0 when the field is absent. */
    public int vectorLength(int vtableOffset) {
        int offset = fieldOffset(vtableOffset);
        if (offset == 0) {
            return 0;
        }
        ByteBuffer bb = (ByteBuffer) buffer;
        int at = offset + position;
        return bb.getInt(at + bb.getInt(at));
    }

    /** Position of the first element of the vector held in the field. */
    public int vectorStart(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int at = fieldOffset(vtableOffset) + position;
        return at + bb.getInt(at) + 4;
    }
}
