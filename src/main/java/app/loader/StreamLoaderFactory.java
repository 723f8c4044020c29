package app.loader;

/**
 * Loads streams for a model by handing it, as a DataSourceKey, to the key-to-stream loader
 * taken from the registry; kind says which model type it serves.
 */
public final class StreamLoaderFactory implements ModelLoaderFactory {
    public final Object keyLoader;
    public final int kind;

    public StreamLoaderFactory(Object keyLoader, int kind) {
        this.keyLoader = keyLoader;
        this.kind = kind;
    }
}
