/*
 * Stand-in for Crashlytics' breadcrumb handler (bound to the Crashlytics core) under the name the
 * code uses; firebase-crashlytics is not served here.
 */
package j4;

/** Writes breadcrumbs into the log of the core it is bound to. */
public final class o_2 {
    public final q_2 a;

    public o_2(q_2 core) {
        this.a = core;
    }
}
