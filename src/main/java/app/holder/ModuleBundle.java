package app.holder;

/**
 * A service module and its configuration, held until MultiHandler's critical section builds the
 * CombinedService from them.
 */
public final class ModuleBundle {
    public final Object module;
    public final Object config;

    public ModuleBundle(Object module, Object config) {
        this.module = module;
        this.config = config;
    }
}
