package app.loader;

import com.bumptech.glide.load.model.ByteArrayLoader;

/**
 * Glide's byte-array loader over a ProviderHolder's conversion.
 */
public final class ProviderWrapper extends ByteArrayLoader<Object> {
    public final int kind;

    public ProviderWrapper(int kind, ProviderHolder holder) {
        super(holder);
        this.kind = kind;
    }
}
