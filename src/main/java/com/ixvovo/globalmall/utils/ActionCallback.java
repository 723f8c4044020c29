package com.ixvovo.globalmall.utils;

/**
 * Follows a paged view: the selected page, the scroll state and the scroll progress.
 */
public interface ActionCallback {
    void onPositionChanged(int position);

    void onStateChanged(int state);

    void onProgressChanged(int position, float offset);
}
