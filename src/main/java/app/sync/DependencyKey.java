package app.sync;

/**
 * Names the components that can subscribe to session changes.
 */
public enum DependencyKey {
    CRASHLYTICS,
    PERFORMANCE
}
