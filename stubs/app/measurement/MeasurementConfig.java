package app.measurement;

/**
 * Stand-in for the Play services measurement SDK's per-app configuration (no registry serves
 * that SDK): with no server configuration each setting has its default.
 */
public final class MeasurementConfig {
    /** Whether the setting is on for the app (null: the app being measured). */
    public boolean isEnabled(String appId, MeasurementFlag<Boolean> flag) {
        Boolean value = flag.get(null);
        return value != null && value;
    }
}
