package stubserver;

import com.google.gson.JsonObject;

/**
 * One of the mall's back ends that MallStubServer serves beside its own routes: it answers the
 * requests whose paths it knows, from state in memory seeded from its own data file.
 */
abstract class Backend {
    final MallStubServer server;

    Backend(MallStubServer server) {
        this.server = server;
    }

    /** The reply to a request on one of this back end's paths, or null for any other path. */
    abstract JsonObject route(MallStubServer.Request req);
}
