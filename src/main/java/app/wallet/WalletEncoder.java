package app.wallet;

import app.ext.ErrorReporter;

/**
 * Feature-check callback registered when the analytics SDK starts its instrumentation; it records
 * whether its feature came back enabled.
 */
public final class WalletEncoder implements ErrorReporter {
    public final int kind;
    public boolean enabled;

    public WalletEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean enabled) {
        this.enabled = enabled;
    }
}
