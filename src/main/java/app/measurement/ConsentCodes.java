package app.measurement;

/**
 * Reads the one-character consent codes stored by the measurement consent settings.
 */
public final class ConsentCodes {
    private ConsentCodes() {
    }

    /** The status whose code is {@code code}; UNINITIALIZED when no status has that code. */
    public static ConsentStatus fromCode(char code) {
        for (ConsentStatus status : ConsentStatus.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return ConsentStatus.UNINITIALIZED;
    }
}
