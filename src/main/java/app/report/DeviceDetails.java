/*
 * Holds the operating system values of a crash report in boxed or String fields, any of which may
 * be null, and prints them through toString.
 */
package app.report;

/** A crash report's operating system entry. */
public final class DeviceDetails {
    public final Integer platform;
    public final String version;
    public final String buildVersion;
    public final Boolean jailbroken;

    public DeviceDetails(Integer platform, String version, String buildVersion, Boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public String toString() {
        // A null field prints as "null"; the fields appear in the constructor's order.
        return "DeviceDetails{platform=" + platform + ", version=" + version + ", buildVersion=" + buildVersion
                + ", jailbroken=" + jailbroken + "}";
    }
}
