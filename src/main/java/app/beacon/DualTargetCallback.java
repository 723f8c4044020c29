package app.beacon;

/**
 * Carries a screen together with the callback to run for it, so that a list adapter can reach
 * both when a row asks for confirmation. Kind 28 pairs a voucher list with the callback that
 * cancels a voucher transfer.
 */
public final class DualTargetCallback {
    public final Object target;
    public final int kind;
    public final Object payload;

    public DualTargetCallback(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }
}
