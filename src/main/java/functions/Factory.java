package functions;

import suspend.ActionDispatcherCallback;

/** Builds a product that reports to the given callback. */
public interface Factory {
    Object create(ActionDispatcherCallback callback);
}
