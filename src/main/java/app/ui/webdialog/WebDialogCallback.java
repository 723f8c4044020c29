package app.ui.webdialog;

import android.media.MediaMetadataRetriever;

/**
 * Points a MediaMetadataRetriever at a media source before frames are read from it.
 */
public interface WebDialogCallback {
    void setDataSource(MediaMetadataRetriever retriever, Object data);
}
