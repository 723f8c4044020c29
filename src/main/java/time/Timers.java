package time;

/**
 * One of the shared default instances that {@code app.util.Preconditions} creates at class load;
 * the kind says which default it stands for.
 */
public final class Timers {
    public final int kind;

    public Timers(int kind) {
        this.kind = kind;
    }
}
