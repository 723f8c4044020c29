package app.httpbody;

/** The key under which a feature's setting is looked up, e.g. in the remote settings. */
public final class FeatureKey {

    public final String name;

    public FeatureKey (String name) {
        this.name = name;
    }

    @Override
    public boolean equals (Object other) {
        return other instanceof FeatureKey && name.equals(((FeatureKey) other).name);
    }

    @Override
    public int hashCode () {
        return name.hashCode();
    }

    @Override
    public String toString () {
        return name;
    }
}
