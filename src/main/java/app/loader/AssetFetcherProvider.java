package app.loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Creates the image fetcher of one file under the app's assets.
 */
public interface AssetFetcherProvider {
    DataFetcher createFetcher(AssetManager assets, String path);
}
