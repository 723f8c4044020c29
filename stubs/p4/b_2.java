/*
 * Stand-in for the Crashlytics report queue under the name the code uses; firebase-crashlytics is
 * not served here.
 */
package p4;

import j4.a_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Reports waiting to be sent. A report scheduled during app start-up makes the queue flush at once,
 * so the reports waiting are handed on without waiting for the next regular send.
 */
public class b_2 {
    private final ArrayDeque<a_2> waiting = new ArrayDeque<>();
    private final List<a_2> sent = new ArrayList<>();

    public synchronized void enqueue(a_2 report) {
        waiting.add(report);
    }

    /** Sends every waiting report now, in the order they were queued. */
    public synchronized void flushScheduledReports() {
        while (!waiting.isEmpty()) {
            sent.add(waiting.poll());
        }
    }

    public synchronized List<a_2> getSentReports() {
        return new ArrayList<>(sent);
    }
}
