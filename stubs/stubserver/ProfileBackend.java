package stubserver;

import static stubserver.MallStubServer.array;
import static stubserver.MallStubServer.object;
import static stubserver.MallStubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

/**
 * Stand-in for the member centre's back ends, seeded from profile-data.json: the member server's
 * grade (M10001), profile update (M01009), new mobile number (M01011) and invite codes (M01005,
 * Q01005), beside MemberBackend, whose members and sessions it uses; the e-invoice platform's
 * mobile barcode check (einvoice-tool/carrier/barcode, code "0" for a registered barcode); and the
 * shop's unpaid cart (ec-api/omo/eccart/abandonedCart, resp_code "000").
 */
final class ProfileBackend extends Backend {
    private static final String EINVOICE = "einvoice-tool/";
    /** The profile fields that each modify_flag of M01009 writes; P and A write every field sent. */
    private static final Map<String, String[]> FLAG_FIELDS = Map.of(
            "T", new String[] {"phone_barcode"},
            "C", new String[] {"car_no", "moto_no"},
            "F", new String[] {"fb_id"});

    private final JsonObject seed;
    /** Invite codes by member_id, and the referrer's member_id of each member who entered one. */
    private final JsonObject codes;
    private final JsonObject referrals;

    ProfileBackend(MallStubServer server) {
        super(server);
        this.seed = MallStubServer.seedFile("profile-data.json");
        this.codes = object(seed, "invite_codes").deepCopy();
        this.referrals = object(seed, "referrals").deepCopy();
    }

    private MemberBackend members() {
        return server.backend(MemberBackend.class);
    }

    @Override
    JsonObject route(MallStubServer.Request req) {
        if (req.path.equals(EINVOICE + "carrier/barcode")) {
            return MallStubServer.onlyGet(req, () -> checkBarcode(req.query.getOrDefault("barCode", "")));
        }
        if (req.path.equals(MallStubServer.EC + "omo/eccart/abandonedCart")) {
            return MallStubServer.onlyPost(req, () -> cart(req));
        }
        MallStubServer.Handler h;
        switch (req.path) {
            case MemberBackend.PATH + "Member/M10001": h = () -> grade(req); break;
            case MemberBackend.PATH + "Member/M01009": h = () -> updateProfile(req); break;
            case MemberBackend.PATH + "Member/M01011": h = () -> updateMobile(req); break;
            case MemberBackend.PATH + "Member/M01005": h = () -> inviteCode(req); break;
            case MemberBackend.PATH + "Query/Q01005": h = () -> inviteEvent(req); break;
            default: return null;
        }
        return MallStubServer.onlyPost(req, () -> {
            JsonObject refused = members().sysKeyRefusal(req);
            if (refused != null) {
                return refused;
            }
            return members().sessionMember(req) == null ? MemberBackend.sessionEnded() : h.reply();
        });
    }

    /** M10001: the member's grade, its period and the amount spent (sum_amt), for every member. */
    private JsonObject grade(MallStubServer.Request req) {
        JsonObject m = members().sessionMember(req);
        JsonObject search = object(m, "search");
        JsonObject period = object(object(seed, "grades"), str(m, "member_id"));
        JsonObject o = MemberBackend.ok();
        o.addProperty("member_grade", str(search, "member_grade"));
        // A member whose period the seed doesn't give (a new member) holds the grade from the start
        // of this year to the end of the next.
        int year = LocalDate.now().getYear();
        o.addProperty("grade_start_date", period.has("grade_start_date") ? str(period, "grade_start_date") : year + "0101");
        o.addProperty("grade_close_date", period.has("grade_close_date") ? str(period, "grade_close_date") : (year + 1) + "1231");
        String spent = str(search, "sum_amt");
        o.addProperty("sum_amt", spent.isEmpty() ? 0 : Integer.parseInt(spent));
        JsonArray thresholds = new JsonArray();
        if (!str(period, "next_grade").isEmpty()) {
            JsonObject next = new JsonObject();
            next.addProperty("next_grade", str(period, "next_grade"));
            int upgrade = period.get("upgrade_amt").getAsInt();
            next.addProperty("upgrade_amt", upgrade);
            next.addProperty("upgrade_gap_amt", Math.max(0, upgrade - o.get("sum_amt").getAsInt()));
            thresholds.add(next);
        }
        o.add("member_grade_threshold", thresholds);
        return o;
    }

    /**
     * M01009: writes the profile fields that the body carries, as its modify_flag says: T the
     * mobile barcode, C the car and motorcycle plates, F the Facebook id, P and A every profile
     * field sent; a plate has letters and digits only. The login mobile number changes only through
     * M01011.
     */
    private JsonObject updateProfile(MallStubServer.Request req) {
        JsonObject m = members().sessionMember(req);
        String flag = str(req.json, "modify_flag");
        String[] only = FLAG_FIELDS.get(flag);
        if (only == null && !flag.equals("P") && !flag.equals("A")) {
            return MemberBackend.reply("9003", "Unknown modify_flag " + flag + ".");
        }
        if (!str(req.json, "car_no").matches("[A-Z0-9]*") || !str(req.json, "moto_no").matches("[A-Z0-9]*")) {
            return MemberBackend.reply("1007", "A plate number has letters and digits only.");
        }
        synchronized (members()) {
            JsonObject profile = m.getAsJsonObject("profile");
            for (Map.Entry<String, JsonElement> field : req.json.entrySet()) {
                boolean allowed = only == null ? profile.has(field.getKey()) : java.util.Arrays.asList(only).contains(field.getKey());
                if (allowed && !field.getKey().equals("mobile") && !field.getValue().isJsonNull()) {
                    profile.add(field.getKey(), field.getValue().deepCopy());
                }
            }
        }
        return MemberBackend.ok();
    }

