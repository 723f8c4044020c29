package stubserver;

import static stubserver.MallStubServer.array;
import static stubserver.MallStubServer.object;
import static stubserver.MallStubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the bank of the mall's wallet (app/ctbc/CtbcApi, base string ctbc_api_base_url):
 * the cards it issued with their transactions, and each member's wallet cards, seeded from
 * bank-data.json. The member is the one
 * whose member-server session the body's credential.member_token is. Adding and removing a card
 * happen on the bank's own small pages, which end on the app's token_add_return and
 * token_delete_return links; a pay code that a store charges waits for the one-time password
 * that the bank's secure page asks for (the password is printed on standard error, as an SMS
 * would bring it; a wrong one is refused on the page, which asks again), and ends on the app's
 * wallet_pay_notify link. Replies are the bank's: results
 * with rcrm.RC "C01" for success, any other RC with the RM that the app shows.
 */
public final class BankBackend extends Backend {
    static final String PATH = "ctbc/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

    /** The cards the bank issued, by number, with their transactions; a member adds one to the wallet. */
    private final Map<String, JsonObject> issued = new HashMap<>();
    /** Each member's wallet cards by member_id; each names its issued card's card_no. */
    private final Map<String, JsonArray> wallets = new HashMap<>();
    /** The pages a member was sent to (add or remove a card, confirm a payment), by ticket. */
    private final Map<String, JsonObject> tickets = new HashMap<>();
    /** Pay codes: member_id, card_seq, expiry, and a store's charge while it waits. */
    private final Map<String, JsonObject> payCodes = new HashMap<>();
    private int nextSeq = 1;

    BankBackend(MallStubServer server) {
        super(server);
        JsonObject seed = MallStubServer.seedFile("bank-data.json");
        for (JsonElement e : array(seed, "issued_cards")) {
            issued.put(str(e.getAsJsonObject(), "card_no"), e.getAsJsonObject().deepCopy());
        }
        for (Map.Entry<String, JsonElement> w : object(seed, "wallets").entrySet()) {
            JsonArray cards = w.getValue().getAsJsonArray().deepCopy();
            wallets.put(w.getKey(), cards);
            nextSeq += cards.size();
        }
    }

    @Override
    synchronized JsonObject route(MallStubServer.Request req) {
        if (!req.path.startsWith(PATH)) {
            return null;
        }
        String op = req.path.substring(PATH.length());
        if (op.equals("token_add_return") || op.equals("token_delete_return") || op.equals("wallet_pay_notify")) {
            return MallStubServer.page("text/html; charset=utf-8", "<html><body><p>" + MallStubServer.escape(req.query.getOrDefault("msg", "")) + "</p></body></html>");
        }
        if (op.startsWith("page/")) {
            return MallStubServer.onlyPost(req, () -> page(req, op.substring("page/".length()), MallStubServer.parseQuery(req.body)));
        }
        if (op.equals("merchant/charge")) {
            return MallStubServer.onlyPost(req, () -> charge(req));
        }
        if (op.equals("secure-page")) {
            return MallStubServer.onlyPost(req, () -> securePage(req));
        }
        JsonObject member = server.backend(MemberBackend.class).memberOfToken(str(object(req.json, "credential"), "member_token"));
        MallStubServer.Handler h;
        switch (op) {
            case "card-list": h = () -> cardList(member); break;
            case "bind-card": h = () -> ticketForm(req, member, "add", null); break;
            case "remove-card": h = () -> removeForm(req, member); break;
            case "token": h = () -> payCode(req, member); break;
            case "tx-list": h = () -> transactions(req, member); break;
            default: return null;
        }
        return MallStubServer.onlyPost(req, () -> member == null ? reply("E99", "Please log in to the mall again.", null) : h.reply());
    }

    // ---- for the tests, as a store's terminal would -----------------------------------------

    /** The cards in a member's wallet. */
    public synchronized JsonArray cards(String memberId) {
        return wallets.computeIfAbsent(memberId, id -> new JsonArray());
    }

