package app.install;

/**
 * Told about the app's install: the owner of an install referrer read hands it one of these.
 */
public interface InstallTracker {
}
