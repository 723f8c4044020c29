package app.change;

/** Receives changes; several listeners can be chained so each sees the same event. */
public interface ChangeListener {

    void onChange(ChangeEvent changeEvent);
}