    /** The transactions of a card the bank issued, newest first. */
    public synchronized JsonArray transactions(String cardNo) {
        return array(issued.get(cardNo), "transactions");
    }

    // ---- the app's calls --------------------------------------------------------------------

    private static JsonObject reply(String rc, String rm, JsonObject results) {
        JsonObject rcrm = new JsonObject();
        rcrm.addProperty("RC", rc);
        rcrm.addProperty("RM", rm);
        JsonObject o = new JsonObject();
        o.add("rcrm", rcrm);
        o.add("results", results == null ? new JsonObject() : results);
        return o;
    }

    private JsonObject card(String memberId, String cardSeq) {
        for (JsonElement c : cards(memberId)) {
            if (cardSeq.equals(str(c.getAsJsonObject(), "card_seq"))) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** card-list: the member's wallet cards, without their full numbers. */
    private JsonObject cardList(JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonElement c : cards(str(member, "member_id"))) {
            JsonObject card = c.getAsJsonObject().deepCopy();
            card.remove("card_no");
            list.add(card);
        }
        JsonObject results = new JsonObject();
        results.add("cardList", list);
        return reply("C01", "", results);
    }

    /** remove-card: the bank's page that asks to confirm removing one of the member's cards. */
    private JsonObject removeForm(MallStubServer.Request req, JsonObject member) {
        JsonObject card = card(str(member, "member_id"), str(req.json, "card_seq"));
        if (card == null) {
            return reply("E11", "This card is not in your wallet.", null);
        }
        return ticketForm(req, member, "remove", card);
    }

    /**
     * bind-card and remove-card: the form that takes the member to the bank's page, with a ticket
     * that stands for the member there.
     */
    private JsonObject ticketForm(MallStubServer.Request req, JsonObject member, String action, JsonObject card) {
        String ticket = MallStubServer.randomHex(12);
        JsonObject t = new JsonObject();
        t.addProperty("member_id", str(member, "member_id"));
        t.addProperty("action", action);
        t.addProperty("card_seq", card == null ? "" : str(card, "card_seq"));
        tickets.put(ticket, t);
        StringBuilder html = new StringBuilder("<html><body><form method=\"post\" action=\"")
                .append(base(req)).append("page/").append(action).append("\">")
                .append("<input type=\"hidden\" name=\"ticket\" value=\"").append(ticket).append("\"/>");
        if (card == null) {
            html.append("<p>Card number <input name=\"card_no\"/></p><p>Expiry (MM/YY) <input name=\"expiry\"/></p>")
                    .append("<button type=\"submit\">Add card</button>");
        } else {
            html.append("<p>Remove card ").append(MallStubServer.escape(str(card, "card_no_mask"))).append(" from your wallet?</p>")
                    .append("<button type=\"submit\">Remove card</button>");
        }
        JsonObject results = new JsonObject();
        results.addProperty("form", html.append("</form></body></html>").toString());
        return reply("C01", "", results);
    }

    /** token: a pay code for one of the member's cards, valid for valid_seconds. */
    private JsonObject payCode(MallStubServer.Request req, JsonObject member) {
        String memberId = str(member, "member_id");
        if (card(memberId, str(req.json, "card_seq")) == null) {
            return reply("E11", "This card is not in your wallet.", null);
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 18; i++) {
            code.append(MallStubServer.RANDOM.nextInt(10));
        }
        int seconds;
        try {
            seconds = Integer.parseInt(str(req.json, "valid_seconds"));
        } catch (NumberFormatException e) {
            seconds = 600;
        }
        JsonObject p = new JsonObject();
        p.addProperty("member_id", memberId);
        p.addProperty("card_seq", str(req.json, "card_seq"));
        p.addProperty("issued", System.nanoTime());
        p.addProperty("expires", System.currentTimeMillis() + seconds * 1000L);
        payCodes.put(code.toString(), p);
        JsonObject results = new JsonObject();
        results.addProperty("pay_code", code.toString());
        return reply("C01", "", results);
    }

    /**
     * secure-page: while a store's charge on the pay code waits, the bank's page that asks for
     * the one-time password to confirm it.
     */
    private JsonObject securePage(MallStubServer.Request req) {
        JsonObject p = payCodes.get(str(req.json, "pay_code"));
        if (p == null || !p.has("amount") || p.has("ticket")) {
            return reply("E21", "No payment is waiting for this code.", null);
        }
        String ticket = MallStubServer.randomHex(12);
        JsonObject t = new JsonObject();
        t.addProperty("action", "otp");
        t.addProperty("pay_code", str(req.json, "pay_code"));
        tickets.put(ticket, t);
        p.addProperty("ticket", ticket);
        JsonObject results = new JsonObject();
        results.addProperty("secure_page", otpPage(req, ticket, p, ""));
        return reply("C01", "", results);
    }

    /** The page asking for the one-time password of the payment p, with the refusal shown, if any. */
    private static String otpPage(MallStubServer.Request req, String ticket, JsonObject p, String error) {
        return "<html><body><form method=\"post\" action=\"" + base(req) + "page/otp\">"
                + "<input type=\"hidden\" name=\"ticket\" value=\"" + ticket + "\"/>"
                + "<p>Pay " + MallStubServer.escape(str(p, "amount")) + " at " + MallStubServer.escape(str(p, "store_name")) + "</p>"
                + (error.isEmpty() ? "" : "<p>" + MallStubServer.escape(error) + "</p>")
                + "<p>One-time password <input name=\"otp\"/></p><button type=\"submit\">Confirm</button></form></body></html>";
    }

    /** tx-list: the transactions of one of the member's cards, newest first. */
    private JsonObject transactions(MallStubServer.Request req, JsonObject member) {
        JsonObject card = card(str(member, "member_id"), str(req.json, "card_seq"));
        if (card == null) {
            return reply("E11", "This card is not in your wallet.", null);
        }
        JsonObject results = new JsonObject();
        results.add("tx_list", array(issued.get(str(card, "card_no")), "transactions").deepCopy());
        return reply("C01", "", results);
    }

    /**
     * merchant/charge: a store's terminal charges amount on a pay code it scanned; the payment
     * waits for the member's one-time password.
     */
    private JsonObject charge(MallStubServer.Request req) {
        return charge(str(req.json, "pay_code"), str(req.json, "amount"), str(req.json, "store_name"))
                ? reply("C01", "", null) : reply("E21", "This pay code is not valid.", null);
    }

    /** A store charges amount on a pay code: false for a code that is unknown, expired or used. */
    public synchronized boolean charge(String payCode, String amount, String storeName) {
        JsonObject p = payCodes.get(payCode);
        if (p == null || p.get("expires").getAsLong() < System.currentTimeMillis() || p.has("amount")) {
            return false;
        }
        p.addProperty("amount", amount);
        p.addProperty("store_name", storeName);
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            otp.append(MallStubServer.RANDOM.nextInt(10));
        }
        System.err.println("stub: bank one-time password " + otp + " for the payment of " + str(p, "amount"));
        p.addProperty("otp", otp.toString());
        return true;
    }

