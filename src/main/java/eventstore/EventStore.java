package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.util.Base64;

import com.google.android.datatransport.runtime.time.Clock;

import app.encoding.PayloadEncoding;
import app.metrics.DropReason;
import app.priority.PriorityValues;
import app.store.StoreFunction;
import app.transport.Destination;
import suppliers.ValueSupplier;

/**
 * The on-device store of analytics events waiting for upload, kept in SQLite through
 * SchemaManager. The steps that write and read events run through runInTransaction; this class
 * holds the database, its limits, the clocks and the drop counters.
 */
public final class EventStore {

    /** The encoding of payloads stored without an encoding name. */
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public final Clock clock;
    public final Clock monotonicClock;
    public final StoreConfig config;
    public final SchemaManager schemaManager;
    /** Supplies the app's namespace for metrics reports. */
    public final ValueSupplier namespaceProvider;

    public EventStore (Clock clock, Clock monotonicClock, StoreConfig config, SchemaManager schemaManager, ValueSupplier namespaceProvider) {
        this.clock = clock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.namespaceProvider = namespaceProvider;
    }

    /**
     * The writable database. While another process holds the lock, opening is retried until the
     * store's lock timeout has passed on the monotonic clock.
     */
    public SQLiteDatabase getDatabase () {
        long start = monotonicClock.getTime();
        while (true) {
            try {
                return schemaManager.getWritableDatabase();
            } catch (SQLiteDatabaseLockedException e) {
                if (monotonicClock.getTime() >= start + config.lockTimeoutMs) {
                    throw new IllegalStateException("Timed out while trying to open db.", e);
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /** Runs {@code function} on the database inside one transaction and returns its result. */
    public Object runInTransaction (StoreFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The _id of the transport_contexts row for {@code destination}, or null when there is none. */
    public static Long findContextId (SQLiteDatabase db, Destination destination) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        String priority = String.valueOf(PriorityValues.toValue(destination.priority));
        String[] args;
        if (destination.extras != null) {
            selection.append(" and extras = ?");
            args = new String[] {destination.backendName, priority, Base64.encodeToString(destination.extras, 0)};
        } else {
            selection.append(" and extras is null");
            args = new String[] {destination.backendName, priority};
        }
        Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, selection.toString(), args, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Adds {@code count} to the drop counter of {@code logSource} and {@code reason}. */
    public void recordDropped (long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            String[] args = {logSource, Integer.toString(reason.number)};
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
            boolean exists;
            try {
                exists = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[] {count, logSource, reason.number});
            } else {
                db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                        new Object[] {logSource, reason.number, count});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Loads at most maxEvents of the events stored for destination, oldest first; their metadata
     * rows are not read here. No context for the destination means no events.
     */
    public java.util.ArrayList queryEvents (SQLiteDatabase db, Destination destination, int maxEvents) {
        java.util.ArrayList events = new java.util.ArrayList();
        Long contextId = findContextId(db, destination);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = db.query("events",
                new String[] {"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?", new String[] {contextId.toString()}, null, null, null, String.valueOf(maxEvents));
        try {
            new app.adapter.TaskDispatcher(this, events, destination, 11).apply(cursor);
        } finally {
            cursor.close();
        }
        return events;
    }

    /**
     * The ids of the given stored events (or plain ids) as an SQL list, e.g. "(3,7,9)"; ids are
     * numbers, so nothing needs quoting.
     */
    public static String toIdList (Iterable events) {
        StringBuilder sb = new StringBuilder("(");
        java.util.Iterator it = events.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            sb.append(next instanceof app.store.StoredEvent ? ((app.store.StoredEvent) next).id : ((Number) next).longValue());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }
}
