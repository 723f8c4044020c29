package app.dispatch3;

/** One key/value pair that describes the device or the app's build, e.g. "device-form" = "tv". */
public final class DeviceAttribute {

    public final String key;
    public final String value;

    public DeviceAttribute(String key, String value) {
        if (key == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (value == null) {
            throw new NullPointerException("Null version");
        }
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "/" + value;
    }
}
