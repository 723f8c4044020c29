package app.keyset;

import app.proto.keyformat.KeyEntry;
import app.proto.keyformat.PrefixKind;

/**
 * A keyset key in its parsed form: its type URL, key material, material type, output prefix type
 * and the id that a non-RAW prefix requires (null for RAW keys).
 */
public final class KeyTypeIdentifier {
    /** The empty prefix of RAW keys. */
    public static final byte[] OUTPUT_PREFIX_RAW = new byte[0];

    public final String typeUrl;
    public final byte[] value;
    public final KeyEntry.MaterialType materialType;
    public final PrefixKind prefixType;
    public final Integer idRequirement;

    public KeyTypeIdentifier(String typeUrl, byte[] value, KeyEntry.MaterialType materialType, PrefixKind prefixType,
            Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.prefixType = prefixType;
        this.idRequirement = idRequirement;
    }
}
