package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tag SDK's cloud (base string welravio_api_base_url, tag-cloud/): an app logs in with its id,
 * key and name and gets a token; with it the app looks tags up, binds and unbinds them, and reads
 * the events of the tags bound to its account. Replies are the SDK's BaseResponse: success (or
 * error) and, for a bind, the event recorded. Seeded from tagcloud-data.json.
 */
public final class TagCloudBackend extends Backend {
    static final String BASE = "tag-cloud/";

    private final List<JsonObject> apps = new ArrayList<>();
    /** Tags by cloud id: uuid (without dashes), major, minor, type, rid, owner (an app id or ""). */
    private final List<JsonObject> tags = new ArrayList<>();
    /** Sightings of tags by the mall's gates, oldest first. */
    private final List<JsonObject> events = new ArrayList<>();
    /** Issued tokens and the app id each was issued to. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    TagCloudBackend(MallStubServer server) {
        super(server);
        JsonObject seed = MallStubServer.seedFile("tagcloud-data.json");
        MallStubServer.array(seed, "apps").forEach(e -> apps.add(e.getAsJsonObject()));
        MallStubServer.array(seed, "tags").forEach(e -> tags.add(e.getAsJsonObject()));
    }

    @Override
    JsonObject route(MallStubServer.Request req) {
        if (!req.path.startsWith(BASE)) {
            return null;
        }
        switch (req.path.substring(BASE.length())) {
            case "api/login/token":
                return MallStubServer.onlyPost(req, () -> login(req));
            case "api/visitor":
                return MallStubServer.onlyGet(req, () -> authorized(req, account -> visitor(find(req))));
            case "api/visitor/bind":
                return MallStubServer.onlyPost(req, () -> authorized(req, account -> bind(req, account)));
            case "api/visitor/events":
                return MallStubServer.onlyGet(req, () -> authorized(req, account -> events(req, account)));
            default:
                return null;
        }
    }

    /** The app's id, key and name are checked; a new token is issued. */
    private JsonObject login(MallStubServer.Request req) {
        for (JsonObject app : apps) {
            if (MallStubServer.str(app, "app_id").equals(MallStubServer.str(req.json, "app_id"))
                    && MallStubServer.str(app, "api_key").equals(MallStubServer.str(req.json, "api_key"))
                    && MallStubServer.str(app, "app_name").equals(MallStubServer.str(req.json, "app_name"))) {
                String token = MallStubServer.randomHex(16);
                tokens.put(token, MallStubServer.str(app, "app_id"));
                JsonObject reply = reply(null);
                reply.addProperty("success", token);
                return reply;
            }
        }
        return status(401, "wrong app id, key or name");
    }

    interface AccountHandler {
        JsonObject reply(String account);
    }

    /** An unknown or missing token is answered 401, which makes the SDK log in again. */
    private JsonObject authorized(MallStubServer.Request req, AccountHandler h) {
        String header = req.headers.getFirst("Authorization");
        String account = header == null ? null : tokens.get(header);
        if (account == null) {
            return status(401, "invalid token");
        }
        synchronized (tags) {
            return h.reply(account);
        }
    }

    /** The tag of the query's uuid (with or without dashes), major and minor, or null. */
    private JsonObject find(MallStubServer.Request req) {
        String uuid = req.query.getOrDefault("uuid", "").replace("-", "").toLowerCase();
        for (JsonObject tag : tags) {
            if (MallStubServer.str(tag, "uuid").replace("-", "").equalsIgnoreCase(uuid)
                    && MallStubServer.str(tag, "major").equals(req.query.get("major"))
                    && MallStubServer.str(tag, "minor").equals(req.query.get("minor"))) {
                return tag;
            }
        }
        return null;
    }

    /** A tag's lookup; an unknown tag has id 0. */
    private JsonObject visitor(JsonObject tag) {
        JsonObject v = new JsonObject();
        v.addProperty("id", tag == null ? 0 : tag.get("id").getAsInt());
        v.addProperty("rid", MallStubServer.str(tag, "rid"));
        v.addProperty("uuid", MallStubServer.str(tag, "uuid"));
        v.addProperty("major", tag == null ? 0 : tag.get("major").getAsInt());
        v.addProperty("minor", tag == null ? 0 : tag.get("minor").getAsInt());
        v.addProperty("type", MallStubServer.str(tag, "type"));
        JsonObject reply = reply(null);
        reply.add("success", v);
        return reply;
    }

