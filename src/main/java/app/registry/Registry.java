package app.registry;

import com.facebook.internal.FeatureManager;

import app.ext.ErrorReporter;

/**
 * Registers the callbacks of the analytics SDK's instrumentation parts (crash, error and ANR
 * reports). Each one is told whether instrumentation is enabled for this app once the SDK's
 * gatekeepers have loaded.
 */
public final class Registry {
    private Registry() {
    }

    /** featureId names the instrumentation part that callback switches on. */
    public static void register(int featureId, ErrorReporter callback) {
        FeatureManager.checkFeature(FeatureManager.Feature.Instrument, callback::onCompleted);
    }
}
