package app.callback;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;

/**
 * Reads the swipe direction set on a SwipeDismissBehavior (setSwipeDirection), which the behaviour
 * keeps without a getter.
 */
public final class SwipeDirections {
    private SwipeDirections() {
    }

    /** SWIPE_DIRECTION_START_TO_END (0), END_TO_START (1) or ANY (2, also when it cannot be read). */
    public static int of(SwipeDismissBehavior behavior) {
        try {
            Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
        }
    }
}
