package holders;

/**
 * Holds the core of the crash reporting: a ValuePair of its settings source and its controller.
 */
public final class CoreHolder {
    public final Object core;

    public CoreHolder(Object core) {
        this.core = core;
    }
}
