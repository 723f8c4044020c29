package app.welravio.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * A value source that the tag task steps drive: listeners are added and removed, and the
 * source is started and stopped (kinds 0 to 3 of {@link TagTaskDispatcher#runStep}).
 */
public final class DataStoreValue {

    public final List<DatePickerListener> listeners = new ArrayList<>();
    /** Whether the source has been started and not stopped since. */
    public boolean started;

    /** Adds {@code listener} once; adding it again changes nothing. */
    public synchronized void addListener (DatePickerListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public synchronized void removeListener (DatePickerListener listener) {
        this.listeners.remove(listener);
    }

    public synchronized void start () {
        this.started = true;
    }

    /** Stops the source; its listeners stay registered for the next start. */
    public synchronized void stop () {
        this.started = false;
    }

    /** Registers {@code listener} and starts the source. */
    public synchronized void execute (DatePickerListener listener) {
        addListener(listener);
        start();
    }
}
