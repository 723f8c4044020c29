package app.state;

import org.json.JSONObject;

/** Process-wide state of the in-app messages. */
public final class BasePresenter {
    /** Whether an in-app message is on screen. */
    public static volatile boolean inappShowing;
    /** The in-app payload that came with the push that opened the app, until it is created. */
    public static volatile JSONObject pendingPushInapp;
    /** When not 0, the only in-app id that may be created (a test or preview). */
    public static volatile int targetInappId;
    /** 1 when in-app messages are turned off. */
    public static volatile int inappDisabled;

    private BasePresenter() {
    }
}
