package app.suspend;

import app.coroutines.CallHandler;
import app.datastore.RequestWrapper;
import app.failure.FailureResult;
import app.flow.ContextHolder;

import java.util.Objects;

/**
 * An in-memory data store: updates run one at a time, each sees the value the previous one left,
 * and a value equal to the current one is not emitted again.
 */
public class StoreHolder {
    public final ContextHolder data;

    public StoreHolder(Object initial) {
        this.data = new ContextHolder(initial);
    }

    /**
     * Runs the update and returns the new value; the handler, when not null, is resumed with it,
     * or with a FailureResult when the update threw (then the failure is also returned).
     */
    public synchronized Object execute(RequestWrapper requestWrapper, CallHandler callHandler) {
        Object result;
        try {
            Object current = data.getValue();
            if (requestWrapper.expected != null && !Objects.equals(requestWrapper.expected, current)) {
                throw new IllegalStateException("The data store changed before the update ran");
            }
            result = requestWrapper.request.transform(current);
            if (!Objects.equals(result, current)) {
                data.emit(result);
            }
        } catch (Exception e) {
            result = new FailureResult(e);
        }
        if (callHandler != null) {
            callHandler.resumeWith(result);
        }
        return result;
    }
}
