package coroutine;

import java.util.concurrent.Executor;

/**
 * Starts a job in a scope on the given dispatcher.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * Runs job on dispatcher and returns it, so the caller may keep a handle. flags are the
     * caller's start options; every start is immediate here.
     */
    public static Runnable launch(AppScope scope, Executor dispatcher, Runnable job, int flags) {
        if (scope == null) throw new NullPointerException("scope");
        dispatcher.execute(job);
        return job;
    }
}
