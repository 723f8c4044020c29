package app.verify;

/** The flags of a verification flow (e.g. 3: a new code must be requested). */
public final class StateMachine {

    private int flags;

    public boolean hasFlag(int flag) {
        return (flags & (1 << flag)) != 0;
    }

    public void setFlag(int flag) {
        flags |= 1 << flag;
    }

    public void clear() {
        flags = 0;
    }
}
