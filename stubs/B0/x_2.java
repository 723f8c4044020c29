/*
 * Stand-in for a merged lambda class of the Crashlytics report queue under the name the code uses;
 * firebase-crashlytics is not served here. Only kind 13, the forced flush, is called.
 */
package B0;

import java.util.concurrent.CountDownLatch;

/** Kind 13: flushes the report queue on its own thread and counts the latch down when done. */
public final class x_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object latch;

    public x_2(Object owner, int kind, Object latch) {
        this.owner = owner;
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            ((p4.b_2) owner).flushScheduledReports();
        } catch (Exception ignored) {
            // A failed flush still releases the waiting caller.
        }
        ((CountDownLatch) latch).countDown();
    }
}
