/*
 * Stand-in for the restaurant booking server, which this machine cannot reach
 * (app/reserve/ReserveService, base reserve_api_base_url): the restaurants of a mall's group with
 * their free booking times and waiting lists, joining a waiting list, cancelling, a member's
 * history, and the outside booking page that the app opens (booking/{company}/{branch}) where a
 * table is booked. Seeded from stubs/stubserver/reserve-data.json; bookings are kept in memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class ReserveBackend extends Backend {
    static final String RESERVE = "reserve/";
    private static final int PAGE_SIZE = 10;

    private final JsonObject seed = MallStubServer.seedFile("reserve-data.json");
    /** Every booking and waiting-list entry, oldest first; guarded by itself. */
    private final List<JsonObject> reservations = new ArrayList<>();

    ReserveBackend(MallStubServer server) {
        super(server);
        for (JsonElement e : MallStubServer.array(seed, "reservations")) {
            reservations.add(e.getAsJsonObject().deepCopy());
        }
    }

    @Override
    JsonObject route(MallStubServer.Request req) {
        String[] p = req.path.split("/");
        String bookingPage = MallStubServer.str(seed, "booking_page_path");
        if (req.path.startsWith(bookingPage) && p.length == 3) {
            return MallStubServer.methodIs(req, "POST") ? book(p[1], p[2], MallStubServer.parseQuery(req.body)) : bookingPage(p[1], p[2], req.query);
        }
        if (!req.path.startsWith(RESERVE)) {
            return null;
        }
        if (p.length == 3 && p[1].equals("groups")) {
            return MallStubServer.onlyGet(req, () -> group(p[2], req.query));
        }
        if (p.length >= 5 && p[1].equals("companies") && p[3].equals("branches")) {
            JsonObject branch = branch(p[2], p[4]);
            if (branch == null) {
                return refusal(404, "no branch " + p[2] + "/" + p[4]);
            }
            if (p.length == 5) {
                return MallStubServer.onlyGet(req, () -> branchInformation(branch));
            }
            if (p.length == 6 && p[5].equals("waitings")) {
                return MallStubServer.onlyPost(req, () -> joinWaitingList(branch, req.json));
            }
            if (p.length == 7 && p[5].equals("reservations")) {
                return MallStubServer.methodIs(req, "DELETE") ? cancel(branch, p[6]) : MallStubServer.methodNotAllowed(req);
            }
        }
        if (p.length == 6 && p[1].equals("providers") && p[3].equals("members") && p[5].equals("reservations")) {
            return MallStubServer.onlyGet(req, () -> history(p[2], p[4], req.query));
        }
        return null;
    }

    private static JsonObject refusal(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("_status", status);
        o.addProperty("message", message);
        return o;
    }

    private JsonObject branch(String companyId, String branchId) {
        for (JsonElement e : MallStubServer.array(seed, "branches")) {
            JsonObject b = e.getAsJsonObject();
            if (companyId.equals(MallStubServer.str(b, "companyId")) && branchId.equals(MallStubServer.str(b, "id"))) {
                return b;
            }
        }
        return null;
    }

    /** The branch as the app reads it (ReserveStoreBean), without the seed's own fields. */
    private static JsonObject branchView(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.remove("times");
        o.remove("tables_per_time");
        o.remove("waiting_status");
        o.remove("minutes_per_group");
        return o;
    }

    /** The history's gender word of a form's or waiting body's gender number (0 male, 1 female). */
    private static String genderWord(String gender) {
        return gender.equals("1") ? "female" : gender.equals("0") ? "male" : "none";
    }

    private static boolean active(JsonObject r) {
        return "waiting".equals(MallStubServer.str(r, "state"));
    }

    private static boolean at(JsonObject r, JsonObject branch) {
        return MallStubServer.str(r, "companyId").equals(MallStubServer.str(branch, "companyId"))
                && MallStubServer.str(r, "branchId").equals(MallStubServer.str(branch, "id"));
    }

    private static long millis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The active waiting-list entries of a branch, in the order they joined. */
    private List<JsonObject> queue(JsonObject branch) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (reservations) {
            for (JsonObject r : reservations) {
                if (at(r, branch) && active(r) && "waiting".equals(MallStubServer.str(r, "type"))) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    /**
     * A booking time is open when the party size is within the branch's bounds, it is not past,
     * and fewer bookings than its tables hold it; otherwise it is full.
     */
    private String timeState(JsonObject branch, LocalDate day, String time, int size) {
        if (size < branch.get("minBookingGroupSize").getAsInt() || size > branch.get("maxBookingGroupSize").getAsInt()) {
            return "full";
        }
        long when = millis(day.atTime(LocalTime.parse(time)));
        if (when <= System.currentTimeMillis()) {
            return "full";
        }
        int taken = 0;
        synchronized (reservations) {
            for (JsonObject r : reservations) {
                if (at(r, branch) && active(r) && "booking".equals(MallStubServer.str(r, "type")) && r.get("reservationTime").getAsLong() == when) {
                    taken++;
                }
            }
        }
        return taken < branch.get("tables_per_time").getAsInt() ? "open" : "full";
    }

    private JsonObject waitingInfo(JsonObject branch) {
        int waiting = queue(branch).size();
        JsonObject info = new JsonObject();
        info.addProperty("status", MallStubServer.str(branch, "waiting_status"));
        info.addProperty("waitingCount", waiting);
        info.addProperty("estimatedWaitingMinutes", waiting * branch.get("minutes_per_group").getAsInt());
        return info;
    }

    /**
     * The group's branches; for type booking with each time of the asked day (yyyy-MM-dd) and
     * party size, open or full, for type waiting with the waiting list's state and length.
     */
    private JsonObject group(String groupId, Map<String, String> query) {
        JsonObject group = null;
        for (JsonElement e : MallStubServer.array(seed, "groups")) {
            if (groupId.equals(MallStubServer.str(e.getAsJsonObject(), "id"))) {
                group = e.getAsJsonObject();
            }
        }
        if (group == null) {
            return refusal(404, "no group " + groupId);
        }
        LocalDate day;
        int size;
        try {
            day = LocalDate.parse(query.getOrDefault("date", ""));
            size = Integer.parseInt(query.getOrDefault("size", ""));
        } catch (DateTimeParseException | NumberFormatException e) {
            return refusal(400, "date (yyyy-MM-dd) and size are required");
        }
        JsonArray branches = new JsonArray();
        for (JsonElement key : MallStubServer.array(group, "branches")) {
            String[] ids = key.getAsString().split("/");
            JsonObject b = branch(ids[0], ids[1]);
            JsonObject out = branchView(b);
            if ("waiting".equals(query.get("type"))) {
                out.add("waitingInfo", waitingInfo(b));
            } else {
                JsonObject times = new JsonObject();
                for (JsonElement t : MallStubServer.array(b, "times")) {
                    times.addProperty(t.getAsString(), timeState(b, day, t.getAsString(), size));
                }
                JsonObject days = new JsonObject();
                days.add(day.toString(), times);
                JsonObject bookingInfo = new JsonObject();
                bookingInfo.add("default", days);
                out.add("bookingInfo", bookingInfo);
            }
            branches.add(out);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", groupId);
        o.addProperty("name", MallStubServer.str(group, "name"));
        o.add("branches", branches);
        return o;
    }

    /** One branch's details (ReserveStoreInformationResponse), with its booking page. */
    private JsonObject branchInformation(JsonObject branch) {
        JsonObject o = branchView(branch);
        o.add("openingTimes", MallStubServer.array(branch, "openingTimes").get(0));
        o.add("waitingInfo", waitingInfo(branch));
        o.addProperty("bookingURL", "http://127.0.0.1:8080/" + MallStubServer.str(seed, "booking_page_path")
                + branch.get("companyId").getAsString() + "/" + branch.get("id").getAsString());
        return o;
    }

    /** A new booking or waiting-list entry of the branch, for the member, in state waiting. */
    private JsonObject newReservation(JsonObject branch, String type, int size, int kids, String name, String phone, JsonObject member) {
        JsonObject r = new JsonObject();
        r.addProperty("id", MallStubServer.randomHex(8));
        r.addProperty("type", type);
        r.addProperty("state", "waiting");
        r.addProperty("companyId", MallStubServer.str(branch, "companyId"));
        r.addProperty("branchId", MallStubServer.str(branch, "id"));
        r.add("company", branch.get("company").deepCopy());
        JsonObject b = new JsonObject();
        b.addProperty("name", MallStubServer.str(branch, "name"));
        b.addProperty("address", MallStubServer.str(branch, "address"));
        b.addProperty("phoneNumber", MallStubServer.str(branch, "phoneNumber"));
        r.add("branch", b);
        r.addProperty("groupSize", size);
        r.addProperty("numberOfKidChairs", kids);
        r.addProperty("numberOfKidSets", kids);
        r.addProperty("createdTime", System.currentTimeMillis());
        JsonObject customer = new JsonObject();
        customer.addProperty("name", name);
        customer.addProperty("phone", phone);
        r.add("customer", customer);
        r.add("thirdPartyMember", member);
        return r;
    }

    /**
     * Joins the branch's waiting list (WaitingReservationBody). Refused: a closed list, a party
     * size out of bounds, an empty name, a phone that is not +886 and nine digits.
     */
    private JsonObject joinWaitingList(JsonObject branch, JsonObject body) {
        int size = body.has("groupSize") ? body.get("groupSize").getAsInt() : 0;
        String name = MallStubServer.str(body, "customerName").trim();
        String phone = MallStubServer.str(body, "phone");
        if (!"open".equals(MallStubServer.str(branch, "waiting_status")) || !MallStubServer.bool(branch, "webWaitingEnabled")) {
            return refusal(409, "the waiting list is closed");
        }
        if (size < 1 || size > branch.get("maxWaitingGroupSize").getAsInt()) {
            return refusal(400, "party size out of bounds");
        }
        if (name.isEmpty() || !phone.matches("\\+886\\d{9}")) {
            return refusal(400, "customerName and phone (+886 and nine digits) are required");
        }
        JsonObject member = new JsonObject();
        for (Map.Entry<String, JsonElement> e : MallStubServer.object(body, "thirdPartyMembers").entrySet()) {
            member = e.getValue().getAsJsonObject().deepCopy();
            member.addProperty("provider", e.getKey());
            member.addProperty("gender", genderWord(MallStubServer.str(member, "gender")));
        }
        JsonObject r = newReservation(branch, "waiting", size, body.has("numberOfKidChairs") ? body.get("numberOfKidChairs").getAsInt() : 0, name, phone, member);
        r.addProperty("customerNote", MallStubServer.str(body, "customerNote"));
        int position = queue(branch).size() + 1;
        r.addProperty("positionInLine", position);
        r.addProperty("serialNumber", String.format("W%03d", reservations.size() + 1));
        r.addProperty("estimatedReadyTime", System.currentTimeMillis() + 60000L * position * branch.get("minutes_per_group").getAsInt());
        synchronized (reservations) {
            reservations.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("customerId", MallStubServer.str(member, "id"));
        o.addProperty("reservationId", MallStubServer.str(r, "id"));
        o.addProperty("reservationLink", "http://127.0.0.1:8080/" + RESERVE + "reservations/" + MallStubServer.str(r, "id"));
        o.addProperty("serialNumber", MallStubServer.str(r, "serialNumber"));
        return o;
    }

    /** Cancels a booking or waiting-list entry still waiting; a cancelled or seated one is refused. */
    private JsonObject cancel(JsonObject branch, String reservationId) {
        synchronized (reservations) {
            for (JsonObject r : reservations) {
                if (at(r, branch) && reservationId.equals(MallStubServer.str(r, "id"))) {
                    if (!active(r)) {
                        return refusal(409, "the reservation is " + MallStubServer.str(r, "state"));
                    }
                    r.addProperty("state", "cancelled");
                    r.addProperty("canceledBy", "customer");
                    r.addProperty("stateChangeTime", System.currentTimeMillis());
                    return r.deepCopy();
                }
            }
        }
        return refusal(404, "no reservation " + reservationId);
    }

    /** The member's bookings and waiting-list entries with a provider, newest first, ten a page from query from. */
    private JsonObject history(String provider, String memberId, Map<String, String> query) {
        List<JsonObject> mine = new ArrayList<>();
        synchronized (reservations) {
            for (JsonObject r : reservations) {
                JsonObject m = MallStubServer.object(r, "thirdPartyMember");
                if (memberId.equals(MallStubServer.str(m, "id")) && provider.equals(MallStubServer.str(m, "provider"))) {
                    mine.add(0, r.deepCopy());
                }
            }
        }
        int from = (int) Math.min(Math.max(MallStubServer.number(query.getOrDefault("from", "0")), 0), mine.size());
        JsonArray page = new JsonArray();
        mine.subList(from, Math.min(from + PAGE_SIZE, mine.size())).forEach(page::add);
        JsonObject o = new JsonObject();
        o.addProperty("from", from);
        o.addProperty("size", page.size());
        o.addProperty("total", mine.size());
        o.add("reservations", page);
        return o;
    }

    // ---- the booking page ------------------------------------------------------------------

    private static JsonObject page(String title, String content) {
        return MallStubServer.page("text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + MallStubServer.escape(title) + "</title></head><body><h1>" + MallStubServer.escape(title) + "</h1>" + content + "</body></html>");
    }

    /**
     * The form the app opens to book a table, filled in from its pre_filled_form (URL-safe Base64
     * of the member's customer and thirdPartyMember): name, phone, day, time, party size.
     */
    private JsonObject bookingPage(String companyId, String branchId, Map<String, String> query) {
        JsonObject branch = branch(companyId, branchId);
        if (branch == null || !MallStubServer.bool(branch, "webBookingEnabled")) {
            return refusal(404, "no booking at " + companyId + "/" + branchId);
        }
        JsonObject filled;
        try {
            filled = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(query.getOrDefault("pre_filled_form", "").trim()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            filled = new JsonObject();
        }
        JsonObject customer = MallStubServer.object(filled, "customer");
        JsonObject member = MallStubServer.object(filled, "thirdPartyMember");
        StringBuilder times = new StringBuilder();
        for (JsonElement t : MallStubServer.array(branch, "times")) {
            times.append("<option>").append(MallStubServer.escape(t.getAsString())).append("</option>");
        }
        String form = "<form method=\"post\">"
                + "<label>Name <input name=\"name\" value=\"" + MallStubServer.escape(MallStubServer.str(customer, "name")) + "\"></label>"
                + "<label>Phone <input name=\"phone\" value=\"" + MallStubServer.escape(MallStubServer.str(customer, "phone")) + "\"></label>"
                + "<label>Day <input name=\"date\" type=\"date\" value=\"" + LocalDate.now().plusDays(1) + "\"></label>"
                + "<label>Time <select name=\"time\">" + times + "</select></label>"
                + "<label>Party size <input name=\"size\" type=\"number\" value=\"2\"></label>"
                + "<input type=\"hidden\" name=\"member\" value=\"" + MallStubServer.escape(MallStubServer.str(member, "id")) + "\">"
                + "<input type=\"hidden\" name=\"provider\" value=\"" + MallStubServer.escape(MallStubServer.str(member, "provider")) + "\">"
                + "<input type=\"hidden\" name=\"email\" value=\"" + MallStubServer.escape(MallStubServer.str(member, "email")) + "\">"
                + "<input type=\"hidden\" name=\"gender\" value=\"" + MallStubServer.escape(MallStubServer.str(member, "gender")) + "\">"
                + "<button type=\"submit\">Book</button></form>";
        return page("Book a table at " + MallStubServer.str(branch, "name"), form);
    }

    /**
     * Books a table from the page's form. Refused with the page's message: an empty name, a phone
     * that is not ten digits starting 09, a bad day or time, a full time.
     */
    private JsonObject book(String companyId, String branchId, Map<String, String> f) {
        JsonObject branch = branch(companyId, branchId);
        if (branch == null || !MallStubServer.bool(branch, "webBookingEnabled")) {
            return refusal(404, "no booking at " + companyId + "/" + branchId);
        }
        String title = "Book a table at " + MallStubServer.str(branch, "name");
        String name = f.getOrDefault("name", "").trim();
        String phone = f.getOrDefault("phone", "").trim();
        if (name.isEmpty() || !phone.matches("09\\d{8}")) {
            return page(title, "<p class=\"error\">Enter your name and a mobile number of ten digits starting 09.</p>");
        }
        LocalDate day;
        int size;
        String time = f.getOrDefault("time", "");
        try {
            day = LocalDate.parse(f.getOrDefault("date", ""));
            size = Integer.parseInt(f.getOrDefault("size", ""));
        } catch (DateTimeParseException | NumberFormatException e) {
            return page(title, "<p class=\"error\">Choose a day and a party size.</p>");
        }
        boolean known = false;
        for (JsonElement t : MallStubServer.array(branch, "times")) {
            known |= t.getAsString().equals(time);
        }
        JsonObject member = new JsonObject();
        member.addProperty("id", f.getOrDefault("member", ""));
        member.addProperty("provider", f.getOrDefault("provider", ""));
        member.addProperty("name", name);
        member.addProperty("phone", phone);
        member.addProperty("email", f.getOrDefault("email", ""));
        member.addProperty("gender", genderWord(f.getOrDefault("gender", "")));
        JsonObject r;
        synchronized (reservations) {
            if (!known || !"open".equals(timeState(branch, day, time, size))) {
                return page(title, "<p class=\"error\">No table for " + size + " at " + MallStubServer.escape(time) + " on " + day + ".</p>");
            }
            r = newReservation(branch, "booking", size, 0, name, "+886" + phone.substring(1), member);
            r.addProperty("reservationTime", millis(day.atTime(LocalTime.parse(time))));
            reservations.add(r);
        }
        return page("Booked", "<p>A table for " + size + " at " + MallStubServer.escape(MallStubServer.str(branch, "name")) + " on " + day + " at "
                + MallStubServer.escape(time) + ". Booking " + MallStubServer.str(r, "id") + ".</p>");
    }
}
