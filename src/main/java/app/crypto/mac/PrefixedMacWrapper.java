/*
 * Wraps a set of MAC primitives so that each tag starts with the output prefix of the key that
 * made it. computeMac uses only the set's primary entry: it pads the data for LEGACY keys,
 * computes the MAC and puts the primary's prefix in front. verify takes the first five bytes as a
 * prefix and tries each entry listed under it on the rest of the tag. It then tries the raw-prefix
 * entries on the whole tag. The first success returns, and otherwise it throws.
 */
package app.crypto.mac;

import app.crypto.monitoring.AnnotationSet;
import app.crypto.primitive.CryptoKey;
import app.crypto.primitive.MacPrimitive;
import app.crypto.primitive.PrimitiveEntry;
import app.proto.keyformat.KeyPrefixType;
import app.ui3.CompositeCallbacks;
import app.util.EventTracker;

import com.facebook.B_2;
import com.google.crypto.tink.internal.r_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class PrefixedMacWrapper implements MacPrimitive {

    public final B_2 primitiveSet;
    public final CompositeCallbacks monitor;
    public final CompositeCallbacks verifyMonitor;

    public PrefixedMacWrapper(B_2 primitiveSet) {
        this.primitiveSet = primitiveSet;
        boolean isEmpty = ((AnnotationSet) primitiveSet.q).entries.isEmpty();
        CompositeCallbacks compositeCallbacks = r_2.a;
        if (isEmpty) {
            this.monitor = compositeCallbacks;
        } else {
            com.google.crypto.tink.internal.h_2 client = (com.google.crypto.tink.internal.h_2) com.google.crypto.tink.internal.i_2.b.a.get();
            if (client == null) {
                client = com.google.crypto.tink.internal.i_2.c;
            }
            r_2.a(primitiveSet);
            client.getClass();
            this.monitor = compositeCallbacks;
        }
        this.verifyMonitor = compositeCallbacks;
    }

    @Override
    public final void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
        // A tag of five bytes or fewer has no room for both a prefix and a MAC, so no key is
        // tried; a 6-byte tag leaves a 1-byte MAC.
        if (tag.length <= 5) {
            this.verifyMonitor.getClass();
            throw new GeneralSecurityException("tag too short");
        }
        // The first five bytes of the tag are the key's output prefix.
        byte[] prefix = Arrays.copyOf(tag, 5);
        // For a 21-byte tag, bytes 5 through 20 form the 16-byte MAC that a prefixed key produced.
        byte[] copyOfRange = Arrays.copyOfRange(tag, 5, tag.length);
        B_2 primitives = this.primitiveSet;
        for (PrimitiveEntry entry : (List<PrimitiveEntry>) primitives.w(prefix)) {
            byte[] input;
            // LEGACY keys computed over the data plus a trailing zero byte, so the same input is
            // rebuilt before checking.
            if (entry.prefixType.equals(KeyPrefixType.LEGACY)) {
                input = EventTracker.concat(data, PrefixedMacKeyManager.emptyPrefix);
            } else {
                input = data;
            }
            try {
                ((MacPrimitive) entry.primitive).verify(copyOfRange, input);
                int length = input.length;
                this.verifyMonitor.getClass();
                return;
            } catch (GeneralSecurityException e) {
                // The failure is only logged, so the other keys sharing this prefix, and then the
                // raw keys, still get tried.
                PrefixedMacKeyManager.logger.info("tag prefix matches a key, but cannot verify: " + e);
            }
        }
        // Fall back to keys without an output prefix.
        for (PrimitiveEntry rawEntry : (List<PrimitiveEntry>) primitives.w(CryptoKey.RAW_PREFIX)) {
            try {
                ((MacPrimitive) rawEntry.primitive).verify(tag, data);
                int length2 = data.length;
                this.verifyMonitor.getClass();
                return;
            } catch (GeneralSecurityException ignored) {
            }
        }
        this.verifyMonitor.getClass();
        // Reached only when no prefixed entry and no raw entry accepted the tag.
        throw new GeneralSecurityException("invalid MAC");
    }

    @Override
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        byte[] mac;
        B_2 primitives = this.primitiveSet;
        // The primary entry decides both the zero-byte padding and the prefix, matching what
        // verify rebuilds for an entry found under that prefix.
        if (((PrimitiveEntry) primitives.p).prefixType.equals(KeyPrefixType.LEGACY)) {
            data = EventTracker.concat(data, PrefixedMacKeyManager.emptyPrefix);
        }
        try {
            byte[] outputPrefix = ((PrimitiveEntry) primitives.p).outputPrefix;
            if (outputPrefix != null) {
                outputPrefix = Arrays.copyOf(outputPrefix, outputPrefix.length);
            }
            // The tag is laid out as prefix followed by MAC, the layout that verify splits at byte
            // five.
            mac = EventTracker.concat(outputPrefix, ((MacPrimitive) ((PrimitiveEntry) primitives.p).primitive).computeMac(data));
            int keyId = ((PrimitiveEntry) primitives.p).keyId;
            int length = data.length;
            this.monitor.getClass();
        } catch (GeneralSecurityException e) {
            this.monitor.getClass();
            throw e;
        }
        return mac;
    }
}
