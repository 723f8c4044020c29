package app.imaging;

import android.graphics.Bitmap;

/**
 * Hands out and takes back the bitmaps that image transformations draw into.
 */
public interface CropCallback {
    Bitmap newBitmap(int width, int height, Bitmap.Config config);

    Bitmap newSizedBitmap(int width, int height, Bitmap.Config config);

    void releaseBitmap(Bitmap bitmap);
}
