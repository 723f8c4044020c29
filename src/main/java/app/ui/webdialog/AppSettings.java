package app.ui.webdialog;

/**
 * Settings fetched for the app from the analytics back end that the shake-to-index feature
 * reads: whether the feature is on for this app.
 */
public final class AppSettings {
    public final boolean featureEnabled;

    public AppSettings(boolean featureEnabled) {
        this.featureEnabled = featureEnabled;
    }
}
