/*
 * Pairs an image view with the error resource id that the image loader's failure listener shows
 * instead.
 */
package com.ixvovo.globalmall.utils;

import android.widget.ImageView;

public final class ImageFallback {

    public final ImageView imageView;
    public final int resourceId;

    public ImageFallback(ImageView imageView, int resourceId) {
        this.imageView = imageView;
        this.resourceId = resourceId;
    }

}
