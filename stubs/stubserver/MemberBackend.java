package stubserver;

import static stubserver.MallStubServer.array;
import static stubserver.MallStubServer.bool;
import static stubserver.MallStubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the mall's member server (app/member/MemberApi, base string member_api_base_url):
 * the member accounts, their sessions and profiles and their points, seeded from member-data.json.
 * Every body carries trans_no and sys_key = Base64(HmacSHA1(sys key, trans_no)); a reply is a
 * MemberResponse, res_code "0000" for success, "4003" for a session that has ended (the app then
 * logs out), any other code with the res_msg that the app shows. A verification code is made per
 * request, kept here and printed on standard error, as an SMS would bring it to the user.
 *
 * Other back ends reach the members through the public methods: the member of a session token,
 * and the points balance.
 */
public final class MemberBackend extends Backend {
    static final String PATH = "member/";
    private static final DateTimeFormatter EXPIRY = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject seed;
    /** Members by member_id; each object is that member's state. Guarded by this. */
    private final Map<String, JsonObject> members = new ConcurrentHashMap<>();
    /** Session tokens and the member_id each belongs to. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Sessions of a login on a device not yet verified, waiting for the device code. */
    private final Map<String, String> waitingSessions = new ConcurrentHashMap<>();
    /** The last verification code sent for each mobile number or id_nbr and purpose ("R:0912..."). */
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    MemberBackend(MallStubServer server) {
        super(server);
        this.seed = MallStubServer.seedFile("member-data.json");
        for (JsonElement e : array(seed, "members")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            members.put(str(m, "member_id"), m);
        }
    }

    @Override
    JsonObject route(MallStubServer.Request req) {
        if (!req.path.startsWith(PATH)) {
            return null;
        }
        String op = req.path.substring(PATH.length());
        MallStubServer.Handler h;
        switch (op) {
            case "Member/M01006": h = () -> login(req); break;
            case "Member/M01017": h = () -> memberId(req); break;
            case "Member/M01008": h = () -> profile(req); break;
            case "Member/M01007": h = () -> logout(req); break;
            case "Member/M01001": h = () -> search(req); break;
            case "Query/Q01001": h = () -> balanceTotal(req); break;
            case "CouponMoney/C02001": h = () -> vouchers(req); break;
            case "Member/M01004": h = () -> sendCode(req); break;
            case "Member/M01029": h = () -> verifyDevice(req); break;
            case "Member/M01013": h = () -> forgetPassword(req); break;
            case "Member/M01012": h = () -> updatePassword(req); break;
            case "Member/M01002": h = () -> register(req); break;
            case "Member/M01003": h = () -> verifyRegistration(req); break;
            case "Member/M01010": h = () -> checkPassword(req); break;
            case "Member/M03001": h = () -> checkAccount(req); break;
            case "Member/M03002": h = () -> deleteAccount(req); break;
            case "CouponMoney/C07001": h = () -> sendVouchers(req); break;
            default: return null;
        }
        return MallStubServer.onlyPost(req, () -> {
            String denied = checkSysKey(req);
            return denied != null ? reply("9001", denied) : h.reply();
        });
    }

    // ---- for the other back ends and the tests ----------------------------------------------

    /** The member whose session the token is, or null when it is no session (or has ended). */
    public synchronized JsonObject memberOfToken(String userToken) {
        String id = userToken == null ? null : sessions.get(userToken);
        return id == null ? null : members.get(id);
    }

    /** A member by member_id, or null. */
    public synchronized JsonObject member(String memberId) {
        return members.get(memberId);
    }

    /** A member by login mobile number, or null. */
    public synchronized JsonObject memberByMobile(String mobile) {
        for (JsonObject m : members.values()) {
            if (mobile.equals(str(m, "mobile"))) {
                return m;
            }
        }
        return null;
    }

    /** The member's points balance. */
    public synchronized int points(JsonObject member) {
        return member.has("points") ? member.get("points").getAsInt() : 0;
    }

