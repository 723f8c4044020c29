package app.http;

/**
 * Looks up the value kept for a key, e.g. the setting of a feature key; null when there is none.
 */
public interface TaskMapper {

    Object lookup (Object key);
}
