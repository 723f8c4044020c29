/*
 * Links QR segments into a backward chain and computes at construction the cumulative bit cost of
 * encoding the input up to this segment for the given Version, so candidate segmentations can be
 * compared by bitLength. A mode indicator and character count are charged only when the mode or
 * the ECI differs from the previous segment, then the segment's data bits are added by mode.
 */
package app.qr.segment;

import com.google.zxing.common.ECIEncoderSet;
import app.qr.encoder.EncodingInput;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

public final class SegmentHeader {
    // total bit count of the encoding up to and including this segment
    public final int bitLength;
    public final int eciValue;
    public final int length;
    public final Mode mode;
    public final SegmentHeader previous;
    public final int start;

    public SegmentHeader(EncodingInput encodingInput, Mode mode, int start, int eciIndex, int length, SegmentHeader segmentHeader, Version version) {
        this.mode = mode;
        this.start = start;
        // Only BYTE segments set their own ECI; other modes inherit the previous segment's, and a
        // first non-BYTE segment takes eciIndex.
        this.eciValue = (mode != Mode.BYTE && segmentHeader != null) ? segmentHeader.eciValue : eciIndex;
        this.length = length;
        this.previous = segmentHeader;
        int total = segmentHeader != null ? segmentHeader.bitLength : 0;
        boolean eciChanged = (mode == Mode.BYTE && segmentHeader == null && this.eciValue != 0) || (segmentHeader != null && this.eciValue != segmentHeader.eciValue);
        if (segmentHeader == null || mode != segmentHeader.mode || eciChanged) {
            // 4 bits of mode indicator plus the character-count field, whose width depends on mode
            // and version.
            total += mode.getCharacterCountBits(version) + 4;
        }
        // Ordinals follow ZXing's Mode order: 1 NUMERIC, 2 ALPHANUMERIC, 4 BYTE, 6 KANJI; other
        // modes add no data bits.
        int ordinal = mode.ordinal();
        if (ordinal == 1) {
            // 1, 2 or more digits cost 4, 7 or 10 bits; e.g. length 2 adds 7.
            total += length == 1 ? 4 : length == 2 ? 7 : 10;
        } else if (ordinal == 2) {
            total += length == 1 ? 6 : 11;
        } else if (ordinal == 4) {
            if (eciChanged) {
                // 12 bits for the ECI mode indicator and its designator.
                total += 12;
            }
            ECIEncoderSet charsets = (ECIEncoderSet) encodingInput.charsets;
            // 8 bits per byte after encoding with the charset at eciIndex.
            total += ((String) encodingInput.text).substring(start, length + start).getBytes(charsets.getCharset(eciIndex)).length * 8;
        } else if (ordinal == 6) {
            total += 13;
        }
        this.bitLength = total;
    }
}
