package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall server's member message marks, beside the message folder that MallStubServer lists:
 * a member's messages marked read (app/member/message-is-read) and deleted
 * (app/member/message-is-delete), in the seed's messages (mall-data.json, mall.messages), so that
 * the folder lists them so from then on. Like the folder, the paths are taken at the host root and
 * under the mall base.
 */
final class MessageBackend extends Backend {

    MessageBackend(MallStubServer server) {
        super(server);
    }

    @Override
    JsonObject route(MallStubServer.Request req) {
        String path = req.path.startsWith(MallStubServer.MALL) ? req.path.substring(MallStubServer.MALL.length()) : req.path;
        switch (path) {
            case "app/member/message-is-read":
                return MallStubServer.onlyPost(req, () -> mark(req, "is_read"));
            case "app/member/message-is-delete":
                return MallStubServer.onlyPost(req, () -> mark(req, "is_delete"));
            default:
                return null;
        }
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
        JsonArray messages = server.messages();
        synchronized (messages) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement record : records) {
                JsonObject message = find(messages, member, record.getAsString());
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

    private static JsonObject find(JsonArray messages, String member, String record) {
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
