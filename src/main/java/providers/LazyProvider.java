package providers;

import javax.inject.Provider;

/** Creates its value through the wrapped provider on the first get() and returns that one afterwards. */
public final class LazyProvider implements Provider<Object> {

    private final Provider<?> factory;
    private volatile Object instance;

    public LazyProvider (Provider<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object get () {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = factory.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
