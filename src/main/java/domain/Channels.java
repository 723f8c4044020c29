package domain;

import app.beacon.WelraVioSdk;

/**
 * Notification channel ids of the tag SDK.
 */
public final class Channels {
    /** Channel of the signal-strength notifications; the SDK's tag event channel. */
    public static final String SIGNAL = WelraVioSdk.channelId;

    private Channels() {
    }
}
