package app.proto.keyformat;

/** Status of a key in a keyset. */
public enum KeyState {
    UNKNOWN_STATUS,
    ENABLED,
    DISABLED,
    DESTROYED
}
