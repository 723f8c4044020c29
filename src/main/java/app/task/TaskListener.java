package app.task;

import com.google.android.gms.tasks.Task;

/**
 * Runs once a step of a task chain has succeeded and starts the next step, given the previous
 * step's result.
 */
public interface TaskListener {
    Task fetchSettings(Object input);
}
