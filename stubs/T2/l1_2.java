/*
 * Stand-in for the measurement service (Play services measurement internal), under the name the
 * code uses; play-services-measurement is not served here. Work is run on one background thread.
 */
package T2;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The measurement service: its scion, and the worker its tasks run on. */
public class l1_2 {
    /** The scion; null until the service is set up. */
    public a0_2 y;
    private final Worker worker = new Worker();

    /** The worker that runs the service's tasks in order. */
    public Worker m() {
        return worker;
    }

    /** Logs an event for an app id; the stand-in only writes it to the log. */
    public void logEvent(String appId, String name, Bundle bundle) {
        Log.v("FA", "Logging event " + name + " for " + appId + ": " + bundle);
    }

    /** Runs tasks one after another on a background thread. */
    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void C(Runnable task) {
            executor.execute(task);
        }
    }

    /** The measurement component; set up with the scion. */
    public M_2 u = new M_2(null);
    /** The storage of the service. */
    public i_2 p = new i_2();
    private final java.util.HashMap<String, m0_2> consent = new java.util.HashMap<>();
    private final java.util.HashMap<String, AppRecord> apps = new java.util.HashMap<>();
    private final Monitor monitor = new Monitor();

    /** Checks that a component has been created. */
    public static void q(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    /** Makes sure the service is set up before it is used. */
    public synchronized void b0() {
        if (y == null) {
            y = new a0_2();
            u.n = y;
        }
    }

    /** The stored consent of the app, granted for everything until set. */
    public synchronized m0_2 J(String appId) {
        m0_2 settings = consent.get(appId);
        return settings != null ? settings : new m0_2(100);
    }

    public synchronized void setConsent(String appId, m0_2 settings) {
        consent.put(appId, settings);
    }

    /** The app's consent as a bundle of type name to "granted" or "denied". */
    public Bundle h(String appId) {
        m0_2 settings = J(appId);
        Bundle bundle = new Bundle();
        for (l0_2 type : l0_2.values()) {
            bundle.putString(type.name().toLowerCase(java.util.Locale.ROOT), settings.i(type) ? "granted" : "denied");
        }
        return bundle;
    }

    /** The record of the app, created on first use. */
    public synchronized AppRecord f(r1 appInfo) {
        AppRecord record = apps.get(appInfo.n);
        if (record == null) {
            record = new AppRecord(appInfo.n);
            apps.put(appInfo.n, record);
        }
        return record;
    }

    /** The service's log. */
    public Monitor c() {
        return monitor;
    }

    /** One app as the service knows it; g() is its app instance id, made once. */
    public static final class AppRecord {
        public final String appId;
        private final String instanceId = java.util.UUID.randomUUID().toString().replace("-", "");

        public AppRecord(String appId) {
            this.appId = appId;
        }

        public String g() {
            return instanceId;
        }
    }

    /** The service's log; A is its warning line. */
    public static final class Monitor {
        public final Line A = new Line(Log.WARN);
    }

    /** One log level of the service's log. */
    public static final class Line {
        private final int priority;

        public Line(int priority) {
            this.priority = priority;
        }

        public void d(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
