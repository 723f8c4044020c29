package app.measurement;

/**
 * Stand-in for one setting of the Play services measurement SDK (no registry serves that SDK): a
 * named value with its default. The stand-in has no server configuration, so a read gives the
 * value passed in, or else the default.
 */
public final class MeasurementFlag<T> {
    public final String name;
    public final T defaultValue;

    public MeasurementFlag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T get(T override) {
        return override != null ? override : defaultValue;
    }
}
