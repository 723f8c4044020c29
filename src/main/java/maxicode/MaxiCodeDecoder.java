/*
 * Reads a MaxiCode symbol by taking it to fill the bounding box of all set bits in the image. That
 * box is sampled as a 30-column by 33-row grid with odd rows shifted half a module, and
 * MaxiCodeTables.BIT_NUMBERS maps the sampled modules into 144 six-bit codewords. A first block is
 * error-corrected, then the mode in codeword 0 picks how the rest is corrected and how many
 * codewords are kept. The mode then picks the output: postal fields plus a message (modes 2 and 3)
 * or a plain message (4 and 5). The one ReedSolomonDecoder is shared by all calls.
 */
package maxicode;

import barcode.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import barcode.decode.ChecksumException;
import barcode.decode.FormatException;
import barcode.decode.NotFoundException;
import barcode.decode.Reader;
import barcode.decode.Result;
import barcode.decode.ResultMetadataType;
import barcode.decode.ResultPoint;

import maxicode.decoder.MaxiCodeTables;
import maxicode.decoder.ReedSolomonDecoder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.EnumMap;

/** MaxiCode decoder. */
public final class MaxiCodeDecoder implements Reader {

  /**
   * Shared empty array: results carry no symbol location points.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  /**
   * Built once in the constructor and used for every block correction in decode.
   */
  public final ReedSolomonDecoder rsDecoder;

