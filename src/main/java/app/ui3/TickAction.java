package app.ui3;

import io.reactivex.functions.Action;

/**
 * An action run on each tick or completion of a stream; {@link #onTick} is the step, also
 * reachable as RxJava's Action.run.
 */
public interface TickAction extends Action {
    void onTick();

    @Override
    default void run() {
        onTick();
    }
}