    /** The newest pay code issued to a member, or null. */
    public synchronized String lastPayCode(String memberId) {
        String last = null;
        for (Map.Entry<String, JsonObject> p : payCodes.entrySet()) {
            if (memberId.equals(str(p.getValue(), "member_id")) && (last == null
                    || p.getValue().get("issued").getAsLong() >= payCodes.get(last).get("issued").getAsLong())) {
                last = p.getKey();
            }
        }
        return last;
    }

    /** The one-time password of the payment waiting on a pay code, as the SMS brings it. */
    public synchronized String otp(String payCode) {
        JsonObject p = payCodes.get(payCode);
        return p == null ? null : str(p, "otp");
    }

    // ---- the bank's pages -------------------------------------------------------------------

    /** A submitted page: adds or removes a card, or confirms a payment, then goes to the app's link. */
    private JsonObject page(MallStubServer.Request req, String action, Map<String, String> fields) {
        JsonObject t = tickets.remove(fields.getOrDefault("ticket", ""));
        if (t == null || !action.equals(str(t, "action"))) {
            return MallStubServer.page("text/html; charset=utf-8", "<html><body><p>This page has expired.</p></body></html>");
        }
        switch (action) {
            case "add":
                return back(req, "token_add_return", addCard(str(t, "member_id"), fields));
            case "remove": {
                JsonArray cards = cards(str(t, "member_id"));
                cards.remove(card(str(t, "member_id"), str(t, "card_seq")));
                return back(req, "token_delete_return", "The card was removed from your wallet.");
            }
            default: {
                JsonObject p = payCodes.get(str(t, "pay_code"));
                if (p != null && !str(p, "otp").equals(fields.getOrDefault("otp", ""))) {
                    // A wrong password is refused on the page, which asks for it again.
                    tickets.put(fields.get("ticket"), t);
                    return MallStubServer.page("text/html; charset=utf-8", otpPage(req, fields.get("ticket"), p, "The one-time password is incorrect."));
                }
                return back(req, "wallet_pay_notify", pay(str(t, "pay_code")));
            }
        }
    }

