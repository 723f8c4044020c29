package app.auth;

/**
 * Told by AuthManager.authenticate once a valid API token is held, either the cached one or a
 * freshly requested one; the implementer then sends the request that needs the token.
 */
public interface ApiCallback {

    /** A valid token is now stored in AuthManager.token. */
    void onSuccess();
}
