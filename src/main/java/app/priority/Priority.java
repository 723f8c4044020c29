package app.priority;

/**
 * How urgently a logged event is uploaded; every constant needs its own scheduling entry.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
