package app.encoder;

import android.graphics.Bitmap;

/**
 * Draws QR codes for the redeem pages; the drawing is qrcode.BitmapEncoder's.
 */
public final class BitmapEncoder {
    public final int kind;

    public BitmapEncoder(int kind) {
        this.kind = kind;
    }

    /** A width by height QR code of content, or null when content cannot be encoded. */
    public static Bitmap encodeBitmap(String content, int width, int height) {
        return qrcode.BitmapEncoder.encode(content, width, height);
    }
}
