package app.keys;

/**
 * The token that code must hold to read or build secret key material; only code that is allowed
 * to handle raw keys asks for it.
 */
public final class KeyAccess {
    private static final KeyAccess INSTANCE = new KeyAccess();

    private KeyAccess() {
    }

    public static KeyAccess insecureSecretAccess() {
        return INSTANCE;
    }
}
