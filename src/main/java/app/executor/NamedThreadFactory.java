/*
 * Supplies named threads in one of two modes chosen by the constructor. The delegate field holds
 * either the wrapped factory or the name counter, depending on type.
 */
package app.executor;

import booking.ParkingBookingListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    // 0: wraps the default factory with a fixed name; 1: appends a running counter to the name
    public final int type;
    public final Object delegate;
    public final String threadName;

    public NamedThreadFactory(String str) {
        this.type = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.threadName = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.type) {
            case 0: {
                // Every thread from this mode gets the same name, and its task first resets the
                // thread to default priority through PriorityRunnable.
                Thread newThread = ((ThreadFactory) this.delegate).newThread(new PriorityRunnable(runnable, 0));
                newThread.setName(this.threadName);
                return newThread;
            }
            default: {
                Thread newThread = Executors.defaultThreadFactory().newThread(new ParkingBookingListener(runnable));
                // getAndIncrement numbers threads atomically: a name of "io-" with the counter at
                // 0 gives "io-0" and then "io-1", and factories sharing one AtomicLong continue a
                // single sequence.
                newThread.setName(this.threadName + ((AtomicLong) this.delegate).getAndIncrement());
                return newThread;
            }
        }
    }

    public NamedThreadFactory(String str, AtomicLong atomicLong) {
        this.type = 1;
        this.threadName = str;
        this.delegate = atomicLong;
    }
}
