/*
 * Stand-in for the mall's activity sign-up, which this machine cannot reach: the sign-up page that
 * ActivitySignupActivity shows (string url_activity, mall/web/activity_signup) where a member
 * signs up for an activity of a mall, and the content server's list of the member's sign-ups
 * (app/auth/ApiService getMemberCourseList). Seeded from stubs/stubserver/activity-data.json;
 * sign-ups are kept in memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ActivityBackend extends Backend {
    static final String PAGE = MallStubServer.MALL + "web/activity_signup";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    private final JsonObject seed = MallStubServer.seedFile("activity-data.json");
    /** Sign-ups as the course list gives them (MemberCourseInfo) with their member_uid; guarded by itself. */
    private final List<JsonObject> signUps = new ArrayList<>();

    ActivityBackend(MallStubServer server) {
        super(server);
        for (JsonElement e : MallStubServer.array(seed, "sign_ups")) {
            JsonObject s = e.getAsJsonObject();
            signUps.add(course(activity(MallStubServer.str(s, "event_code")), MallStubServer.str(s, "member_uid"), s.get("count").getAsInt()));
        }
    }

    @Override
    JsonObject route(MallStubServer.Request req) {
        if (req.path.equals(PAGE)) {
            return MallStubServer.methodIs(req, "POST") ? signUp(MallStubServer.parseQuery(req.body)) : listPage(req.query, "");
        }
        if (req.path.equals(MallStubServer.AUTH + "v1/www/getMemberCourseList")) {
            return MallStubServer.onlyPost(req, () -> {
                String denied = server.checkBearer(req);
                return denied != null ? MallStubServer.rifartekError("02", denied) : courses(req.json);
            });
        }
        return null;
    }

    private JsonObject activity(String code) {
        for (JsonElement e : MallStubServer.array(seed, "activities")) {
            if (code.equals(MallStubServer.str(e.getAsJsonObject(), "event_code"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String day(JsonObject activity) {
        return LocalDate.now().plusDays(activity.get("days_from_today").getAsInt()).format(DAY);
    }

    /** A sign-up of the member for count seats, as the course list gives it. */
    private static JsonObject course(JsonObject a, String member, int count) {
        JsonObject c = new JsonObject();
        for (String field : new String[] {"event_code", "event_title", "counter_code", "counter_title", "event_img",
                "event_location", "event_info", "event_notify", "store_name"}) {
            c.addProperty(field, MallStubServer.str(a, field));
        }
        c.addProperty("event_date", day(a) + " " + MallStubServer.str(a, "time"));
        String order = MallStubServer.randomHex(6);
        JsonObject redeem = new JsonObject();
        redeem.addProperty("order_uid", order);
        redeem.addProperty("redeem_key", MallStubServer.randomHex(8));
        redeem.addProperty("export_uid", MallStubServer.str(a, "event_code"));
        redeem.addProperty("is_valid", 1);
        JsonArray redeems = new JsonArray();
        redeems.add(redeem);
        c.add("redeem_info", redeems);
        c.addProperty("price", a.get("price").getAsInt());
        c.addProperty("count", count);
        c.addProperty("total_price", count * a.get("price").getAsInt());
        c.addProperty("order_uid", order);
        c.addProperty("order_date", LocalDate.now().format(DAY));
        c.addProperty("member_uid", member);
        return c;
    }

    private int seatsTaken(String eventCode) {
        int taken = 0;
        synchronized (signUps) {
            for (JsonObject c : signUps) {
                if (eventCode.equals(MallStubServer.str(c, "event_code"))) {
                    taken += c.get("count").getAsInt();
                }
            }
        }
        return taken;
    }

    /**
     * The member's sign-ups (member_uid) whose activity day falls from date_start to date_end
     * (yyyy/MM/dd; an empty end is open), or the one order_uid names.
     */
    private JsonObject courses(JsonObject body) {
        String member = MallStubServer.str(body, "member_uid");
        String from = MallStubServer.str(body, "date_start");
        String to = MallStubServer.str(body, "date_end");
        String order = MallStubServer.str(body, "order_uid");
        if (member.isEmpty()) {
            return MallStubServer.rifartekError("03", "member_uid is required");
        }
        JsonArray out = new JsonArray();
        synchronized (signUps) {
            for (JsonObject c : signUps) {
                String day = MallStubServer.str(c, "event_date").substring(0, 10);
                if (member.equals(MallStubServer.str(c, "member_uid"))
                        && (order.isEmpty() ? MallStubServer.overlaps(day, day, from, to) : order.equals(MallStubServer.str(c, "order_uid")))) {
                    JsonObject copy = c.deepCopy();
                    copy.remove("member_uid");
                    out.add(copy);
                }
            }
        }
        return MallStubServer.rifartekReply(out);
    }

    /** Why the page's member may not sign up: member_id and token must be a session of that member. */
    private String refusedMember(String member, String token) {
        JsonObject m = server.backend(MemberBackend.class).memberOfToken(token);
        return m == null || !member.equals(MallStubServer.str(m, "member_id")) ? "Log in to sign up." : null;
    }

    /** The mall's coming activities with their seats left, each with a form to sign up. */
    private JsonObject listPage(Map<String, String> q, String message) {
        String store = q.getOrDefault("store_id", "");
        String member = q.getOrDefault("member_id", "");
        String token = q.getOrDefault("token", "");
        StringBuilder body = new StringBuilder("<h1>Activities</h1>");
        if (!message.isEmpty()) {
            body.append("<p class=\"message\">").append(MallStubServer.escape(message)).append("</p>");
        }
        for (JsonElement e : MallStubServer.array(seed, "activities")) {
            JsonObject a = e.getAsJsonObject();
            if (!store.equals(MallStubServer.str(a, "store_code")) || a.get("days_from_today").getAsInt() < 0) {
                continue;
            }
            int left = a.get("seats").getAsInt() - seatsTaken(MallStubServer.str(a, "event_code"));
            body.append("<section><h2>").append(MallStubServer.escape(MallStubServer.str(a, "event_title"))).append("</h2><p>")
                    .append(day(a)).append(' ').append(MallStubServer.escape(MallStubServer.str(a, "time"))).append(", ")
                    .append(MallStubServer.escape(MallStubServer.str(a, "event_location"))).append(". ").append(left).append(" seats left.</p>")
                    .append("<form method=\"post\"><input type=\"hidden\" name=\"event_code\" value=\"").append(MallStubServer.escape(MallStubServer.str(a, "event_code")))
                    .append("\"><input type=\"hidden\" name=\"store_id\" value=\"").append(MallStubServer.escape(store))
                    .append("\"><input type=\"hidden\" name=\"member_id\" value=\"").append(MallStubServer.escape(member))
                    .append("\"><input type=\"hidden\" name=\"token\" value=\"").append(MallStubServer.escape(token))
                    .append("\"><label>Seats <input name=\"count\" type=\"number\" value=\"1\"></label><button type=\"submit\">Sign up</button></form></section>");
        }
        return MallStubServer.page("text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Activities</title></head><body>"
                + body + "</body></html>");
    }

    /**
     * Signs the member up for count seats of an activity. Refused with the page's message: no
     * logged-in member, an unknown or past activity, a second sign-up, fewer seats left.
     */
    private JsonObject signUp(Map<String, String> f) {
        String member = f.getOrDefault("member_id", "");
        String code = f.getOrDefault("event_code", "");
        JsonObject a = activity(code);
        String refused = refusedMember(member, f.getOrDefault("token", ""));
        int count = (int) MallStubServer.number(f.getOrDefault("count", ""));
        synchronized (signUps) {
            if (refused == null && (a == null || a.get("days_from_today").getAsInt() < 0)) {
                refused = "There is no such activity to sign up for.";
            }
            for (JsonObject c : signUps) {
                if (refused == null && code.equals(MallStubServer.str(c, "event_code")) && member.equals(MallStubServer.str(c, "member_uid"))) {
                    refused = "You have already signed up for " + MallStubServer.str(a, "event_title") + ".";
                }
            }
            if (refused == null && (count < 1 || count > a.get("seats").getAsInt() - seatsTaken(code))) {
                refused = "Not enough seats left.";
            }
            if (refused == null) {
                signUps.add(course(a, member, count));
            }
        }
        return listPage(f, refused != null ? refused : "You have signed up for " + MallStubServer.str(a, "event_title") + ".");
    }
}
