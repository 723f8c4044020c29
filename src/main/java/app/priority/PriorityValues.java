package app.priority;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/** The number under which a send priority is stored (DEFAULT 0, VERY_LOW 1, HIGHEST 2). */
public final class PriorityValues {

    private PriorityValues () {
    }

    public static int toValue (Priority priority) {
        return PriorityMapping.toInt(priority);
    }

    public static Priority fromValue (int value) {
        return PriorityMapping.valueOf(value);
    }
}
