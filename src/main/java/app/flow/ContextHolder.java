package app.flow;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stream of a data store's values: the latest value, and the observers told of each new one.
 */
public final class ContextHolder {
    public interface Observer {
        void onValue(Object value);
    }

    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();
    private volatile Object value;

    public ContextHolder(Object initial) {
        this.value = initial;
    }

    public Object getValue() {
        return value;
    }

    /** The observer gets the current value at once and every later one. */
    public void observe(Observer observer) {
        observers.add(observer);
        observer.onValue(value);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void emit(Object newValue) {
        this.value = newValue;
        for (Observer observer : observers) {
            observer.onValue(newValue);
        }
    }
}
