package app.ecc;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * Reed-Solomon error correction of the Data Matrix decoder (app.dispatch3.CallbackDispatcher kind
 * 18), done by ZXing's ReedSolomonDecoder over the given field.
 */
public final class ErrorCorrector {
    public final int kind;
    public final GenericGF field;
    private final ReedSolomonDecoder decoder;

    public ErrorCorrector(int kind, GenericGF field) {
        this.kind = kind;
        this.field = field;
        this.decoder = new ReedSolomonDecoder(field);
    }

    /** Corrects {@code received} in place; returns the number of errors corrected. */
    public int decodeWithECCount(int[] received, int twoS) throws ReedSolomonException {
        return this.decoder.decodeWithECCount(received, twoS);
    }

    public void decode(int[] received, int twoS) throws ReedSolomonException {
        this.decoder.decode(received, twoS);
    }
}
