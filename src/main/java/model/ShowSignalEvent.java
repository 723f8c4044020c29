package model;

import app.core.NotifyEntity;

/**
 * A signal event to show in the notify history: the message, when it happened and its history
 * id (0 lets the table assign one).
 */
public final class ShowSignalEvent {
    public final String message;
    public final long createAt;
    public final int id;

    public ShowSignalEvent(String message, long createAt, int id) {
        this.message = message;
        this.createAt = createAt;
        this.id = id;
    }

    /** The history row this event is stored as. */
    public final NotifyEntity toNotify() {
        return new NotifyEntity(this.message, this.createAt, this.id);
    }
}
