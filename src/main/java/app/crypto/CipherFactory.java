package app.crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Encrypts strings for storage or transport.
 */
public interface CipherFactory {

    /** {@code data} encrypted; what the result holds depends on the implementation. */
    Object encryptString (String data) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
