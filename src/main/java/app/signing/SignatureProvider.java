package app.signing;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Creates a crypto engine (a signature or a key agreement) for an algorithm, from provider or,
 * when it is null, from the platform's default lookup.
 */
public interface SignatureProvider {
    Object createCryptoEngine(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
