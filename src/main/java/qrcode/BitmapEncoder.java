package qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws the QR codes that the app shows for pick-up, vouchers and the wallet: black modules on
 * white, UTF-8 text, a one-module quiet zone.
 */
public final class BitmapEncoder {

    /** The kind of code this encoder draws; the app only draws QR codes. */
    public final int kind;

    public BitmapEncoder (int kind) {
        this.kind = kind;
    }

    /** The QR code of {@code contents} as a {@code width} x {@code height} bitmap; null for no text. */
    public static Bitmap encode (String contents, int width, int height) {
        if (contents == null || contents.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** The code of {@code contents} as a {@code width} x {@code height} bitmap; see {@link #encode}. */
    public Bitmap createBitmap (String contents, int width, int height) {
        return encode(contents, width, height);
    }
}
