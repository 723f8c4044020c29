package app.registry;

import java.util.ArrayList;

/**
 * A small holder whose use depends on kind. As a scan registry it keeps the listeners that
 * receive beacon scan results, guarded by lock; stop ends delivery by dropping them. Kind 5 holds
 * the lead-form settings of an in-app message: hint, input error, attribute key and validation.
 */
public final class ListenerRegistry {
    public final int kind;
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();

    public String hintText;
    public String inputError;
    public String leadAttributeKey;
    public int validationType;

    public ListenerRegistry(int kind) {
        this.kind = kind;
    }

    /**
     * Stops delivering scan results: every registered listener is dropped.
     */
    public final void stop() {
        synchronized (lock) {
            listeners.clear();
        }
    }
}
