package stubserver;

import static stubserver.MallStubServer.array;
import static stubserver.MallStubServer.bool;
import static stubserver.MallStubServer.object;
import static stubserver.MallStubServer.str;
import static stubserver.MemberBackend.ok;
import static stubserver.MemberBackend.reply;
import static stubserver.MemberBackend.sessionEnded;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the coupon and voucher operations of the mall's member server (app/member/MemberApi:
 * Query/Q01006 coupon types, Q01003 coupons, Q05003 gift card, CouponMoney/C02002 to C02004 voucher
 * codes, history and card, C03001 to C03008 voucher transfers, C08001 deposit) and the content
 * server's pickups (app/auth/ApiService getMemberFoodList, getMemberPartialDList). The member's coupons and vouchers are its "coupons"
 * and "vouchers" arrays in MemberBackend; the rest is seeded from coupon-data.json.
 *
 * A voucher entry is one type (I gift and L cash are amounts, J fun and K food whole vouchers) with
 * the wallets that make it up (wallet_id, face_value, qty); its coupon_list2 money is kept equal to
 * their sum. A transfer takes the vouchers from the sender at once and holds them until the
 * receiver takes them or the sender cancels.
 */
public final class CouponBackend extends Backend {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

    private final JsonObject seed;
    /** Transfers by transfer_no, oldest first. Guarded by the MemberBackend. */
    private final Map<String, JsonObject> transfers = new LinkedHashMap<>();

    CouponBackend(MallStubServer server) {
        super(server);
        this.seed = MallStubServer.seedFile("coupon-data.json");
    }

    private MemberBackend members() {
        return server.backend(MemberBackend.class);
    }

    @Override
    JsonObject route(MallStubServer.Request req) {
        if (req.path.startsWith(MallStubServer.AUTH + "v1/www/")) {
            return content(req, req.path.substring((MallStubServer.AUTH + "v1/www/").length()));
        }
        if (!req.path.startsWith(MemberBackend.PATH)) {
            return null;
        }
        String op = req.path.substring(MemberBackend.PATH.length());
        if (op.equals("Query/Q01006")) {
            return MallStubServer.onlyPost(req, () -> {
                JsonObject denied = members().sysKeyRefusal(req);
                return denied != null ? denied : couponTypes();
            });
        }
        if (!op.matches("Query/Q0100[3]|Query/Q05003|CouponMoney/C0200[2-4]|CouponMoney/C030\\d\\d|CouponMoney/C08001")) {
            return null;
        }
        return MallStubServer.onlyPost(req, () -> {
            JsonObject denied = members().sysKeyRefusal(req);
            if (denied != null) {
                return denied;
            }
            synchronized (members()) {
                JsonObject b = req.json;
                if (op.equals("CouponMoney/C03004") || op.equals("CouponMoney/C03008")) {
                    return receive(members().member(str(b, "member_id")), str(b, "transfer_no"), op.endsWith("8"));
                }
                JsonObject m = members().sessionMember(req);
                if (m == null) {
                    return sessionEnded();
                }
                switch (op) {
                    case "Query/Q01003": return coupons(m, b);
                    case "CouponMoney/C02002": return voucherCodes(m, str(b, "coupon_type"), "certify");
                    case "CouponMoney/C02003": return voucherCodes(m, str(b, "coupon_type"), "history");
                    case "CouponMoney/C02004": return voucherCodes(m, str(b, "coupon_type"), "card");
                    case "CouponMoney/C03001": return transferVouchers(m, array(b, "coupon_list"));
                    case "CouponMoney/C03005": return transferAmount(m, str(b, "coupon_type"), b.has("wallet_amt") ? b.get("wallet_amt").getAsInt() : 0);
                    case "CouponMoney/C03002": return search(m, str(b, "type"), false);
                    case "CouponMoney/C03006": return search(m, str(b, "type"), true);
                    case "CouponMoney/C03003":
                    case "CouponMoney/C03007": return cancel(m, str(b, "transfer_no"));
                    case "Query/Q05003": return giftCard(m, b, false);
                    case "CouponMoney/C08001": return giftCard(m, b, true);
                    default: return null;
                }
            }
        });
    }

