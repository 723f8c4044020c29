/*
 * Route value compared by name alone, so equal names act as one key.
 */
package app.routes;

/**
 * A registered route, identified by its name.
 */
public final class Route {
    public final String name;

    public Route(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Route && ((Route) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        // A null name throws NullPointerException.
        return name.hashCode();
    }
}