    /** M01011: the new mobile number, once the code sent to it (M01004 type M) is given back. */
    private JsonObject updateMobile(MallStubServer.Request req) {
        JsonObject m = members().sessionMember(req);
        String mobile = str(req.json, "mobile");
        String code = members().lastCode("M", mobile);
        synchronized (members()) {
            if (members().memberByMobile(mobile) != null) {
                return MemberBackend.reply("1004", "This mobile number is already registered.");
            }
            if (code == null || !code.equals(str(req.json, "check_code"))) {
                return MemberBackend.reply("1002", "The verification code is incorrect or has expired.");
            }
            m.addProperty("mobile", mobile);
        }
        return MemberBackend.ok();
    }

    /**
     * M01005: without referrer_code, the member's own invite code (made on first asking); with
     * one, the member joins as that code's friend: an unknown code, the member's own, or a second
     * code is refused.
     */
    private synchronized JsonObject inviteCode(MallStubServer.Request req) {
        String id = str(members().sessionMember(req), "member_id");
        String given = str(req.json, "referrer_code").toUpperCase();
        JsonObject o = MemberBackend.ok();
        if (given.isEmpty()) {
            if (!codes.has(id)) {
                codes.addProperty(id, MallStubServer.randomHex(4).toUpperCase());
            }
            o.addProperty("referrer_code", str(codes, id));
            return o;
        }
        String referrer = null;
        for (Map.Entry<String, JsonElement> e : codes.entrySet()) {
            if (e.getValue().getAsString().equals(given)) {
                referrer = e.getKey();
            }
        }
        if (referrer == null) {
            return MemberBackend.reply("1011", "This invite code is not valid.");
        }
        if (referrer.equals(id)) {
            return MemberBackend.reply("1012", "You can't use your own invite code.");
        }
        if (referrals.has(id)) {
            return MemberBackend.reply("1013", "You have already entered an invite code.");
        }
        referrals.addProperty(id, referrer);
        o.addProperty("referrer_code", given);
        return o;
    }

    /**
     * Q01005: the invite event (mgm_status "1" while it runs) with its gift texts, and how many
     * friends have joined with the member's code (current_quantity), each bringing the member a
     * voucher (re_gift_user); a member who joined with a friend's code has its own (rw_gift_user).
     */
    private synchronized JsonObject inviteEvent(MallStubServer.Request req) {
        String id = str(members().sessionMember(req), "member_id");
        JsonObject event = object(seed, "invite_event");
        int friends = 0;
        for (Map.Entry<String, JsonElement> e : referrals.entrySet()) {
            if (e.getValue().getAsString().equals(id)) {
                friends++;
            }
        }
        int limit = event.get("total_quantity_limit").getAsInt();
        JsonObject o = MemberBackend.ok();
        for (String field : new String[] {"mgm_status", "mgm_start", "mgm_end", "info_1", "info_2"}) {
            o.addProperty(field, str(event, field));
        }
        o.addProperty("info_3", String.format(str(event, "info_3"), friends, limit));
        o.addProperty("info_4", str(event, "info_4"));
        o.addProperty("total_quantity_limit", limit);
        o.addProperty("current_quantity", friends);
        o.addProperty("user_link_status", referrals.has(id) ? "1" : "0");
        o.add("re_gift_user", gifts(friends));
        o.add("rw_gift_user", gifts(referrals.has(id) ? 1 : 0));
        return o;
    }

    private static JsonArray gifts(int count) {
        JsonArray out = new JsonArray();
        if (count > 0) {
            JsonObject gift = new JsonObject();
            gift.addProperty("wallet_name", "NT$100 voucher");
            gift.addProperty("wallet_qty", String.valueOf(count));
            out.add(gift);
        }
        return out;
    }

    /** The e-invoice platform: code "0" when the mobile barcode is a registered carrier. */
    private JsonObject checkBarcode(String barcode) {
        boolean registered = false;
        for (JsonElement e : array(seed, "registered_barcodes")) {
            registered |= e.getAsString().equalsIgnoreCase(barcode);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", registered ? "0" : "1");
        o.addProperty("msg", registered ? "Y" : "This mobile barcode is not registered on the e-invoice platform.");
        return o;
    }

    /** The shop's cart that the member (member_uid) left unpaid: its items. */
    private JsonObject cart(MallStubServer.Request req) {
        JsonObject o = new JsonObject();
        String secret = str(object(MallStubServer.seedFile("mall-data.json"), "ec"), "basic_secret");
        if (!("Basic " + secret).equals(req.headers.getFirst("Authorization"))) {
            o.addProperty("resp_code", "401");
            o.addProperty("resp_msg", "unauthorized");
            return o;
        }
        JsonObject items = new JsonObject();
        items.add("items", array(object(seed, "carts"), str(req.json, "member_uid")).deepCopy());
        o.addProperty("resp_code", "000");
        o.addProperty("resp_msg", "");
        o.add("resp_data", items);
        return o;
    }
}
