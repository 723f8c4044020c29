package app.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Creates a crypto engine for an algorithm, from provider or, when it is null, from the
 * platform's default lookup.
 */
public interface SignatureProvider {
    Object createInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
