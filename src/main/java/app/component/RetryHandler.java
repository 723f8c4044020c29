package app.component;

/**
 * Creates one component from the registry that holds the components it depends on; the registry
 * is asked for each dependency by its class.
 */
public interface RetryHandler {

    Object create(com.facebook.c_2 registry);
}
