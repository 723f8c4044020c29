package stubserver;

import static stubserver.MallStubServer.array;
import static stubserver.MallStubServer.object;
import static stubserver.MallStubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the member server's points records, transactions and invoices (app/member/MemberApi
 * Query/Q04003, Q01002, Q01007 and Trans/T01003), beside MemberBackend, which keeps the members
 * and their points. Seeded from points-data.json, keyed by member_id: each member's points
 * records (added to the member's point_records, where every change of points is recorded), the
 * points that expire at the end of this year (M01001's fields) and the transactions; and the
 * invoices that the mall's counters issued, each worth a point per dollars_per_point of its amount,
 * credited once.
 */
final class PointsBackend extends Backend {
    private static final DateTimeFormatter RECORD_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final MemberBackend members;
    private final JsonObject seed;
    /** Transactions by member_id, each with its trans_date. */
    private final JsonObject transactions = new JsonObject();
    /** The invoice numbers already credited. Guarded by this. */
    private final Set<String> credited = new HashSet<>();

    PointsBackend(MallStubServer server) {
        super(server);
        this.members = server.backend(MemberBackend.class);
        this.seed = MallStubServer.seedFile("points-data.json");
        LocalDate today = LocalDate.now();
        for (Map.Entry<String, JsonElement> e : object(seed, "members").entrySet()) {
            JsonObject own = e.getValue().getAsJsonObject();
            JsonObject member = members.member(e.getKey());
            if (!member.has("point_records")) {
                member.add("point_records", new JsonArray());
            }
            for (JsonElement r : array(own, "point_records")) {
                JsonObject record = r.getAsJsonObject().deepCopy();
                LocalDate day = today.minusDays(record.remove("days_ago").getAsInt());
                record.addProperty("date", day.atTime(14, 30).format(RECORD_DATE));
                member.getAsJsonArray("point_records").add(record);
            }
            if (own.has("expiring_this_year")) {
                JsonObject search = object(member, "search");
                search.add("this_wallet_amt", own.get("expiring_this_year"));
                search.add("nearest_points_exp", own.get("expiring_this_year"));
                search.addProperty("nearest_points_exp_date", today.getYear() + "1231");
                member.add("search", search);
            }
            JsonArray trans = new JsonArray();
            for (JsonElement t : array(own, "transactions")) {
                JsonObject tx = t.getAsJsonObject().deepCopy();
                tx.addProperty("trans_date", today.minusDays(tx.remove("days_ago").getAsInt()).format(COMPACT));
                trans.add(tx);
            }
            transactions.add(e.getKey(), trans);
        }
    }

    @Override
    JsonObject route(MallStubServer.Request req) {
        MallStubServer.Handler h;
        switch (req.path) {
            case MemberBackend.PATH + "Query/Q04003": h = () -> pointRecords(req); break;
            case MemberBackend.PATH + "Query/Q01002": h = () -> transactionList(req); break;
            case MemberBackend.PATH + "Query/Q01007": h = () -> transactionDetail(req); break;
            case MemberBackend.PATH + "Trans/T01003": h = () -> addInvoice(req); break;
            default: return null;
        }
        return MallStubServer.onlyPost(req, () -> {
            JsonObject refused = members.sysKeyRefusal(req);
            return refused != null ? refused : h.reply();
        });
    }

    /**
     * Q04003: the member's points records from start_date to close_date (yyyyMMdd), newest first,
     * each as a PointInfo: sign P for points added and M for points spent.
     */
    private JsonObject pointRecords(MallStubServer.Request req) {
        JsonObject m = members.sessionMember(req);
        if (m == null) {
            return MemberBackend.sessionEnded();
        }
        List<JsonObject> list = new ArrayList<>();
        synchronized (members) {
            for (JsonElement r : array(m, "point_records")) {
                JsonObject record = r.getAsJsonObject();
                String date = str(record, "date").replaceAll("\\D", "");
                if (date.substring(0, 8).compareTo(str(req.json, "start_date")) < 0
                        || date.substring(0, 8).compareTo(str(req.json, "close_date")) > 0) {
                    continue;
                }
                JsonObject info = record.deepCopy();
                int points = info.remove("points").getAsInt();
                info.remove("date");
                info.addProperty("alter_date", date.substring(0, 8));
                info.addProperty("alter_time", date.substring(8, 14));
                info.addProperty("sign", points < 0 ? "M" : "P");
                info.addProperty("wallet_amt", String.valueOf(Math.abs(points)));
                info.add("process_name", info.remove("note"));
                list.add(info);
            }
        }
        list.sort(Comparator.comparing((JsonObject i) -> str(i, "alter_date") + str(i, "alter_time")).reversed());
        JsonObject o = MemberBackend.ok();
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        o.add("point_list", out);
        return o;
    }

    /**
     * Q01002: the transactions of the member whose session token is card_nbr, from
     * trans_date_start to trans_date_end, of the kinds in trans_type, newest first.
     */
    private JsonObject transactionList(MallStubServer.Request req) {
        JsonObject m = members.memberOfToken(str(req.json, "card_nbr"));
        if (m == null) {
            return MemberBackend.sessionEnded();
        }
        Set<String> kinds = new HashSet<>();
        array(req.json, "trans_type").forEach(k -> kinds.add(k.getAsString()));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement t : array(transactions, str(m, "member_id"))) {
            JsonObject tx = t.getAsJsonObject();
            String day = str(tx, "trans_date");
            if (day.compareTo(str(req.json, "trans_date_start")) >= 0 && day.compareTo(str(req.json, "trans_date_end")) <= 0
                    && (kinds.isEmpty() || kinds.contains(str(tx, "proccess_code")))) {
                JsonObject row = tx.deepCopy();
                row.remove("detail");
                list.add(row);
            }
        }
        list.sort(Comparator.comparing((JsonObject i) -> str(i, "trans_date") + str(i, "trans_time")).reversed());
        JsonObject o = MemberBackend.ok();
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        o.add("trans", out);
        return o;
    }

    /** Q01007: one transaction's detail by its rrn: the invoice, its goods and its payments. */
    private JsonObject transactionDetail(MallStubServer.Request req) {
        for (Map.Entry<String, JsonElement> e : transactions.entrySet()) {
            for (JsonElement t : e.getValue().getAsJsonArray()) {
                JsonObject tx = t.getAsJsonObject();
                if (str(tx, "rrn").equals(str(req.json, "rrn"))) {
                    JsonObject o = MemberBackend.ok();
                    for (String field : new String[] {"merchant_id", "invoice_no", "trans_date", "trans_time", "counter_id",
                            "counter_name", "pos_id", "pos_serno"}) {
                        o.add(field, tx.get(field));
                    }
                    o.addProperty("invoice_amt", str(tx, "invoice_amt"));
                    for (Map.Entry<String, JsonElement> field : object(tx, "detail").entrySet()) {
                        o.add(field.getKey(), field.getValue().deepCopy());
                    }
                    return o;
                }
            }
        }
        return MemberBackend.reply("2001", "No transaction with this reference was found.");
    }

    /**
     * T01003: an invoice number (two letters and eight digits) and its four-digit random code; an
     * invoice that the mall issued and nobody has registered yet credits its points to the member.
     * One already registered answers 2005.
     */
    private synchronized JsonObject addInvoice(MallStubServer.Request req) {
        JsonObject m = members.sessionMember(req);
        if (m == null) {
            return MemberBackend.sessionEnded();
        }
        String number = str(req.json, "invoice_barcode");
        String code = str(req.json, "random_code");
        if (!number.matches("[A-Z]{2}\\d{8}") || !code.matches("\\d{4}")) {
            return MemberBackend.reply("2001", "The invoice number or random code is not valid.");
        }
        if (credited.contains(number)) {
            return MemberBackend.reply("2005", "This invoice has already been registered.");
        }
        for (JsonElement i : array(seed, "invoices")) {
            JsonObject invoice = i.getAsJsonObject();
            if (str(invoice, "invoice_no").equals(number) && str(invoice, "random_code").equals(code)) {
                credited.add(number);
                members.addPoints(m, invoice.get("amount").getAsInt() / seed.get("dollars_per_point").getAsInt(),
                        "Invoice " + number);
                return MemberBackend.ok();
            }
        }
        return MemberBackend.reply("2004", "No invoice with this number and random code was found.");
    }
}
