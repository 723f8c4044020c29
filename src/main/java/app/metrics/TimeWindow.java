package app.metrics;

/** The period that a metrics report covers, in wall-clock milliseconds. */
public final class TimeWindow {

    public final long startMs;
    public final long endMs;

    public TimeWindow (long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
