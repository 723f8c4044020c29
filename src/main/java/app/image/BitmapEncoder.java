package app.image;

import app.ext.ErrorReporter;

/**
 * Feature-check callback registered when the analytics SDK starts its instrumentation; it records
 * whether its feature came back enabled.
 */
public final class BitmapEncoder implements ErrorReporter {
    public final int kind;
    public boolean enabled;

    public BitmapEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean enabled) {
        this.enabled = enabled;
    }
}
