package app.datastore;

import app.functions.Request;

/**
 * One message of a data store's update queue: the update to run and, when not null, the value
 * that the writer expected to be current (null means "whatever is current").
 */
public final class RequestWrapper {
    public final Request request;
    public final Object expected;

    public RequestWrapper(Request request, Object expected) {
        this.request = request;
        this.expected = expected;
    }
}
