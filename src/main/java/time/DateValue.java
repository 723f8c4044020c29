package time;

import java.util.Calendar;

/**
 * A moment in local time, in milliseconds since the epoch, that can be moved to the start of its
 * day and compared with another.
 */
public final class DateValue {
    public final long millis;

    /** The current moment. */
    public DateValue() {
        this(System.currentTimeMillis());
    }

    public DateValue(long millis) {
        this.millis = millis;
    }

    /** Midnight, local time, of the same day. */
    public DateValue atStartOfDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new DateValue(calendar.getTimeInMillis());
    }

    public boolean isAfter(DateValue other) {
        return millis > other.millis;
    }
}
