package app.video;

import android.media.MediaMetadataRetriever;

/**
 * Points a MediaMetadataRetriever at a video source before frames are read from it.
 */
public interface RetrieverInitializer {
    void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object source);
}