    // ---- for the other back ends and the tests ----------------------------------------------

    /**
     * Grants a member a coupon (an award or free coupon bought with points): a copy of
     * {@code coupon} (MyCouponInfo fields: wallet_name, coupon_name, coupon_type, schedule_name,
     * schedule_type, dates, ...) with a new wallet_id, available. Null when there is no such member.
     */
    public JsonObject grantCoupon(String memberId, JsonObject coupon) {
        synchronized (members()) {
            JsonObject m = members().member(memberId);
            if (m == null) {
                return null;
            }
            JsonObject c = coupon.deepCopy();
            c.addProperty("wallet_id", "CP" + MallStubServer.randomHex(4).toUpperCase());
            c.remove("coupon_status");
            if (!c.has("qrcode_no")) {
                c.addProperty("qrcode_no", "Q" + str(c, "wallet_id"));
            }
            if (!c.has("btn_enable")) {
                c.addProperty("btn_enable", 1);
            }
            if (!m.has("coupons")) {
                m.add("coupons", new JsonArray());
            }
            m.getAsJsonArray("coupons").add(c);
            return c;
        }
    }

    /**
     * The counter takes an available coupon of the member (as when it scans its QR code): it is
     * used from now on. False when the member holds no such coupon or it is no longer available.
     */
    public boolean useCoupon(String memberId, String walletId) {
        synchronized (members()) {
            JsonObject m = members().member(memberId);
            for (JsonElement e : m == null ? new JsonArray() : array(m, "coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (walletId.equals(str(c, "wallet_id")) && available(c)) {
                    c.addProperty("coupon_status", "0");
                    c.addProperty("trans_date", LocalDateTime.now().format(TIME));
                    c.addProperty("btn_enable", 0);
                    return true;
                }
            }
            return false;
        }
    }

    /** Whether a coupon can still be used: it has no status (used 0, expired 1, voided 2). */
    public static boolean available(JsonObject coupon) {
        return str(coupon, "coupon_status").isEmpty();
    }

    // ---- coupons ----------------------------------------------------------------------------

    /** Q01006: the coupon types and schedule types the coupon filter offers. */
    private JsonObject couponTypes() {
        JsonObject o = ok();
        o.add("coupon_list", array(seed, "coupon_types").deepCopy());
        o.add("schedule_list", array(seed, "schedule_types").deepCopy());
        return o;
    }

