/*
 * Serves an in-memory video to the platform's media reader: reads copy from a requested offset,
 * and the size is the buffer's limit.
 */
package app.video;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Lets a MediaMetadataRetriever read a video held in memory.
 */
public final class ByteBufferDataSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] data, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        // The duplicate has its own position, so the shared buffer's stays put; limit 100,
        // position 90, size 32 gives a count of 10.
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        int count = Math.min(size, view.remaining());
        view.get(data, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
