package app.loader;

/**
 * A loader of image data for one kind of model, as built by a loader registry.
 */
public interface ModelLoaderFactory {
}
