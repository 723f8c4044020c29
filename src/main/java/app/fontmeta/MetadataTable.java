package app.fontmeta;

import app.compat.FlatBufferTable;
import app.compat.MetadataEntry;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The root table of an emoji font's metadata (a flatbuffer); field 6 holds the vector of emoji
 * entries.
 */
public final class MetadataTable extends FlatBufferTable {

    /** Reads the root table of the flatbuffer that starts at the buffer's position. */
    public MetadataTable(ByteBuffer buffer) {
        super(buffer.order(ByteOrder.LITTLE_ENDIAN), buffer.getInt(buffer.position()) + buffer.position());
    }

    /** The emoji entry at index of the list in field 6. */
    public MetadataEntry entry(int index) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int at = vectorStart(6) + index * 4;
        return new MetadataEntry(bb, at + bb.getInt(at));
    }
}
