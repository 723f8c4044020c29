package app.bytes;

/**
 * Shared byte tables of the domain lookup.
 */
public final class ByteTables {
    /** The empty table. */
    public static final byte[] table = new byte[0];

    private ByteTables() {
    }
}
