package runtime;

import inject.InstanceProvider;
import prefs.AppSettings;

/**
 * A component built from its providers (source, store, scheduler, clock), the two dependencies it
 * needs and its settings.
 */
public final class Component {
    public final InstanceProvider sourceProvider;
    public final InstanceProvider storeProvider;
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider clockProvider;
    public final Dependency primaryDependency;
    public final Dependency secondaryDependency;
    public final AppSettings settings;

    public Component(InstanceProvider sourceProvider, InstanceProvider storeProvider, InstanceProvider schedulerProvider,
            InstanceProvider clockProvider, Dependency primaryDependency, Dependency secondaryDependency, AppSettings settings) {
        this.sourceProvider = sourceProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.primaryDependency = primaryDependency;
        this.secondaryDependency = secondaryDependency;
        this.settings = settings;
    }
}
