package app.codec;

import app.ext.ErrorReporter;

/**
 * Feature-check callback registered when the analytics SDK starts; it records whether its
 * feature came back enabled.
 */
public final class CodecFactory implements ErrorReporter {
    public final int kind;
    public boolean enabled;

    public CodecFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean enabled) {
        this.enabled = enabled;
    }
}
