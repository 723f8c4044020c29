package engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * One image load from its source: the load in progress, the key it was asked for, where the
 * fetched data goes, and data waiting to be written to the disk cache.
 */
public final class SourceFetchGenerator {

    /** Told when a fetch ended or must be rescheduled to write its data to the cache. */
    public interface FetchCallback {
        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key originalKey);

        void onDataFetcherFailed(Key sourceKey, Exception error, DataFetcher fetcher, DataSource dataSource);

        void reschedule();
    }

    /** The load settings that decide what is cached. */
    public static final class LoadHelper {
        public final DiskCacheStrategy cacheStrategy;

        public LoadHelper(DiskCacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }
    }

    public final LoadHelper helper;
    public final FetchCallback callback;
    public volatile ModelLoader.LoadData loadData;
    public Key originalKey;
    public Object dataToCache;

    public SourceFetchGenerator(LoadHelper helper, FetchCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    /** Starts the given load for the key; a fetch that reports back for another load is ignored. */
    public void start(ModelLoader.LoadData load, Key key) {
        this.originalKey = key;
        this.loadData = load;
    }
}
