package stubserver;

import static stubserver.MallStubServer.array;
import static stubserver.MallStubServer.object;
import static stubserver.MallStubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the member server's exchange centre and points mall (app/member/MemberApi
 * Query/Q04002, Trans/T04001, Trans/T04002 and Query/Q07021), beside MemberBackend, which keeps the
 * members and their points. Seeded from exchange-data.json: the gifts of the points mall, the free
 * coupons and the award lists, each gift with its points a unit (get_condition) and the units left
 * (ev_qty); the discount codes; and the gifts that the service desks exchange. The coupons that
 * T04001 and T04002 give go to the member's coupons in CouponBackend.
 */
final class ExchangeBackend extends Backend {
    private final MemberBackend members;
    /** The seed's lists, whose ev_qty counts down as gifts are taken. Guarded by this. */
    private final JsonObject state;
    /** "member_id/code" of each discount code used. Guarded by this. */
    private final Set<String> usedCodes = new HashSet<>();

    ExchangeBackend(MallStubServer server) {
        super(server);
        this.members = server.backend(MemberBackend.class);
        this.state = MallStubServer.seedFile("exchange-data.json");
    }

    @Override
    JsonObject route(MallStubServer.Request req) {
        MallStubServer.Handler h;
        switch (req.path) {
            case MemberBackend.PATH + "Query/Q04002": h = () -> activities(req); break;
            case MemberBackend.PATH + "Trans/T04001": h = () -> exchange(req); break;
            case MemberBackend.PATH + "Trans/T04002": h = () -> discountCode(req); break;
            case MemberBackend.PATH + "Query/Q07021": h = () -> counterExchanges(); break;
            default: return null;
        }
        return MallStubServer.onlyPost(req, () -> {
            JsonObject refused = members.sysKeyRefusal(req);
            return refused != null ? refused : h.reply();
        });
    }

    /**
     * Q04002: the lists of the schedule types asked for: 1 the points mall's gifts (event_list_a),
     * 2 the free coupons (event_list_b), 3 the award lists (event_list_c). A guest sees them too.
     */
    private synchronized JsonObject activities(MallStubServer.Request req) {
        Set<String> types = new HashSet<>();
        array(req.json, "schedule_type").forEach(t -> types.add(t.getAsString()));
        JsonObject o = MemberBackend.ok();
        if (types.contains("1")) {
            o.add("event_list_a", array(state, "point_gifts").deepCopy());
        }
        if (types.contains("2")) {
            o.add("event_list_b", array(state, "free_coupons").deepCopy());
        }
        if (types.contains("3")) {
            o.add("event_list_c", array(state, "awards").deepCopy());
        }
        return o;
    }

    /**
     * T04001: exchange_qty units of a gift (schedule_id and gift_id): refused when fewer units are
     * left or the member has too few points; otherwise the points are spent, the units taken and
     * the coupons given to the member, the first one's id answered as wallet_id.
     */
    private synchronized JsonObject exchange(MallStubServer.Request req) {
        JsonObject m = members.sessionMember(req);
        if (m == null) {
            return MemberBackend.sessionEnded();
        }
        JsonObject gift = gift(str(req.json, "schedule_id"), str(req.json, "gift_id"));
        int qty = req.json.has("exchange_qty") ? req.json.get("exchange_qty").getAsInt() : 0;
        if (gift == null || qty < 1) {
            return MemberBackend.reply("2201", "This gift is not offered.");
        }
        int left = gift.get("ev_qty").getAsInt();
        if (left < qty) {
            return MemberBackend.reply("2202", "Sorry, this gift is out of stock.");
        }
        String name = str(gift, "coupon_name");
        int cost = gift.get("get_condition").getAsInt() * qty;
        if (cost > 0 && !members.addPoints(m, -cost, "Exchange: " + name)) {
            return MemberBackend.reply("2203", "You do not have enough points for this exchange.");
        }
        gift.addProperty("ev_qty", left - qty);
        String walletId = null;
        for (int i = 0; i < qty; i++) {
            String id = grantCoupon(m, name);
            walletId = walletId == null ? id : walletId;
        }
        JsonObject o = MemberBackend.ok();
        o.addProperty("trans_type", "T04001");
        o.addProperty("rrn", MallStubServer.randomHex(6).toUpperCase());
        o.addProperty("trans_date", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
        o.addProperty("wallet_id", walletId);
        o.addProperty("gift_name", name);
        return o;
    }

    /**
     * T04002: a discount code gives its reward once to each member: points (wallet_type 0) or a
     * coupon (wallet_type 2, its id as wallet_id). A code used or unknown is refused.
     */
    private synchronized JsonObject discountCode(MallStubServer.Request req) {
        JsonObject m = members.sessionMember(req);
        if (m == null) {
            return MemberBackend.sessionEnded();
        }
        String code = str(req.json, "code").trim().toUpperCase();
        JsonObject reward = object(state, "discount_codes").has(code) ? object(object(state, "discount_codes"), code) : null;
        if (reward == null) {
            return MemberBackend.reply("2101", "This discount code is not valid.");
        }
        if (!usedCodes.add(str(m, "member_id") + "/" + code)) {
            return MemberBackend.reply("2102", "This discount code has already been used.");
        }
        JsonObject o;
        if (reward.has("points")) {
            members.addPoints(m, reward.get("points").getAsInt(), "Discount code " + code);
            o = MemberBackend.reply("0000", reward.get("points").getAsInt() + " points have been added.");
            o.addProperty("wallet_type", "0");
            o.addProperty("wallet_id", "");
        } else {
            o = MemberBackend.reply("0000", "You got the coupon " + str(reward, "coupon_name") + ".");
            o.addProperty("wallet_type", "2");
            o.addProperty("wallet_id", grantCoupon(m, str(reward, "coupon_name")));
        }
        return o;
    }

    /** Q07021: the gifts that the service desks exchange for points (and cash). */
    private synchronized JsonObject counterExchanges() {
        JsonObject o = MemberBackend.ok();
        o.add("event_list", array(state, "counter_exchanges").deepCopy());
        return o;
    }

    /** The gift of any list with this schedule and gift id, or null. */
    private JsonObject gift(String scheduleId, String giftId) {
        JsonArray all = new JsonArray();
        all.addAll(array(state, "point_gifts"));
        all.addAll(array(state, "free_coupons"));
        for (JsonElement award : array(state, "awards")) {
            all.addAll(array(award.getAsJsonObject(), "list_type"));
        }
        for (JsonElement e : all) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "schedule_id").equals(scheduleId) && str(g, "gift_id").equals(giftId)) {
                return g;
            }
        }
        return null;
    }

    /**
     * Gives the member a coupon of this name, which CouponBackend adds to the member's available
     * coupons (My coupons); answers its id.
     */
    private String grantCoupon(JsonObject member, String name) {
        JsonObject given = new JsonObject();
        given.addProperty("wallet_name", name);
        given.addProperty("coupon_name", name);
        given.addProperty("coupon_type", "001");
        given.addProperty("schedule_type", "1");
        given.addProperty("schedule_name", "Points exchange");
        given.addProperty("wallet_qty", 1);
        given.addProperty("start_date", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
        given.addProperty("end_date", LocalDate.now().plusYears(1).format(DateTimeFormatter.BASIC_ISO_DATE));
        given.addProperty("btn_text", "Show QR code");
        return str(server.backend(CouponBackend.class).grantCoupon(str(member, "member_id"), given), "wallet_id");
    }
}
