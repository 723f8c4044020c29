package app.cct.model;

import java.util.ArrayList;
import java.util.List;

/** The body of one upload: the log requests of every log source with pending events. */
public final class LogBatch {

    public final List<Object> logRequests;

    public LogBatch(List<Object> logRequests) {
        this.logRequests = logRequests == null ? new ArrayList<>() : logRequests;
    }
}
