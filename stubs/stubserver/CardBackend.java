package stubserver;

import static stubserver.MallStubServer.array;
import static stubserver.MallStubServer.object;
import static stubserver.MallStubServer.str;
import static stubserver.MemberBackend.ok;
import static stubserver.MemberBackend.reply;
import static stubserver.MemberBackend.sessionEnded;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the member server's card and points operations (app/member/MemberApi, base string
 * member_api_base_url), on the members, sessions and points of MemberBackend: a card's one-time
 * code (M01014), the main card (M01021), binding a kids' card that the mall has issued
 * (M01016, the issued cards seeded from card-data.json) and a points transfer to another member
 * (T03002). Bodies and replies as MemberBackend's.
 */
public final class CardBackend extends Backend {
    private static final DateTimeFormatter CODE_EXPIRY = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    /** How long a card's code stays valid, as the app counts it down. */
    private static final int CODE_MINUTES = 5;

    /** The kids' cards the mall has issued, by card number; "member_id" once one is bound. */
    private final Map<String, JsonObject> kidsCards = new ConcurrentHashMap<>();
    /** The last code issued for each card number. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    CardBackend(MallStubServer server) {
        super(server);
        for (JsonElement e : array(MallStubServer.seedFile("card-data.json"), "kids_cards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            kidsCards.put(str(card, "card_nbr"), card);
        }
    }

    private MemberBackend members() {
        return server.backend(MemberBackend.class);
    }

    @Override
    JsonObject route(MallStubServer.Request req) {
        if (!req.path.startsWith(MemberBackend.PATH)) {
            return null;
        }
        MallStubServer.Handler h;
        switch (req.path.substring(MemberBackend.PATH.length())) {
            case "Member/M01014": h = () -> cardCode(req); break;
            case "Member/M01021": h = () -> mainCard(req); break;
            case "Member/M01016": h = () -> bindKidsCard(req); break;
            case "Trans/T03002": h = () -> transfer(req); break;
            default: return null;
        }
        return MallStubServer.onlyPost(req, () -> {
            JsonObject refused = members().sysKeyRefusal(req);
            if (refused != null) {
                return refused;
            }
            JsonObject m = members().sessionMember(req);
            if (m == null) {
                return sessionEnded();
            }
            synchronized (members()) {
                return h.reply();
            }
        });
    }

    /** The last code issued for a card number, or null. */
    public String lastCode(String cardNbr) {
        return codes.get(cardNbr);
    }

    /** The member's cards (search.member_card) and kids' cards (search.additional_card). */
    private static JsonArray cards(JsonObject member, String kind) {
        JsonObject search = object(member, "search");
        if (!search.has(kind)) {
            search.add(kind, new JsonArray());
        }
        return search.getAsJsonArray(kind);
    }

    private static JsonObject find(JsonArray cards, String cardNbr) {
        for (JsonElement c : cards) {
            if (cardNbr.equals(str(c.getAsJsonObject(), "card_nbr"))) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** M01014: a new code for one of the member's cards, valid for a few minutes. */
    private JsonObject cardCode(MallStubServer.Request req) {
        JsonObject m = members().sessionMember(req);
        String cardNbr = str(req.json, "card_nbr");
        if (find(cards(m, "member_card"), cardNbr) == null && find(cards(m, "additional_card"), cardNbr) == null) {
            return reply("2001", "This card is not yours.");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            code.append(MallStubServer.RANDOM.nextInt(10));
        }
        codes.put(cardNbr, code.toString());
        JsonObject o = ok();
        o.addProperty("dc_barcode", code.toString());
        o.addProperty("exp_datetime", LocalDateTime.now().plusMinutes(CODE_MINUTES).format(CODE_EXPIRY));
        return o;
    }

    /** M01021: card_id becomes the member's main card (default_card 1), the others not. */
    private JsonObject mainCard(MallStubServer.Request req) {
        JsonObject m = members().sessionMember(req);
        JsonArray cards = cards(m, "member_card");
        if (find(cards, str(req.json, "card_id")) == null) {
            return reply("2001", "This card is not yours.");
        }
        for (JsonElement c : cards) {
            JsonObject card = c.getAsJsonObject();
            card.addProperty("default_card", str(card, "card_nbr").equals(str(req.json, "card_id")) ? "1" : "0");
        }
        return ok();
    }

    /**
     * M01016: an issued kids' card, with the id number of the kid it was issued to, joins the
     * member's kids' cards; an unknown card, another kid's id number or a card already bound is
     * refused.
     */
    private JsonObject bindKidsCard(MallStubServer.Request req) {
        JsonObject m = members().sessionMember(req);
        JsonObject card = kidsCards.get(str(req.json, "ikids_card_nbr"));
        if (card == null) {
            return reply("2002", "No card has this number.");
        }
        if (card.has("member_id")) {
            return reply("2003", "This card is already bound.");
        }
        if (!str(card, "kid_id_nbr").equalsIgnoreCase(str(req.json, "kid_id_nbr"))) {
            return reply("2004", "The account does not match this card.");
        }
        card.addProperty("member_id", str(m, "member_id"));
        JsonObject bound = new JsonObject();
        for (String field : new String[] {"card_nbr", "card_nbr_hide", "card_category", "category_name", "exp_date", "ikids_exp_date"}) {
            bound.addProperty(field, str(card, field));
        }
        cards(m, "additional_card").add(bound);
        return ok();
    }

    /**
     * T03002: query_type 1 looks up the member of a mobile number (user_list), query_type 2 moves
     * qty points to member_id. Both check the password and that the points are there.
     */
    private JsonObject transfer(MallStubServer.Request req) {
        JsonObject m = members().sessionMember(req);
        if (!str(m, "password").equals(str(req.json, "password"))) {
            return reply("3001", "The password is incorrect.");
        }
        int qty;
        try {
            qty = Integer.parseInt(str(req.json, "qty"));
        } catch (NumberFormatException e) {
            qty = 0;
        }
        if (qty <= 0) {
            return reply("3002", "Enter the points to transfer.");
        }
        if (qty > members().points(m)) {
            return reply("3003", "You don't have enough points.");
        }
        boolean byId = "2".equals(str(req.json, "query_type"));
        JsonObject to = byId ? members().member(str(req.json, "member_id")) : members().memberByMobile(str(req.json, "mobile"));
        if (to == null || to == m) {
            return reply("3004", "No other member has this mobile number.");
        }
        String name = str(object(to, "profile"), "name");
        JsonObject o = ok();
        if (byId) {
            members().addPoints(m, -qty, "Points to " + name);
            members().addPoints(to, qty, "Points from " + str(object(m, "profile"), "name"));
            return o;
        }
        JsonObject user = new JsonObject();
        user.addProperty("member_id", str(to, "member_id"));
        user.addProperty("name", name);
        JsonObject main = find(cards(to, "member_card"), "");
        for (JsonElement c : cards(to, "member_card")) {
            if ("1".equals(str(c.getAsJsonObject(), "default_card"))) {
                main = c.getAsJsonObject();
            }
        }
        user.addProperty("card_id", main == null ? "" : str(main, "card_nbr_hide"));
        JsonArray users = new JsonArray();
        users.add(user);
        o.add("user_list", users);
        return o;
    }
}
