package app.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/**
 * Creates a cryptographic engine (for example a Cipher) for an algorithm name, from the given
 * security provider or, when it is null, from the first installed provider that supports it.
 */
public interface SchedulerCallback {
    Object encrypt (String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;

    /** The same as {@link #encrypt}: a cipher for the algorithm from the provider (null: the default one). */
    default Object createCipher (String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return encrypt(algorithm, provider);
    }
}
