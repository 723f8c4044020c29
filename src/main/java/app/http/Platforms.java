package app.http;

import app.callback.MainThreadExecutor;

/** The platform the HTTP clients run on: callbacks are delivered on the main thread. */
public final class Platforms {
    public static final MainThreadExecutor callbackExecutor = new MainThreadExecutor();
    public static final PlatformDefaults platform = new PlatformDefaults();

    private Platforms() {
    }
}
