package app.util;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Hands out a cipher for a transformation, falling back from the preferred security providers to
 * the default one when a provider fails.
 */
public interface Recoverable {

    Object getCipher (String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
