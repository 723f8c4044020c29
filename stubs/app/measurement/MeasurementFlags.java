package app.measurement;

/**
 * Stand-in for the settings of the Play services measurement SDK that the app's code reads (no
 * registry serves that SDK), with their defaults.
 */
public final class MeasurementFlags {
    private MeasurementFlags() {
    }

    /** Whether the app reacts when the system says attribution triggers are available. */
    public static final MeasurementFlag<Boolean> triggersFlag = new MeasurementFlag<>("measurement.rb.attribution.triggers", Boolean.TRUE);

    /** The most bytes one upload batch may hold. */
    public static final MeasurementFlag<Integer> maxBatchSize = new MeasurementFlag<>("measurement.upload.max_batch_size", 65536);

    /** The most samples one upload batch may hold. */
    public static final MeasurementFlag<Integer> maxBatchCount = new MeasurementFlag<>("measurement.upload.max_bundles", 100);
}
