package app.stream;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import app.holder.ValueHolder;

/**
 * Glide's URL stream loader over the model cache that the holder keeps; a holder without a cache
 * gets a new cache of 500 entries.
 */
public final class UrlStreamProvider extends HttpGlideUrlLoader {
    public UrlStreamProvider(ValueHolder holder) {
        super(cacheOf(holder));
    }

    private static ModelCache<GlideUrl, GlideUrl> cacheOf(ValueHolder holder) {
        if (holder.value instanceof ModelCache) {
            return (ModelCache<GlideUrl, GlideUrl>) holder.value;
        }
        return new ModelCache<GlideUrl, GlideUrl>(500);
    }
}
