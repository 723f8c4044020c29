package app.qr.encoder;

import com.google.zxing.common.ECIEncoderSet;

/**
 * The input of a QR code segment encoding: the text to encode and the character sets it may be
 * encoded in, which the segments index by position.
 */
public final class EncodingInput {

    public final String text;
    public final ECIEncoderSet charsets;

    public EncodingInput (String text, ECIEncoderSet charsets) {
        this.text = text;
        this.charsets = charsets;
    }
}
