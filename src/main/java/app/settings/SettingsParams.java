package app.settings;

/**
 * What the crash-report settings request says about this install: the app id, the device and
 * OS, the app version, the install and the instance identifier.
 */
public final class SettingsParams {
    public final String googleAppId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final String installationId;
    public final String instanceId;
    public final String displayVersion;
    public final String buildVersion;
    /** Where the app was installed from (an installer id, 0 unknown). */
    public final int source;

    public SettingsParams(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
                          String installationId, String instanceId, String displayVersion, String buildVersion,
                          int source) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installationId = installationId;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.source = source;
    }
}
