package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The mall server's member messages, seeded from message-data.json: a member's message folder
 * (app/member/message-folder), and messages marked read (message-is-read) and deleted
 * (message-is-delete), which the folder shows from then on. MallApiService's member message paths
 * begin with a slash, so they resolve against the host root rather than the mall base; both forms
 * are accepted.
 */
final class MessageBackend extends Backend {

    /** The members' messages, with their is_read and is_delete marks; guarded by itself. */
    private final JsonArray messages = MallStubServer.array(MallStubServer.seedFile("message-data.json"), "messages");

    MessageBackend(MallStubServer server) {
        super(server);
    }

    @Override
    JsonObject route(MallStubServer.Request req) {
        String path = req.path.startsWith(MallStubServer.MALL) ? req.path.substring(MallStubServer.MALL.length()) : req.path;
        switch (path) {
            case "app/member/message-folder":
                return MallStubServer.onlyPost(req, () -> folder(req));
            case "app/member/message-is-read":
                return MallStubServer.onlyPost(req, () -> mark(req, "is_read"));
            case "app/member/message-is-delete":
                return MallStubServer.onlyPost(req, () -> mark(req, "is_delete"));
            default:
                return null;
        }
    }

    /**
     * The member's message folder: that member's messages not deleted, newest first. The app
     * counts the unread ones for its badge.
     */
    private JsonObject folder(MallStubServer.Request req) {
        String denied = server.checkMallToken(req);
        if (denied != null) {
            return MallStubServer.olReply("token_error", denied, null);
        }
        String member = MallStubServer.str(req.json, "member_id");
        if (member.isEmpty()) {
            return MallStubServer.olReply("param_error", "member_id is required", null);
        }
        List<JsonObject> found = new ArrayList<>();
        synchronized (messages) {
            for (JsonElement e : messages) {
                JsonObject m = e.getAsJsonObject();
                if (member.equals(MallStubServer.str(m, "member_id")) && !MallStubServer.bool(m, "is_delete")) {
                    found.add(m.deepCopy());
                }
            }
        }
        found.sort(Comparator.comparing((JsonObject m) -> MallStubServer.str(m, "date")).reversed());
        JsonArray out = new JsonArray();
        int unread = 0;
        for (JsonObject m : found) {
            if (!MallStubServer.bool(m, "is_read")) {
                unread++;
            }
            out.add(m);
        }
        return MallStubServer.olReply("ok", found.size() + " messages, " + unread + " unread", out);
    }

    /**
     * Sets the flag on the member's messages named by record_id; when one of them is no message of
     * that member (or one already deleted), none is changed.
     */
    private JsonObject mark(MallStubServer.Request req, String flag) {
        String denied = server.checkMallToken(req);
        if (denied != null) {
            return MallStubServer.olReply("token_error", denied, null);
        }
        String member = MallStubServer.str(req.json, "member_id");
        JsonArray records = MallStubServer.array(req.json, "record_id");
        if (member.isEmpty() || records.size() == 0) {
            return MallStubServer.olReply("param_error", "member_id and record_id are required", null);
        }
        synchronized (messages) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement record : records) {
                JsonObject message = find(member, record.getAsString());
                if (message == null) {
                    return MallStubServer.olReply("not_found", "no message " + record.getAsString() + " for this member", null);
                }
                found.add(message);
            }
            for (JsonObject message : found) {
                message.addProperty(flag, true);
            }
        }
        return MallStubServer.olReply("ok", "success", new JsonObject());
    }

    private JsonObject find(String member, String record) {
        for (JsonElement e : messages) {
            JsonObject m = e.getAsJsonObject();
            if (member.equals(MallStubServer.str(m, "member_id")) && record.equals(MallStubServer.str(m, "record_id"))
                    && !MallStubServer.bool(m, "is_delete")) {
                return m;
            }
        }
        return null;
    }
}
