/*
 * Describes one run of input that a QR encoder places in a single mode, located by start and
 * length within the text of the EncodingInput reached through owner, with index selecting a
 * charset from that input's ECIEncoderSet. byteLength gives the size the segment is counted in,
 * and toString renders the mode with either the charset name for ECI segments or a printable view
 * of the characters.
 */
package app.qr.segment;

import com.google.zxing.common.ECIEncoderSet;
import app.qr.encoder.EncodingInput;
import com.google.zxing.qrcode.decoder.Mode;

import com.facebook.B_2;

public final class SegmentDescriptor {
    public final int index;
    public final int length;
    public final Mode mode;
    public final B_2 owner;
    public final int start;

    public SegmentDescriptor(B_2 owner, Mode mode, int start, int index, int length) {
        this.owner = owner;
        this.mode = mode;
        this.start = start;
        this.index = index;
        this.length = length;
    }

    // In BYTE mode the length in encoded bytes, otherwise the character count.
    public final int byteLength() {
        // The substring is re-encoded with the segment's charset, so e.g. "é" in UTF-8 has length
        // 1 but byteLength 2.
        return this.mode == Mode.BYTE ? ((String) ((EncodingInput) this.owner.q).text).substring(this.start, this.length + this.start).getBytes(((ECIEncoderSet) ((EncodingInput) this.owner.q).charsets).getCharset(this.index)).length : this.length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.mode);
        sb.append('(');
        // An ECI segment covers no characters, so its charset name is shown instead.
        if (this.mode == Mode.ECI) {
            sb.append(((ECIEncoderSet) ((EncodingInput) this.owner.q).charsets).getCharset(this.index).displayName());
        } else {
            String substring = ((String) ((EncodingInput) this.owner.q).text).substring(this.start, this.start + this.length);
            StringBuilder escaped = new StringBuilder();
            for (int i = 0; i < substring.length(); i++) {
                // Anything outside space through tilde, such as control or non-ASCII characters,
                // is shown as a dot.
                if (substring.charAt(i) < ' ' || substring.charAt(i) > '~') {
                    escaped.append('.');
                } else {
                    escaped.append(substring.charAt(i));
                }
            }
            sb.append(escaped.toString());
        }
        sb.append(')');
        return sb.toString();
    }
}
