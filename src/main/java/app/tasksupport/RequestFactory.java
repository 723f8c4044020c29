package app.tasksupport;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Tasks made without running anything. */
public final class RequestFactory {
    private RequestFactory() {
    }

    /** A task that has already succeeded with value. */
    public static <T> Task<T> completed(T value) {
        return Tasks.forResult(value);
    }
}
