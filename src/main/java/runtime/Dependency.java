package runtime;

/** A named dependency of a component, with the instance that satisfies it. */
public final class Dependency {
    public final String name;
    public final Object instance;

    public Dependency(String name, Object instance) {
        this.name = name;
        this.instance = instance;
    }
}
