package codec;

/**
 * One of the shared default instances that {@code app.util.Preconditions} creates at class load;
 * the kind says which default it stands for.
 */
public final class Encoder {
    public final int kind;

    public Encoder(int kind) {
        this.kind = kind;
    }
}