    private String addCard(String memberId, Map<String, String> fields) {
        String number = fields.getOrDefault("card_no", "").replace(" ", "");
        JsonObject known = issued.get(number);
        if (known == null || !str(known, "expiry").equals(fields.getOrDefault("expiry", ""))) {
            return "The card number or expiry date is incorrect.";
        }
        for (JsonElement c : cards(memberId)) {
            if (str(c.getAsJsonObject(), "card_no").equals(number)) {
                return "This card is already in your wallet.";
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("card_seq", String.format("%04d", nextSeq++));
        card.addProperty("card_no", number);
        card.addProperty("card_no_mask", mask(number));
        card.addProperty("card_type", str(known, "card_type"));
        card.addProperty("bank_desc", "Ctbc");
        card.addProperty("v_token", MallStubServer.randomHex(8));
        cards(memberId).add(card);
        return "The card was added to your wallet.";
    }

    /** Confirms the payment on a pay code, its one-time password given: a transaction of the card. */
    private String pay(String payCode) {
        JsonObject p = payCodes.get(payCode);
        if (p == null) {
            return "No payment is waiting for this code.";
        }
        payCodes.remove(payCode);
        JsonObject card = card(str(p, "member_id"), str(p, "card_seq"));
        JsonObject tx = new JsonObject();
        tx.addProperty("tx_seq", MallStubServer.randomHex(6).toUpperCase());
        tx.addProperty("tx_amt", str(p, "amount"));
        tx.addProperty("channel_name", "Wallet payment");
        tx.addProperty("store_name", str(p, "store_name"));
        tx.addProperty("pay_service_result", "Paid");
        tx.addProperty("trans_time", LocalDateTime.now().format(TIME));
        JsonObject bankCard = issued.get(str(card, "card_no"));
        JsonArray newest = new JsonArray();
        newest.add(tx);
        newest.addAll(array(bankCard, "transactions"));
        bankCard.add("transactions", newest);
        return "Payment completed.";
    }

    /** A page that sends the browser on to the app's link with the bank's message. */
    private static JsonObject back(MallStubServer.Request req, String link, String msg) {
        String url = base(req) + link + "?msg=" + URLEncoder.encode(msg, StandardCharsets.UTF_8);
        return MallStubServer.page("text/html; charset=utf-8", "<html><head><meta http-equiv=\"refresh\" content=\"0;url="
                + url + "\"/></head><body><a href=\"" + url + "\">" + MallStubServer.escape(msg) + "</a></body></html>");
    }

    private static String base(MallStubServer.Request req) {
        String host = req.headers.getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1:8080" : host) + "/" + PATH;
    }

    private static String mask(String number) {
        return number.length() < 8 ? number : number.substring(0, 4) + "********" + number.substring(number.length() - 4);
    }
}
