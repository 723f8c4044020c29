/*
 * Keeps the seven constructor arguments unchanged in public final fields typed as Object. The
 * typed providers, the two dependencies and the settings therefore lose their static types once
 * stored. Nothing is built, checked or copied here, and a null argument is simply stored as null.
 */
package components;

import inject.InstanceProvider;
import prefs.AppSettings;
import runtime.Dependency;

/**
 * What a Component is built from; app.dispatch2.ActionDispatcher.get() builds a new Component
 * from it on every call.
 */
public final class ComponentFactory {
    public final Object sourceProvider;
    public final Object primaryDependency;
    public final Object secondaryDependency;
    public final Object storeProvider;
    public final Object schedulerProvider;
    public final Object clockProvider;
    public final Object settings;

    /**
     * A reader must cast each field back to its parameter's type: InstanceProvider for the four
     * providers, Dependency for both dependencies, AppSettings for settings.
     */
    public ComponentFactory(InstanceProvider sourceProvider, Dependency primaryDependency, Dependency secondaryDependency,
            InstanceProvider storeProvider, InstanceProvider schedulerProvider, InstanceProvider clockProvider, AppSettings settings) {
        this.sourceProvider = sourceProvider;
        this.primaryDependency = primaryDependency;
        this.secondaryDependency = secondaryDependency;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.settings = settings;
    }
}
