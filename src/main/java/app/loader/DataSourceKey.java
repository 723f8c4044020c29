package app.loader;

/**
 * The URL of an image, used as the key of its data.
 */
public final class DataSourceKey {
    public final String url;

    public DataSourceKey(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataSourceKey && url.equals(((DataSourceKey) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