    /**
     * Adds (or, negative, spends) points and records it in the member's point_records, newest
     * first; false, with nothing changed, when a spend is more than the balance.
     */
    public synchronized boolean addPoints(JsonObject member, int points, String note) {
        int balance = points(member);
        if (balance + points < 0) {
            return false;
        }
        member.addProperty("points", balance + points);
        JsonObject record = new JsonObject();
        record.addProperty("date", LocalDateTime.now().format(EXPIRY));
        record.addProperty("points", points);
        record.addProperty("note", note);
        if (!member.has("point_records")) {
            member.add("point_records", new JsonArray());
        }
        member.getAsJsonArray("point_records").add(record);
        return true;
    }

    /** The refusal of a body whose sys_key does not match its trans_no, or null when it matches. */
    public JsonObject sysKeyRefusal(MallStubServer.Request req) {
        String denied = checkSysKey(req);
        return denied == null ? null : reply("9001", denied);
    }

    /** Ends every session of a member, as when the server revokes them. */
    public void endSessions(String memberId) {
        sessions.values().removeIf(memberId::equals);
    }

    /** The last verification code sent for a purpose (R, P, M, D) to a mobile number or id_nbr. */
    public String lastCode(String type, String mobileOrId) {
        return codes.get(type + ":" + mobileOrId);
    }

    /** A member-server reply with its result code and message. */
    public static JsonObject reply(String resCode, String resMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("res_code", resCode);
        o.addProperty("res_msg", resMsg);
        return o;
    }

    /** The success reply, to which the operation adds its fields. */
    public static JsonObject ok() {
        return reply("0000", "");
    }

    /** The reply for a user_token that is no session: the app ends its session and opens login. */
    public static JsonObject sessionEnded() {
        return reply("4003", "Your session has ended. Please log in again.");
    }

    /**
     * The member of the body's user_token, or null; when null, {@link #sessionEnded()} is the
     * reply.
     */
    public JsonObject sessionMember(MallStubServer.Request req) {
        return memberOfToken(str(req.json, "user_token"));
    }

    // ---- operations -------------------------------------------------------------------------

