package app.loader;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Converts the bytes of an in-memory image for Glide: kind 7 gives an InputStream, any other
 * kind a ByteBuffer.
 */
public final class ProviderHolder implements ByteArrayLoader.Converter<Object> {
    public final int kind;

    public ProviderHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(byte[] model) {
        if (kind == 7) {
            return new ByteArrayInputStream(model);
        }
        return ByteBuffer.wrap(model);
    }

    @Override
    public Class getDataClass() {
        return kind == 7 ? InputStream.class : ByteBuffer.class;
    }
}
