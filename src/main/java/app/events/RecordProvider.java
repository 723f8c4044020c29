package app.events;

import com.annimon.stream.function.Predicate;

/**
 * A check on one record (e.g. whether an opening-time range is still open at a given time), that
 * can also be run as a step on its own.
 */
public interface RecordProvider extends Predicate, Runnable {
}
