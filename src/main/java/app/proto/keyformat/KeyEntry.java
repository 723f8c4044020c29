package app.proto.keyformat;

/** One key of a keyset: its data, status, id and output prefix type. */
public final class KeyEntry {

    /** What kind of key material a key holds. */
    public enum MaterialType {
        UNKNOWN_KEYMATERIAL,
        SYMMETRIC,
        ASYMMETRIC_PRIVATE,
        ASYMMETRIC_PUBLIC,
        REMOTE
    }

    /** The key's type URL, its serialized material and the material's type. */
    public static final class KeyData {
        private final String typeUrl;
        private final byte[] value;
        private final MaterialType materialType;

        public KeyData(String typeUrl, byte[] value, MaterialType materialType) {
            this.typeUrl = typeUrl;
            this.value = value;
            this.materialType = materialType;
        }

        public String typeUrl() {
            return typeUrl;
        }

        public byte[] value() {
            return value;
        }

        public MaterialType materialType() {
            return materialType;
        }
    }

    private final KeyData keyData;
    private final KeyState status;
    private final int keyId;
    private final PrefixKind prefixType;

    public KeyEntry(KeyData keyData, KeyState status, int keyId, PrefixKind prefixType) {
        this.keyData = keyData;
        this.status = status;
        this.keyId = keyId;
        this.prefixType = prefixType;
    }

    public KeyData keyData() {
        return keyData;
    }

    public KeyState status() {
        return status;
    }

    public int keyId() {
        return keyId;
    }

    public PrefixKind prefixType() {
        return prefixType;
    }
}
