package app.measurement;

/**
 * Where a consent value came from; {@link #code} is the character that stands for it in the
 * serialized consent state.
 */
public enum ConsentStatus {
    UNSET('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4'),
    /** No code stored yet, or a code that is not one character long. */
    UNINITIALIZED('-');

    public final char code;

    ConsentStatus (char code) {
        this.code = code;
    }
}
