package app.suspend;

import app.coroutines.CallHandler;
import app.flow.ContextHolder;
import app.functions.Request;

/**
 * A data store as its users see it: the stream of its values, and an update that turns the
 * current value into a new one and hands the new value back.
 */
public interface ScrollChangeListener {
    ContextHolder getData();

    Object invokeCall(Request request, CallHandler callHandler);
}
