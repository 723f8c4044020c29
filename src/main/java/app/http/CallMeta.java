package app.http;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The tag that a call's request carries about where it came from: the service interface, the
 * method called on it and the arguments passed.
 */
public final class CallMeta {
    public final Class<?> service;
    public final Method method;
    public final List<?> arguments;

    public CallMeta(Class<?> service, Method method, List<?> arguments) {
        this.service = service;
        this.method = method;
        this.arguments = arguments;
    }

    @Override
    public String toString() {
        return service.getName() + "." + method.getName() + " " + arguments;
    }
}
