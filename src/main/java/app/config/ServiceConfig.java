package app.config;

/**
 * The configuration half of a CombinedService; see app.module.ServiceModule.
 */
public interface ServiceConfig {
}
