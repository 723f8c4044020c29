package app.dispatch;

/**
 * Holds the dispatcher that a listener reports to, e.g. the coupon list's response dispatcher
 * whose fragment a filter dialog updates.
 */
public class DispatcherHolder {

    public final Object dispatcher;

    public DispatcherHolder (Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
