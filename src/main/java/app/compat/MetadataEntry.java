package app.compat;

import java.nio.ByteBuffer;

/**
 * One emoji's entry in the font metadata table (a flatbuffer table): field 4 is its id, field 16
 * the vector of its code points.
 */
public final class MetadataEntry extends FlatBufferTable {

    public MetadataEntry(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    /** Number of code points of the emoji. */
    public int codepointsLength() {
        return vectorLength(16);
    }

    /** The code point at index. */
    public int codepoint(int index) {
        return ((ByteBuffer) buffer).getInt(vectorStart(16) + index * 4);
    }
}
