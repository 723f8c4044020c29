package app.binder;

/**
 * Markers written into request parcels.
 */
public final class ParcelHelper {
    /** Written before a request that is present; a null request is written as 0. */
    public static final int initMarker = 1;

    private ParcelHelper() {
    }
}
