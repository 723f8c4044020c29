package app.runner;

import app.core.InappManager;

/**
 * First task of a serial background worker (kind 5, InappManager kind 19): marks the worker's
 * thread in the worker's thread-local, so the worker can tell when it is called on its own thread.
 */
public final class QueueStarter implements Runnable {
    public final int kind;
    public final InappManager worker;

    public QueueStarter(int kind, InappManager worker) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public void run() {
        ((ThreadLocal<Boolean>) worker.listener).set(Boolean.TRUE);
    }
}
