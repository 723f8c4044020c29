package app.module;

/**
 * One module of a service that MultiHandler (as a datatransport CriticalSection) joins with its
 * configuration into a CombinedService.
 */
public interface ServiceModule {
}
