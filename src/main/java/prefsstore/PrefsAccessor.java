package prefsstore;

/**
 * Read and write access to the tag SDK's stored settings.
 */
public interface PrefsAccessor {
    String getString(String key, String defaultValue);

    void putString(String key, String value);
}
