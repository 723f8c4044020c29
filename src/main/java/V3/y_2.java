package V3;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Builder of the AES-GCM key format message {@link z_2}.
 */
public final class y_2 extends GeneratedMessageLite.Builder {
    public y_2(z_2 defaultInstance) {
        super(defaultInstance);
    }
}