    /**
     * is_enable "1" binds the tag to the caller's account, with the rid of its lookup; a tag bound
     * to another account is refused. "0" unbinds a tag of the caller's and gives the tag a new rid,
     * so that a copy kept elsewhere shows as disconnected.
     */
    private JsonObject bind(MallStubServer.Request req, String account) {
        JsonObject tag = null;
        for (JsonObject t : tags) {
            if (t.get("id").getAsInt() == req.json.get("id").getAsInt()) {
                tag = t;
            }
        }
        if (tag == null) {
            return reply("unknown tag");
        }
        String owner = MallStubServer.str(tag, "owner");
        String description;
        if ("1".equals(MallStubServer.str(req.json, "is_enable"))) {
            if (!owner.isEmpty() && !owner.equals(account)) {
                return reply("This tag is bound to another member.");
            }
            if (!MallStubServer.str(tag, "rid").equals(MallStubServer.str(req.json, "rid"))) {
                return reply("This tag was bound again since it was scanned. Scan it once more.");
            }
            tag.addProperty("owner", account);
            description = "The tag is bound to your account.";
        } else {
            if (!owner.equals(account)) {
                return reply("This tag is not bound to your account.");
            }
            tag.addProperty("owner", "");
            tag.addProperty("rid", "r" + MallStubServer.randomHex(4));
            description = "The tag is unbound.";
        }
        JsonObject reply = visitor(tag);
        reply.add("event", event(tag, "", description));
        return reply;
    }

    /** The sightings of the account's tags after since (yyyy-MM-dd HH:mm:ss), oldest first. */
    private JsonObject events(MallStubServer.Request req, String account) {
        String since = req.query.getOrDefault("since", "");
        JsonArray found = new JsonArray();
        synchronized (events) {
            for (JsonObject e : events) {
                if (account.equals(MallStubServer.str(e, "owner")) && MallStubServer.str(e, "created_at").compareTo(since) > 0) {
                    JsonObject copy = e.deepCopy();
                    copy.remove("owner");
                    found.add(copy);
                }
            }
        }
        JsonObject reply = reply(null);
        reply.add("success", found);
        return reply;
    }

    /**
     * A gate of the mall heard the tag of the given uuid, major and minor in the area: the cloud
     * records it for the account the tag is bound to. For tests; returns false for a tag that is
     * unknown or not bound.
     */
    public boolean sighting(String uuid, int major, int minor, String area) {
        synchronized (tags) {
            for (JsonObject tag : tags) {
                if (MallStubServer.str(tag, "uuid").equalsIgnoreCase(uuid) && tag.get("major").getAsInt() == major
                        && tag.get("minor").getAsInt() == minor && !MallStubServer.str(tag, "owner").isEmpty()) {
                    JsonObject e = event(tag, area, "Sensed at " + area + ".");
                    e.addProperty("owner", MallStubServer.str(tag, "owner"));
                    synchronized (events) {
                        events.add(e);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** The account a tag is bound to ("" for none), for tests. */
    public String owner(int id) {
        synchronized (tags) {
            for (JsonObject t : tags) {
                if (t.get("id").getAsInt() == id) {
                    return MallStubServer.str(t, "owner");
                }
            }
        }
        return null;
    }

    private JsonObject event(JsonObject tag, String area, String description) {
        JsonObject e = new JsonObject();
        synchronized (events) {
            e.addProperty("id", events.size() + 1);
        }
        e.addProperty("visitor_id", tag.get("id").getAsInt());
        e.addProperty("area_name", area);
        e.addProperty("event_description", description);
        e.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return e;
    }

    private static JsonObject reply(String error) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.add("success", null);
        return o;
    }

    private static JsonObject status(int code, String error) {
        JsonObject o = reply(error);
        o.addProperty("_status", code);
        return o;
    }
}