  public MaxiCodeDecoder() {
    rsDecoder = new ReedSolomonDecoder(0);
  }

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @return a {@link Result} representing the decoded image.
   * @throws NotFoundException if a MaxiCode cannot be found
   * @throws FormatException if a MaxiCode cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  @Override
  public final Result decode(BinaryBitmap image, EnumMap hints) throws NotFoundException, FormatException, ChecksumException {

    BitMatrix matrix = BitMatrix.of(image);
    // Bounding box of all set bits
    int minX = matrix.width;
    int minY = matrix.height;
    int maxX = -1;
    int maxY = -1;
    for (int y = 0; y < matrix.height; y++) {
      for (int word = 0; word < matrix.rowSize; word++) {
        // Each row spans rowSize ints; the loops below treat bit b of word w as x = w * 32 + b.
        int wordBits = matrix.bits[matrix.rowSize * y + word];
        if (wordBits != 0) {
          if (y < minY) {
            minY = y;
          }
          if (y > maxY) {
            maxY = y;
          }
          int wordStart = word * 32;
          // Only a word starting left of minX can lower it.
          if (wordStart < minX) {
            int bit;
            // Shifting left by 31 - bit keeps bits 0..bit, so the loop stops at the lowest set
            // bit; for wordBits 0b1000 it stops at 3.
            for (bit = 0; wordBits << 31 - bit == 0; bit++) {}
            int firstX = bit + wordStart;
            if (firstX < minX) {
              minX = firstX;
            }
          }
          if (wordStart + 31 > maxX) {
            int bit;
            // The unsigned shift finds the highest set bit; for 0x100 the loop stops at 8.
            for (bit = 31; wordBits >>> bit == 0; bit--) {}
            int lastX = wordStart + bit;
            if (lastX > maxX) {
              maxX = lastX;
            }
          }
        }
      }
    }
    int[] enclosingRectangle;
    if (maxX >= minX && maxY >= minY) {
      enclosingRectangle = new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1};
    } else {
      enclosingRectangle = null;
    }
    // No set bit leaves no rectangle, so no symbol can be found.
    if (enclosingRectangle == null) {
      throw NotFoundException.getInstance();
    }
    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];
    // 30 x 33 sampled bits, one int per row
    int[] bits = new int[33];
    for (int y = 0; y < 33; y++) {
      // Row y samples the centre of its band, (y + 0.5) * height / 33, clamped to the box; for
      // height 66, y 0 gives 1 and y 32 gives 65.
      int iy = Math.min((height / 2 + y * height) / 33, height - 1) + top;
      for (int x = 0; x < 30; x++) {
        int sampleX = width / 2 + x * width;
        // Respect the stagger of alternate rows
        if (matrix.get(Math.min(((y & 1) * width / 2 + sampleX) / 30, width - 1) + left, iy)) {
          // x is below 30, so x / 32 is 0 and row y's modules sit in bits[y] at bit x.
          bits[x / 32 + y] |= 1 << (x & 0x1f);
        }
      }
    }
    byte[] resultBytes = new byte[144];
    for (int y = 0; y < 33; y++) {
      int[] bitNumbers = MaxiCodeTables.BIT_NUMBERS[y];
      for (int x = 0; x < 30; x++) {
        int bit = bitNumbers[x];
        // Negative table entries are skipped and set no codeword bit.
        if (bit >= 0 && ((bits[x / 32 + y] >>> (x & 0x1f)) & 1) != 0) {
          // Bit number b sets bit 5 - b % 6 of codeword b / 6, first bit most significant; b = 7
          // sets 0x10 in codeword 1.
          resultBytes[bit / 6] |= (byte) (1 << 5 - bit % 6);
        }
      }
    }
    // The first block is corrected before codeword 0 is read for the mode; its count starts the
    // errorsCorrected total.
    int errorsCorrected = rsDecoder.decode(resultBytes, 0, 10, 10, 0);

    // Prepare results based on mode
    byte[] fullBytes;
    // The low four bits of codeword 0 give the mode; only 2 to 5 are decoded, any other value
    // throws FormatException.
    int mode = resultBytes[0] & 0x0F;
    switch (mode) {
      case 2:
      case 3:
      case 4:
        // 94 = the 10 leading codewords plus the 84 given to the two secondary corrections.
        fullBytes = new byte[94];
        errorsCorrected += rsDecoder.decode(resultBytes, 20, 84, 40, 1);
        errorsCorrected += rsDecoder.decode(resultBytes, 20, 84, 40, 2);
        break;
      case 5:
        // 78 = 10 + 68, matching the mode-5 corrections.
        fullBytes = new byte[78];
        errorsCorrected += rsDecoder.decode(resultBytes, 20, 68, 56, 1);
        errorsCorrected += rsDecoder.decode(resultBytes, 20, 68, 56, 2);
        break;
      default:
        throw FormatException.getInstance();
    }

    System.arraycopy(resultBytes, 0, fullBytes, 0, 10);
    // fullBytes holds codewords 0-9 then codewords from 20 on, leaving out 10-19; for mode 5 it
    // copies resultBytes[20..87] into fullBytes[10..77].
    System.arraycopy(resultBytes, 20, fullBytes, 10, fullBytes.length - 10);

    // Prepare results based on message type
    StringBuilder result = new StringBuilder(144);
    switch (mode) {
      case 2:
      case 3:
        String country, service;
        String postcode;
        if (mode == 2) {
          int pc = MaxiCodeTables.getValue(fullBytes, MaxiCodeTables.POSTCODE);
          int pcLen = MaxiCodeTables.getValue(fullBytes, MaxiCodeTables.POSTCODE_LENGTH);
          // pcLen becomes the zero-padding pattern below, so more than the ten available zeros is
          // rejected.
          if (pcLen > 10) {
            throw FormatException.getInstance();
          }
          // For pc 1234 and pcLen 5 the pattern "00000" gives "01234".
          DecimalFormat pcFormat = new DecimalFormat("0000000000".substring(0, pcLen));
          postcode = pcFormat.format(pc);
        } else {
          StringBuilder postcodeBuilder = new StringBuilder(6);
          byte[][] postcodeChars = MaxiCodeTables.POSTCODE_CHARS;
          // Mode 3 reads six characters, each an index into SETS[0] taken from the bit positions
          // in POSTCODE_CHARS[i].
          for (int i = 0; i < 6; i++) {
            byte[] charBits = postcodeChars[i];
            postcodeBuilder.append(MaxiCodeTables.SETS[0].charAt(MaxiCodeTables.getValue(fullBytes, charBits)));
          }
          postcode = postcodeBuilder.toString();
        }
        // Country and service are padded to three digits, e.g. 5 becomes "005".
        NumberFormat threeDigits = new DecimalFormat("000");
        country = threeDigits.format(MaxiCodeTables.getValue(fullBytes, MaxiCodeTables.COUNTRY));
        service = threeDigits.format(MaxiCodeTables.getValue(fullBytes, MaxiCodeTables.SERVICE));

        result.append(MaxiCodeTables.getMessage(fullBytes, 10, 84));
        if (result.toString().startsWith("[)>\u001e01\u001d")) {
          result.insert(9, postcode + '\u001d' + country + '\u001d' + service + '\u001d');
        } else {
          result.insert(0, postcode + '\u001d' + country + '\u001d' + service + '\u001d');
        }
        break;
      case 4:
        result.append(MaxiCodeTables.getMessage(fullBytes, 1, 93));
        break;
      case 5:
        result.append(MaxiCodeTables.getMessage(fullBytes, 1, 77));
        break;
    }

    String text = result.toString();
    // Error-correction-level metadata carries the mode number, e.g. "4".
    String ecLevel = String.valueOf(mode);
    Integer errors = errorsCorrected;
    Result decoded = new Result(text, fullBytes, NO_POINTS, BarcodeFormat.MAXICODE);
    decoded.putMetadata(ResultMetadataType.ERRORS_CORRECTED, errors);
    if (ecLevel != null) {
      decoded.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return decoded;
  }

  /**
   * decode keeps no per-image fields, so nothing needs clearing.
   */
  @Override
  public final void reset() {
    // do nothing
  }

}