    /** sys_key must be the HmacSHA1 of trans_no with the member API key, in Base64. */
    private String checkSysKey(MallStubServer.Request req) {
        String transNo = str(req.json, "trans_no");
        if (transNo.isEmpty()) {
            return "trans_no is required";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(str(seed, "sys_key").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(transNo.getBytes(StandardCharsets.UTF_8)));
            return expected.equals(str(req.json, "sys_key")) ? null : "sys_key does not match trans_no";
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * M01006: the mobile number (or the ID number) and password. A locked account answers lock_status 1; an account
     * that checks devices answers verify_status 1 until this device (uuid) has been verified; an
     * account whose password must change answers chage_password 1 (2 after a temporary password),
     * its session then being for setting the new one (M01012).
     */
    private synchronized JsonObject login(MallStubServer.Request req) {
        String loginId = str(req.json, "login_id");
        JsonObject m = memberByMobile(loginId) != null ? memberByMobile(loginId) : memberById(loginId);
        if (m == null || bool(m, "pending") || !str(m, "password").equals(str(req.json, "password"))) {
            return reply("1001", "The mobile number or password is incorrect.");
        }
        JsonObject o = ok();
        o.addProperty("member_id", str(m, "member_id"));
        o.addProperty("id_nbr", str(m, "id_nbr"));
        o.addProperty("lock_status", bool(m, "locked") ? "1" : "0");
        boolean verified = !bool(m, "device_check") || contains(array(m, "devices"), str(req.json, "uuid"));
        o.addProperty("verify_status", verified ? "0" : "1");
        o.addProperty("chage_password", m.has("change_password") ? str(m, "change_password") : "0");
        if (!bool(m, "locked")) {
            // On a device not yet verified the session starts once the device code is checked.
            String token = MallStubServer.randomHex(16);
            (verified ? sessions : waitingSessions).put(token, str(m, "member_id"));
            o.addProperty("user_token", token);
            o.addProperty("exp_date_time", LocalDateTime.now().plusDays(30).format(EXPIRY));
        }
        return o;
    }

    /** M01017: the member_id of the session. */
    private JsonObject memberId(MallStubServer.Request req) {
        JsonObject m = sessionMember(req);
        if (m == null) {
            return sessionEnded();
        }
        JsonObject o = ok();
        o.addProperty("member_id", str(m, "member_id"));
        return o;
    }

    /** M01008: the member's profile fields. */
    private synchronized JsonObject profile(MallStubServer.Request req) {
        JsonObject m = sessionMember(req);
        if (m == null) {
            return sessionEnded();
        }
        JsonObject o = ok();
        for (Map.Entry<String, JsonElement> field : m.getAsJsonObject("profile").entrySet()) {
            o.add(field.getKey(), field.getValue().deepCopy());
        }
        o.addProperty("mobile", str(m, "mobile"));
        return o;
    }

    /** M01007: ends the session. */
    private JsonObject logout(MallStubServer.Request req) {
        if (sessions.remove(str(req.json, "user_token")) == null) {
            return sessionEnded();
        }
        return ok();
    }

    /**
     * M01001: the member's name, grade and cards (the seed's "search" fields) with the points
     * balance as wallet_amt.
     */
    private synchronized JsonObject search(MallStubServer.Request req) {
        JsonObject m = sessionMember(req);
        if (m == null) {
            return sessionEnded();
        }
        JsonObject o = ok();
        o.addProperty("name", str(m.getAsJsonObject("profile"), "name"));
        o.addProperty("id_nbr", str(m, "id_nbr"));
        // no points about to expire unless the member's search fields name them
        o.addProperty("nearest_points_exp_date", "");
        for (Map.Entry<String, JsonElement> field : MallStubServer.object(m, "search").entrySet()) {
            o.add(field.getKey(), field.getValue().deepCopy());
        }
        o.addProperty("wallet_amt", points(m));
        return o;
    }

    /**
     * Q01001: the points balance (wallet_amt), the coupons not yet used (coupon_qty,
     * all_coupon_qty) and the vouchers' money (coupon_amt).
     */
    private synchronized JsonObject balanceTotal(MallStubServer.Request req) {
        JsonObject m = sessionMember(req);
        if (m == null) {
            return sessionEnded();
        }
        int coupons = 0;
        for (JsonElement c : array(m, "coupons")) {
            if (CouponBackend.available(c.getAsJsonObject())) {
                coupons++;
            }
        }
        JsonObject o = ok();
        o.addProperty("wallet_amt", points(m));
        o.addProperty("coupon_qty", coupons);
        o.addProperty("all_coupon_qty", coupons);
        o.addProperty("coupon_amt", voucherMoney(m));
        return o;
    }

    /** C02001: the member's vouchers by type, each with its amounts. */
    private synchronized JsonObject vouchers(MallStubServer.Request req) {
        JsonObject m = sessionMember(req);
        if (m == null) {
            return sessionEnded();
        }
        JsonObject o = ok();
        o.add("coupon_list", array(m, "vouchers").deepCopy());
        return o;
    }

    /** The sum of the first amount of each voucher type, as the app adds them up. */
    private static int voucherMoney(JsonObject member) {
        int sum = 0;
        for (JsonElement v : array(member, "vouchers")) {
            JsonArray amounts = array(v.getAsJsonObject(), "coupon_list2");
            sum += amounts.size() == 0 ? 0 : Integer.parseInt(str(amounts.get(0).getAsJsonObject(), "coupon_money"));
        }
        return sum;
    }

    /**
     * M01004: a new verification code for its purpose: D (this device, by id_nbr; the uuid
     * waits for the code), R (a registration, by mobile), M (a new mobile number of the session's
     * member), P (a password). The code is printed, as an SMS would bring it.
     */
    private synchronized JsonObject sendCode(MallStubServer.Request req) {
        String type = str(req.json, "type");
        String to;
        JsonObject m;
        switch (type) {
            case "D":
                m = memberById(str(req.json, "id_nbr"));
                if (m == null) {
                    return reply("1003", "No member has this ID number.");
                }
                m.addProperty("pending_device", str(req.json, "uuid"));
                to = str(m, "mobile");
                break;
            case "M":
                m = sessionMember(req);
                if (m == null) {
                    return sessionEnded();
                }
                to = str(req.json, "mobile");
                if (memberByMobile(to) != null) {
                    return reply("1004", "This mobile number is already registered.");
                }
                break;
            case "R":
            case "P":
                to = str(req.json, "mobile");
                m = memberByMobile(to);
                if (m == null || (type.equals("R") && !bool(m, "pending"))) {
                    return reply("1003", "No registration is waiting for this mobile number.");
                }
                break;
            default:
                return reply("9002", "Unknown verification type " + type + ".");
        }
        String code = String.format("%06d", MallStubServer.RANDOM.nextInt(1000000));
        codes.put(type + ":" + (type.equals("D") ? str(req.json, "id_nbr") : to), code);
        System.err.println("stub: verification code " + code + " (" + type + ") sent to " + to);
        JsonObject o = ok();
        o.addProperty("mobile", to);
        return o;
    }

    /** M01029: the device code; the device that asked for it is then a verified one. */
    private synchronized JsonObject verifyDevice(MallStubServer.Request req) {
        String idNbr = str(req.json, "id_nbr");
        JsonObject m = memberById(idNbr);
        if (m == null || !useCode("D:" + idNbr, str(req.json, "check_code"))) {
            return wrongCode();
        }
        if (!m.has("devices")) {
            m.add("devices", new JsonArray());
        }
        m.getAsJsonArray("devices").add(str(m, "pending_device"));
        m.remove("pending_device");
        waitingSessions.forEach((token, id) -> {
            if (id.equals(str(m, "member_id"))) {
                sessions.put(token, id);
            }
        });
        waitingSessions.values().removeIf(id -> id.equals(str(m, "member_id")));
        return ok();
    }

    /**
     * M01013: the ID number with the account's mobile number or email; a temporary password is
     * sent (printed), which must be changed at the next login.
     */
    private synchronized JsonObject forgetPassword(MallStubServer.Request req) {
        String contact = str(req.json, "mobile_email");
        JsonObject m = memberById(str(req.json, "id"));
        if (m == null || contact.isEmpty()
                || !(contact.equals(str(m, "mobile")) || contact.equalsIgnoreCase(str(m.getAsJsonObject("profile"), "email")))) {
            return reply("1005", "The ID number and mobile number or email do not match any member.");
        }
        String temporary = "T" + String.format("%07d", MallStubServer.RANDOM.nextInt(10000000));
        m.addProperty("password", temporary);
        m.addProperty("change_password", "2");
        System.err.println("stub: temporary password " + temporary + " sent to " + contact);
        return ok();
    }

    /** M01012: the old password checked, then replaced by the new one. */
    private synchronized JsonObject updatePassword(MallStubServer.Request req) {
        JsonObject m = sessionMember(req);
        if (m == null) {
            return sessionEnded();
        }
        if (!str(m, "password").equals(str(req.json, "old_password"))) {
            return reply("1006", "The current password is incorrect.");
        }
        m.addProperty("password", str(req.json, "new_password"));
        m.remove("change_password");
        return ok();
    }

    /**
     * M01002: a new member, waiting for the code that M01004 (type R) sends to its mobile number;
     * the mobile number and ID must not belong to a member already.
     */
    private synchronized JsonObject register(MallStubServer.Request req) {
        JsonObject b = req.json;
        String mobile = str(b, "mobile");
        JsonObject existing = memberByMobile(mobile);
        if (existing != null && !bool(existing, "pending")) {
            return reply("1004", "This mobile number is already registered.");
        }
        JsonObject sameId = memberById(str(b, "id"));
        if (sameId != null && sameId != existing) {
            return reply("1007", "This ID number is already registered.");
        }
        if (existing != null) {
            members.remove(str(existing, "member_id"));
        }
        JsonObject m = new JsonObject();
        String memberId = String.format("M%06d", 100000 + members.size() + MallStubServer.RANDOM.nextInt(900000));
        m.addProperty("member_id", memberId);
        m.addProperty("mobile", mobile);
        m.addProperty("password", str(b, "password"));
        m.addProperty("id_nbr", str(b, "id"));
        m.addProperty("points", 0);
        m.addProperty("pending", true);
        JsonObject profile = new JsonObject();
        for (String field : new String[] {"id_type", "id", "name", "gender", "birthday", "tel", "zip_code", "county", "township",
                "address", "email", "phone_barcode", "merchant_id", "fb_id", "dm_status", "sms_status", "edm_status",
                "data_use_status", "car_no", "moto_no", "like_merchant_id"}) {
            profile.addProperty(field, str(b, field));
        }
        m.add("profile", profile);
        JsonObject search = new JsonObject();
        search.addProperty("member_grade", "一星會員");
        m.add("search", search);
        members.put(memberId, m);
        JsonObject o = ok();
        o.addProperty("member_id", memberId);
        o.addProperty("recommend_flag", "0");
        o.addProperty("register_msg", "");
        return o;
    }

    /** M01003: the registration code; the waiting member becomes a member. */
    private synchronized JsonObject verifyRegistration(MallStubServer.Request req) {
        JsonObject m = memberById(str(req.json, "id_nbr"));
        if (m == null || !bool(m, "pending") || !useCode("R:" + str(m, "mobile"), str(req.json, "check_code"))) {
            return wrongCode();
        }
        m.remove("pending");
        JsonObject o = ok();
        o.addProperty("member_id", str(m, "member_id"));
        o.addProperty("register_msg", "");
        return o;
    }

    /** M01010: the session member's password. */
    private synchronized JsonObject checkPassword(MallStubServer.Request req) {
        JsonObject m = sessionMember(req);
        if (m == null) {
            return sessionEnded();
        }
        return str(m, "password").equals(str(req.json, "password")) ? ok() : reply("1006", "The password is incorrect.");
    }

    /** M03001: whether the member still holds vouchers (has_coupon) before the account goes. */
    private synchronized JsonObject checkAccount(MallStubServer.Request req) {
        JsonObject m = sessionMember(req);
        if (m == null) {
            return sessionEnded();
        }
        JsonObject o = ok();
        o.addProperty("has_coupon", array(m, "vouchers").size() > 0 ? "1" : "0");
        JsonArray list = new JsonArray();
        for (JsonElement v : array(m, "vouchers")) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("coupon_type", str(v.getAsJsonObject(), "coupon_type"));
            JsonArray amounts = array(v.getAsJsonObject(), "coupon_list2");
            coupon.addProperty("balance", amounts.size() == 0 ? 0 : Integer.parseInt(str(amounts.get(0).getAsJsonObject(), "coupon_money")));
            list.add(coupon);
        }
        o.add("coupon_list", list);
        return o;
    }

    /**
     * C07001: before the account goes, its vouchers are sent to the email or mobile number given
     * (printed on standard error, as the message would bring them) and leave the member.
     */
    private synchronized JsonObject sendVouchers(MallStubServer.Request req) {
        JsonObject m = sessionMember(req);
        if (m == null) {
            return sessionEnded();
        }
        String to = str(req.json, "email").isEmpty() ? str(req.json, "mobile") : str(req.json, "email");
        if (to.isEmpty()) {
            return reply("1008", "Give an email or mobile number for the vouchers.");
        }
        System.err.println("stub: vouchers " + array(m, "vouchers") + " sent to " + to);
        m.add("vouchers", new JsonArray());
        return ok();
    }

    /** M03002: the account is deleted and its sessions end. */
    private synchronized JsonObject deleteAccount(MallStubServer.Request req) {
        JsonObject m = sessionMember(req);
        if (m == null) {
            return sessionEnded();
        }
        members.remove(str(m, "member_id"));
        sessions.values().removeIf(id -> id.equals(str(m, "member_id")));
        return ok();
    }

    private JsonObject memberById(String idNbr) {
        for (JsonObject m : members.values()) {
            if (!idNbr.isEmpty() && idNbr.equalsIgnoreCase(str(m, "id_nbr"))) {
                return m;
            }
        }
        return null;
    }

    /** Whether the code is the last one sent for the key; a right code is used up. */
    private boolean useCode(String key, String code) {
        return !code.isEmpty() && codes.remove(key, code);
    }

    private static JsonObject wrongCode() {
        return reply("1002", "The verification code is incorrect or has expired.");
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement e : values) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }
}
