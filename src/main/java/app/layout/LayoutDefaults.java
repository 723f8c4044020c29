package app.layout;

/**
 * Holds the default LayoutConfig, created when this class is first used.
 */
public final class LayoutDefaults {
    public static final LayoutConfig DEFAULT = new LayoutConfig();

    private LayoutDefaults() {
    }
}
