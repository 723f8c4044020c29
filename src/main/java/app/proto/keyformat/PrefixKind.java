package app.proto.keyformat;

/**
 * What a key writes in front of its output; the ordinals are the ones the primitive set switches
 * on (1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY).
 */
public enum PrefixKind {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
