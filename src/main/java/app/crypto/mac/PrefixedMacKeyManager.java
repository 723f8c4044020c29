/*
 * Adds a MAC wrapper for a set of MAC primitives, reporting MacPrimitive as both its input and its
 * output primitive class. createPrimitive first walks every entry in the set. Any entry whose key
 * is a DataStoreValue must store the same output prefix that the key itself reports, or creation
 * fails with GeneralSecurityException. If all entries pass, the whole set is wrapped in a
 * PrefixedMacWrapper.
 */
package app.crypto.mac;

import app.crypto.primitive.CryptoKey;
import app.crypto.primitive.MacPrimitive;
import app.crypto.primitive.PrimitiveEntry;
import app.crypto.primitive.WrapperSpec;
import app.crypto.util.ByteSequence;

import com.facebook.B_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class PrefixedMacKeyManager implements WrapperSpec {

    public static final Logger logger = Logger.getLogger(PrefixedMacKeyManager.class.getName());
    /**
     * A single zero byte, appended to the data for LEGACY-prefix keys both when a tag is computed
     * and when it is verified.
     */
    public static final byte[] emptyPrefix = {0};
    public static final PrefixedMacKeyManager INSTANCE = new PrefixedMacKeyManager();

    @Override
    public final Class getPrimitiveClass() {
        return MacPrimitive.class;
    }

    @Override
    public final Object createPrimitive(B_2 primitives) throws GeneralSecurityException {
        for (Object obj : ((ConcurrentHashMap) primitives.o).values()) {
            for (PrimitiveEntry entry : (List<PrimitiveEntry>) obj) {
                CryptoKey key = entry.key;
                if (key instanceof DataStoreValue) {
                    DataStoreValue dataStoreValue = (DataStoreValue) key;
                    byte[] outputPrefix = entry.outputPrefix;
                    // A null prefix stays null; otherwise a copy of the entry's array is what gets
                    // wrapped and compared with the key's prefix.
                    ByteSequence prefix = ByteSequence.copyFrom(outputPrefix == null ? null : Arrays.copyOf(outputPrefix, outputPrefix.length));
                    if (!prefix.equals(dataStoreValue.getOutputPrefix())) {
                        throw new GeneralSecurityException("Mac Key with parameters " + dataStoreValue.getParameters() + " has wrong output prefix (" + dataStoreValue.getOutputPrefix() + ") instead of (" + prefix + ")");
                    }
                }
            }
        }
        return new PrefixedMacWrapper(primitives);
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return MacPrimitive.class;
    }
}
