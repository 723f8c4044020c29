package app.layout;

/**
 * Shared layout settings of the tag screens; one default instance is kept in LayoutDefaults.
 */
public final class LayoutConfig {
    LayoutConfig() {
    }
}