    /**
     * Q01003: the member's coupons of the mall (merchant_id, "0" for all), schedule types and
     * coupon types asked for (none for all): available ones in coupon_list, the others in
     * coupon_record.
     */
    private JsonObject coupons(JsonObject m, JsonObject b) {
        String merchant = str(b, "merchant_id");
        JsonArray list = new JsonArray();
        JsonArray record = new JsonArray();
        for (JsonElement e : array(m, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if ((merchant.isEmpty() || merchant.equals("0") || merchant.equals(str(c, "merchant_id")))
                    && asked(array(b, "schedule_type"), str(c, "schedule_type")) && asked(array(b, "coupon_type"), str(c, "coupon_type"))) {
                (available(c) ? list : record).add(c.deepCopy());
            }
        }
        JsonObject o = ok();
        o.add("coupon_list", list);
        o.add("coupon_record", record);
        return o;
    }

    private static boolean asked(JsonArray values, String value) {
        if (values.size() == 0) {
            return true;
        }
        for (JsonElement v : values) {
            if (value.equals(v.getAsString())) {
                return true;
            }
        }
        return false;
    }

    // ---- vouchers ---------------------------------------------------------------------------

    private static boolean amountType(String type) {
        return type.equals("I") || type.equals("L");
    }

    /** The member's entry of a voucher type, made (empty) when {@code make} and it has none. */
    private static JsonObject voucherType(JsonObject m, String type, boolean make) {
        for (JsonElement e : array(m, "vouchers")) {
            if (type.equals(str(e.getAsJsonObject(), "coupon_type"))) {
                return e.getAsJsonObject();
            }
        }
        if (!make) {
            return null;
        }
        JsonObject v = new JsonObject();
        v.addProperty("coupon_type", type);
        v.add("coupon_list2", new JsonArray());
        v.add("wallets", new JsonArray());
        if (!m.has("vouchers")) {
            m.add("vouchers", new JsonArray());
        }
        m.getAsJsonArray("vouchers").add(v);
        return v;
    }

    private static int money(JsonObject voucherType) {
        int sum = 0;
        for (JsonElement w : array(voucherType, "wallets")) {
            sum += w.getAsJsonObject().get("face_value").getAsInt() * w.getAsJsonObject().get("qty").getAsInt();
        }
        return sum;
    }

    /** Keeps the type's listed money (C02001, Q01001) equal to its wallets. */
    private static void recount(JsonObject voucherType) {
        JsonArray list = voucherType.getAsJsonArray("coupon_list2");
        if (list.size() == 0) {
            JsonObject d = new JsonObject();
            d.addProperty("coupon_money_info", "");
            list.add(d);
        }
        list.get(0).getAsJsonObject().addProperty("coupon_money", String.valueOf(money(voucherType)));
    }

    /** Adds vouchers to a member's wallets of the type: to the wallet of the same id, or as a new one. */
    private static void addWallet(JsonObject m, String type, JsonObject wallet) {
        JsonObject v = voucherType(m, type, true);
        for (JsonElement e : array(v, "wallets")) {
            JsonObject w = e.getAsJsonObject();
            if (str(w, "wallet_id").equals(str(wallet, "wallet_id"))) {
                w.addProperty("qty", w.get("qty").getAsInt() + wallet.get("qty").getAsInt());
                recount(v);
                return;
            }
        }
        v.getAsJsonArray("wallets").add(wallet.deepCopy());
        recount(v);
    }

    /**
     * C02002 (certify: a code for each wallet to use at the counter), C02003 (history: the
     * type's uses) and C02004 (card: a payment barcode for the type's money, for five minutes).
     */
    private JsonObject voucherCodes(JsonObject m, String type, String what) {
        JsonObject v = voucherType(m, type, false);
        if (v == null) {
            return reply("2001", "You hold no vouchers of this type.");
        }
        JsonArray list2 = new JsonArray();
        if (what.equals("history")) {
            list2 = array(v, "used_history").deepCopy();
        } else if (what.equals("certify")) {
            for (JsonElement w : array(v, "wallets")) {
                JsonObject d = new JsonObject();
                d.addProperty("coupon_no", str(w.getAsJsonObject(), "wallet_id"));
                d.addProperty("coupon_certify", String.format("%08d", MallStubServer.RANDOM.nextInt(100000000)));
                list2.add(d);
            }
        } else {
            JsonObject d = new JsonObject();
            d.addProperty("barcode", "VC" + type + String.format("%012d", (long) (MallStubServer.RANDOM.nextDouble() * 1e12)));
            d.addProperty("coupon_amt", String.valueOf(money(v)));
            d.addProperty("expire_date", LocalDateTime.now().plusMinutes(5).format(TIME));
            list2.add(d);
        }
        JsonObject info = new JsonObject();
        info.addProperty("coupon_type", type);
        info.add("coupon_list2", list2);
        JsonArray list = new JsonArray();
        list.add(info);
        JsonObject o = ok();
        o.add("coupon_list", list);
        return o;
    }

    // ---- transfers --------------------------------------------------------------------------

    /** C03001: whole vouchers (wallet_id and how many, coupon_amt) leave the member for a new transfer. */
    private JsonObject transferVouchers(JsonObject m, JsonArray picked) {
        List<JsonObject[]> takes = new ArrayList<>();
        String type = null;
        for (JsonElement e : picked) {
            JsonObject p = e.getAsJsonObject();
            int qty = p.has("coupon_amt") ? p.get("coupon_amt").getAsInt() : 0;
            JsonObject[] found = wallet(m, str(p, "wallet_id"));
            if (qty <= 0) {
                continue;
            }
            if (found == null || amountType(str(found[0], "coupon_type")) || found[1].get("qty").getAsInt() < qty
                    || (type != null && !type.equals(str(found[0], "coupon_type")))) {
                return reply("3001", "You don't hold these vouchers.");
            }
            type = str(found[0], "coupon_type");
            JsonObject item = found[1].deepCopy();
            item.addProperty("qty", qty);
            takes.add(new JsonObject[] {found[1], item});
        }
        if (takes.isEmpty()) {
            return reply("3002", "Choose the vouchers to transfer.");
        }
        JsonArray items = new JsonArray();
        for (JsonObject[] t : takes) {
            t[0].addProperty("qty", t[0].get("qty").getAsInt() - t[1].get("qty").getAsInt());
            items.add(t[1]);
        }
        recount(voucherType(m, type, false));
        return transferReply(newTransfer(m, type, items));
    }

    /** C03005: an amount of a gift or cash voucher type leaves the member for a new transfer. */
    private JsonObject transferAmount(JsonObject m, String type, int amount) {
        JsonObject v = voucherType(m, type, false);
        if (!amountType(type) || v == null || amount <= 0 || money(v) < amount) {
            return reply("3003", "Your voucher balance is too low for this transfer.");
        }
        JsonArray items = new JsonArray();
        int left = amount;
        for (JsonElement e : array(v, "wallets")) {
            JsonObject w = e.getAsJsonObject();
            int take = Math.min(left, w.get("qty").getAsInt());
            if (take > 0) {
                w.addProperty("qty", w.get("qty").getAsInt() - take);
                JsonObject item = w.deepCopy();
                item.addProperty("qty", take);
                items.add(item);
                left -= take;
            }
        }
        recount(v);
        return transferReply(newTransfer(m, type, items));
    }

    /** The wallet of that id among the member's vouchers, with its type entry; null if none. */
    private static JsonObject[] wallet(JsonObject m, String walletId) {
        for (JsonElement t : array(m, "vouchers")) {
            for (JsonElement w : array(t.getAsJsonObject(), "wallets")) {
                if (walletId.equals(str(w.getAsJsonObject(), "wallet_id"))) {
                    return new JsonObject[] {t.getAsJsonObject(), w.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private JsonObject newTransfer(JsonObject m, String type, JsonArray items) {
        JsonObject t = new JsonObject();
        String no = "TR" + LocalDateTime.now().format(STAMP) + String.format("%04d", transfers.size() + 1);
        t.addProperty("transfer_no", no);
        t.addProperty("coupon_type", type);
        t.addProperty("from", str(m, "member_id"));
        t.add("items", items);
        int total = 0;
        for (JsonElement i : items) {
            total += i.getAsJsonObject().get("face_value").getAsInt() * i.getAsJsonObject().get("qty").getAsInt();
        }
        t.addProperty("total_amt", total);
        t.addProperty("create_datetime", LocalDateTime.now().format(STAMP));
        t.addProperty("status_datetime", str(t, "create_datetime"));
        t.addProperty("transfer_status", "2");
        t.addProperty("get_url", "twglobalmall://voucher?transfer_no=" + no + "&coupon_type=" + type);
        // The app shares text1, the link and text2 run together.
        t.addProperty("get_url_text1", str(object(m, "profile"), "name") + " sends you vouchers worth NT$" + total + ":\n");
        t.addProperty("get_url_text2", "\nOpen the link in the mall app to receive them.");
        transfers.put(no, t);
        return t;
    }

    private static JsonObject transferReply(JsonObject t) {
        JsonObject o = ok();
        for (String f : new String[] {"transfer_no", "get_url", "get_url_text1", "get_url_text2"}) {
            o.addProperty(f, str(t, f));
        }
        return o;
    }

    /**
     * C03002 (whole vouchers) and C03006 (amounts): the member's vouchers that can be transferred
     * and the member's transfers of the search type: 0 all, 1 the member's pending ones, 2
     * received from others, 3 cancelled, 4 taken by their receivers.
     */
    private JsonObject search(JsonObject m, String type, boolean amounts) {
        JsonArray coupons = new JsonArray();
        for (JsonElement e : array(m, "vouchers")) {
            JsonObject v = e.getAsJsonObject();
            String ctype = str(v, "coupon_type");
            if (amountType(ctype) != amounts) {
                continue;
            }
            if (amounts) {
                JsonObject c = new JsonObject();
                c.addProperty("coupon_type", ctype);
                c.addProperty("wallet_amt", money(v));
                coupons.add(c);
                continue;
            }
            for (JsonElement w : array(v, "wallets")) {
                if (w.getAsJsonObject().get("qty").getAsInt() > 0) {
                    coupons.add(couponNo(ctype, w.getAsJsonObject()));
                }
            }
        }
        String id = str(m, "member_id");
        JsonArray list = new JsonArray();
        for (JsonObject t : transfers.values()) {
            boolean sent = id.equals(str(t, "from"));
            boolean received = id.equals(str(t, "to"));
            String status = received ? "5" : str(t, "transfer_status");
            if (amountType(str(t, "coupon_type")) != amounts || !(sent || received)
                    || !(type.isEmpty() || type.equals("0") || (type.equals("1") && sent && status.equals("2"))
                    || (type.equals("2") && received) || (sent && type.equals(status)))) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String f : new String[] {"transfer_no", "coupon_type", "create_datetime", "status_datetime", "get_url", "get_url_text1", "get_url_text2"}) {
                o.addProperty(f, str(t, f));
            }
            o.addProperty("total_amt", t.get("total_amt").getAsInt());
            o.addProperty("transfer_status", status);
            JsonArray nos = new JsonArray();
            for (JsonElement i : array(t, "items")) {
                nos.add(couponNo(str(t, "coupon_type"), i.getAsJsonObject()));
            }
            o.add("coupon_no_list", nos);
            list.add(o);
        }
        JsonObject o = ok();
        o.add("coupon_list", coupons);
        o.add("transfer_list", list);
        return o;
    }

    private static JsonObject couponNo(String type, JsonObject wallet) {
        JsonObject c = new JsonObject();
        c.addProperty("wallet_id", str(wallet, "wallet_id"));
        c.addProperty("coupon_type", type);
        c.addProperty("coupon_face_value", wallet.get("face_value").getAsInt());
        c.addProperty("wallet_amt", wallet.get("qty").getAsInt());
        return c;
    }

    /** C03003 and C03007: the member's pending transfer is cancelled and its vouchers come back. */
    private JsonObject cancel(JsonObject m, String transferNo) {
        JsonObject t = transfers.get(transferNo);
        if (t == null || !str(m, "member_id").equals(str(t, "from")) || !str(t, "transfer_status").equals("2")) {
            return reply("3004", "This transfer can no longer be cancelled.");
        }
        for (JsonElement i : array(t, "items")) {
            addWallet(m, str(t, "coupon_type"), i.getAsJsonObject());
        }
        t.addProperty("transfer_status", "3");
        t.addProperty("status_datetime", LocalDateTime.now().format(STAMP));
        return reply("0000", "The transfer was cancelled and the vouchers are back in your wallet.");
    }

    /**
     * C03004 and C03008: the member (member_id) receives a pending transfer of another member; the
     * vouchers are the receiver's from now on.
     */
    private JsonObject receive(JsonObject m, String transferNo, boolean amounts) {
        if (m == null) {
            return reply("3005", "No member has this member ID.");
        }
        JsonObject t = transfers.get(transferNo);
        if (t == null || amountType(str(t, "coupon_type")) != amounts) {
            return reply("3006", "No voucher transfer has this number.");
        }
        if (str(m, "member_id").equals(str(t, "from"))) {
            return reply("3007", "You can't receive your own transfer.");
        }
        if (!str(t, "transfer_status").equals("2")) {
            return reply("3008", "This transfer has already been received or cancelled.");
        }
        for (JsonElement i : array(t, "items")) {
            addWallet(m, str(t, "coupon_type"), i.getAsJsonObject());
        }
        t.addProperty("to", str(m, "member_id"));
        t.addProperty("transfer_status", "4");
        t.addProperty("status_datetime", LocalDateTime.now().format(STAMP));
        String from = str(object(members().member(str(t, "from")), "profile"), "name");
        return reply("0000", "You received vouchers worth NT$" + t.get("total_amt").getAsInt() + " from " + from + ".");
    }

    // ---- gift cards -------------------------------------------------------------------------

    /**
     * Q05003 (what the card holds) and C08001 (its vouchers go to the member's wallet; the card is
     * used): the card number and its PIN (check_code) must match, and the card must be unused.
     */
    private JsonObject giftCard(JsonObject m, JsonObject b, boolean deposit) {
        JsonObject card = null;
        for (JsonElement e : array(seed, "gift_cards")) {
            if (str(e.getAsJsonObject(), "barcode").equals(str(b, "barcode"))) {
                card = e.getAsJsonObject();
            }
        }
        if (card == null) {
            return reply("1052", "No gift card has this number.");
        }
        if (bool(card, "used")) {
            return reply("1051", "This gift card has already been deposited.");
        }
        if (!str(card, "check_code").equals(str(b, "check_code"))) {
            return reply("1053", "The PIN does not match the card.");
        }
        String type = str(card, "coupon_type");
        int qty = card.get("qty").getAsInt();
        if (deposit) {
            JsonObject w = new JsonObject();
            w.addProperty("wallet_id", "GC" + str(card, "barcode").substring(3));
            w.addProperty("face_value", card.get("face_value").getAsInt());
            w.addProperty("qty", qty);
            w.addProperty("end_date", LocalDate.now().plusYears(1).format(DateTimeFormatter.BASIC_ISO_DATE));
            addWallet(m, type, w);
            card.addProperty("used", true);
            return reply("0000", qty + " " + str(card, "coupon_type_name").toLowerCase() + "s were deposited to your wallet.");
        }
        JsonObject cash = new JsonObject();
        cash.addProperty("coupon_type", type);
        cash.addProperty("coupon_type_name", str(card, "coupon_type_name"));
        cash.addProperty("wallet_qty", qty);
        JsonArray cashList = new JsonArray();
        cashList.add(cash);
        JsonObject o = ok();
        o.add("cash_coupon_list", cashList);
        o.add("coupon_list", new JsonArray());
        return o;
    }

    // ---- content server: pickups -------------------------------------------------------------

    private JsonObject content(MallStubServer.Request req, String op) {
        if (!op.equals("getMemberFoodList") && !op.equals("getMemberPartialDList")) {
            return null;
        }
        return MallStubServer.onlyPost(req, () -> {
            String denied = server.checkBearer(req);
            if (denied != null) {
                return MallStubServer.rifartekError("02", denied);
            }
            JsonObject b = req.json;
            String member = str(b, "member_uid");
            JsonArray out = new JsonArray();
            if (op.equals("getMemberFoodList")) {
                for (JsonElement e : array(object(seed, "food_orders"), member)) {
                    if (str(b, "order_uid").isEmpty() || str(b, "order_uid").equals(str(e.getAsJsonObject(), "order_uid"))) {
                        out.add(e.deepCopy());
                    }
                }
            } else {
                // Valid ("1"): orders with pickups left; otherwise the ones all picked up.
                for (JsonElement e : array(object(seed, "partial_orders"), member)) {
                    if (str(e.getAsJsonObject(), "remain_cnt").equals("0") != str(b, "is_valid").equals("1")) {
                        out.add(e.deepCopy());
                    }
                }
            }
            return MallStubServer.rifartekReply(out);
        });
    }
}
