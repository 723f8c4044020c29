/*
 * Stand-in for the mall's parking back ends, which this machine cannot reach: the car park servers
 * of the stores with a parking system (fee server app/network/ParkingFeeApi and space server
 * ParkingSpaceApi; each store's client sends its own X-APP-TOKEN), the payment provider that
 * settles an exit transaction, the member parking tickets of the auth server (app/auth/ApiService
 * v1/parking/member/...) and the space bookings of the mall server (MallApiService app/parking/...).
 * State in memory, seeded from stubs/stubserver/parking-data.json.
 */
package stubserver;

import static stubserver.MallStubServer.array;
import static stubserver.MallStubServer.olReply;
import static stubserver.MallStubServer.rifartekError;
import static stubserver.MallStubServer.rifartekReply;
import static stubserver.MallStubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Fakes the mall's parking back ends in memory, seeded from parking-data.json when constructed.
 * route dispatches by path: car park paths pick a lot by X-APP-TOKEN, ticket paths need a bearer,
 * member paths a session and booking paths a mall token; any other path gives null. An exit runs
 * in order: fee returns entrance_uuid, createTransaction needs it and approvePayments(true), and
 * finish with matching prices sets leaveBy, after which fee reports an actual fee of 0 and isPaid
 * is true. Discounts and redeemed tickets add hours that lower the fee. Daily usage counts reset
 * when the date changes.
 */
public final class ParkingBackend extends Backend {
    private static final DateTimeFormatter COME_IN = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final DateTimeFormatter LEAVE_BY = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter BOOKED_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Minutes a paid car has to leave, and before a booked time within which a booking stays. */
    private static final int GRACE_MINUTES = 15;

    /** One parked car and what lowers its fee. */
    private static final class Car {
        final JsonObject lot;
        final String plate;
        final String ticket;
        final int vehicleType;
        final LocalDateTime entry;
        final String floor;
        final String space;
        final String uuid = MallStubServer.randomHex(16);
        /** Hours off the fee, by the label shown for each discount. */
        final Map<String, Double> discounts = new LinkedHashMap<>();
        double memberHours;
        LocalDateTime leaveBy;

        Car(JsonObject lot, JsonObject seed, LocalDateTime now) {
            this.lot = lot;
            this.plate = str(seed, "plate");
            this.ticket = str(seed, "ticket");
            this.vehicleType = seed.get("vehicle_type").getAsInt();
            this.entry = now.minusMinutes(seed.get("minutes_parked").getAsLong());
            this.floor = str(seed, "floor");
            this.space = str(seed, "space");
            double purchase = seed.get("purchase_hours").getAsDouble();
            if (purchase > 0) {
                discounts.put("Shopping discount", purchase);
            }
        }

        double purchaseHours() {
            return discounts.getOrDefault("Shopping discount", 0.0);
        }
    }

    private final List<JsonObject> lots = new ArrayList<>();
    private final List<Car> cars = new ArrayList<>();
    /** Unused discount codes and their hours; a code is removed once it is used. */
    private final Map<String, Double> codes = new LinkedHashMap<>();
    private final List<JsonObject> tickets = new ArrayList<>();
    private final List<JsonObject> bookings = new ArrayList<>();
    /** Open and finished exit transactions by id. */
    private final Map<String, JsonObject> transactions = new LinkedHashMap<>();
    /** Points for parking by car type (C, M): minutes per unit, points per unit, minutes a day. */
    private final JsonObject pointsRules;
    /** Co-branded cards by member_id: card_nbr, card_level_name and discount_unit_time minutes. */
    private final JsonObject cards;
    /** Minutes of parking a member has taken today, by "member:store:car type" or "member:card". */
    private final Map<String, Integer> usedToday = new LinkedHashMap<>();
    private LocalDate usedOn = LocalDate.now();
    /** The payment provider's answer: it declines every charge until a test approves payments. */
    private volatile boolean paymentsApproved;

    ParkingBackend(MallStubServer server) {
        super(server);
        JsonObject seed = MallStubServer.seedFile("parking-data.json");
        LocalDateTime now = LocalDateTime.now();
        array(seed, "lots").forEach(e -> lots.add(e.getAsJsonObject()));
        for (JsonElement e : array(seed, "cars")) {
            cars.add(new Car(lot(str(e.getAsJsonObject(), "lot")), e.getAsJsonObject(), now));
        }
        array(seed, "discount_codes").forEach(e -> codes.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject().get("hours").getAsDouble()));
        array(seed, "tickets").forEach(e -> tickets.add(e.getAsJsonObject().deepCopy()));
        array(seed, "bookings").forEach(e -> bookings.add(e.getAsJsonObject().deepCopy()));
        pointsRules = MallStubServer.object(seed, "points_discount");
        cards = MallStubServer.object(seed, "cards");
    }

    // ---- for tests ----------------------------------------------------------------------------

    /** Sets the payment provider's answer to the charges that follow (declined until set). */
    public void approvePayments(boolean approved) {
        paymentsApproved = approved;
    }

    /** Whether the exit of the car with this plate has been paid and its transaction finished. */
    public synchronized boolean isPaid(String plate) {
        Car car = find(null, plate);
        return car != null && car.leaveBy != null;
    }

    // ---- routing ------------------------------------------------------------------------------

    @Override
    JsonObject route(MallStubServer.Request req) {
        String p = req.path;
        if (p.startsWith("parking-") && p.contains("discount-center/api/")) {
            String rest = p.substring(p.indexOf("discount-center/api/") + "discount-center/api/".length());
            JsonObject lot = lotOf(req);
            if (lot == null) {
                return feeError(401, "unknown X-APP-TOKEN");
            }
            if (rest.equals("app/fee")) {
                return MallStubServer.onlyPost(req, () -> fee(lot, str(req.json, "license_plate")));
            }
            if (rest.equals("member_discount_registered")) {
                return MallStubServer.onlyPost(req, () -> registerDiscount(lot, req.json));
            }
            if (rest.startsWith("app/transaction/")) {
                return MallStubServer.methodIs(req, "PUT") ? finish(rest.substring("app/transaction/".length()), req.query)
                        : MallStubServer.methodNotAllowed(req);
            }
            if (rest.startsWith("app/") && rest.endsWith("/create_transaction")) {
                String uuid = rest.substring("app/".length(), rest.length() - "/create_transaction".length());
                return MallStubServer.onlyPost(req, () -> createTransaction(lot, uuid, str(req.json, "license_plate_number")));
            }
            return null;
        }
        if (p.startsWith("parking-") && p.endsWith("space/api/get_remain_space_info")) {
            JsonObject lot = lotOf(req);
            return lot == null ? feeError(401, "unknown X-APP-TOKEN") : MallStubServer.onlyGet(req, () -> remainingSpaces(lot));
        }
        if (p.startsWith(MallStubServer.AUTH + "v1/parking/member/")) {
            String rest = p.substring((MallStubServer.AUTH + "v1/parking/member/").length());
            MallStubServer.Handler h;
            switch (rest) {
                case "tickets": h = () -> memberTickets(req.json); break;
                case "ticket/status": h = () -> ticketStatus(req.json); break;
                case "ticket/redeem": h = () -> redeemTicket(req.json); break;
                default: return null;
            }
            return MallStubServer.onlyPost(req, () -> {
                String denied = server.checkBearer(req);
                return denied != null ? rifartekError("02", denied) : h.reply();
            });
        }
        if (p.startsWith(MemberBackend.PATH + "Member/M010")) {
            MallStubServer.Handler h;
            switch (p.substring((MemberBackend.PATH + "Member/").length())) {
                case "M01018": h = () -> pointsDiscount(req.json); break;
                case "M01027": h = () -> coBrandedCards(req.json); break;
                case "M01028": h = () -> cardDiscount(req.json); break;
                default: return null;
            }
            return MallStubServer.onlyPost(req, () -> {
                JsonObject member = server.backend(MemberBackend.class).sessionMember(req);
                return member == null ? MemberBackend.sessionEnded() : h.reply();
            });
        }
        if (p.startsWith(MallStubServer.MALL + "app/parking/")) {
            MallStubServer.Handler h;
            switch (p.substring((MallStubServer.MALL + "app/parking/").length())) {
                case "booking": h = () -> book(req.json); break;
                case "booking_list": h = () -> bookingList(str(req.json, "member_id")); break;
                case "cancel_reservation": h = () -> cancelBooking(req.json); break;
                default: return null;
            }
            return MallStubServer.onlyPost(req, () -> {
                String denied = server.checkMallToken(req);
                return denied != null ? olReply("token_error", denied, null) : h.reply();
            });
        }
        return null;
    }

    /** The car park whose client sent this request, by the X-APP-TOKEN its interceptor adds. */
    private JsonObject lotOf(MallStubServer.Request req) {
        String token = req.headers.getFirst("X-APP-TOKEN");
        for (JsonObject lot : lots) {
            if (str(lot, "app_token").equals(token)) {
                return lot;
            }
        }
        return null;
    }

    private JsonObject lot(String code) {
        for (JsonObject lot : lots) {
            if (str(lot, "code").equals(code)) {
                return lot;
            }
        }
        throw new IllegalArgumentException("no car park " + code);
    }

    /** The car parked in the lot (any lot when null) under this plate or ticket number. */
    private Car find(JsonObject lot, String plateOrTicket) {
        String key = plateOrTicket == null ? "" : plateOrTicket.trim();
        for (Car car : cars) {
            if ((lot == null || car.lot == lot) && (car.plate.equalsIgnoreCase(key) || car.ticket.equalsIgnoreCase(key))) {
                return car;
            }
        }
        return null;
    }

    // ---- car park: spaces, fees, exit transactions (ParkingFeeResponse: status 1, message) -------

    private static JsonObject feeReply(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", "success");
        o.add("result", result);
        return o;
    }

    private static JsonObject feeError(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("result", null);
        return o;
    }

    /** Free spaces: the lot's spaces less the cars of that kind parked and today's bookings. */
    private synchronized JsonObject remainingSpaces(JsonObject lot) {
        int car = lot.get("car_spaces").getAsInt() - activeBookings(str(lot, "code"), LocalDate.now().toString());
        int motor = lot.get("motor_spaces").getAsInt();
        for (Car c : cars) {
            if (c.lot == lot && c.vehicleType == 2) {
                motor--;
            } else if (c.lot == lot) {
                car--;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("car", String.valueOf(Math.max(car, 0)));
        o.addProperty("motor", String.valueOf(Math.max(motor, 0)));
        return o;
    }

    private synchronized JsonObject fee(JsonObject lot, String plateOrTicket) {
        Car car = find(lot, plateOrTicket);
        if (car == null) {
            return feeError(0, "No car with plate or ticket " + plateOrTicket + " is parked at " + str(lot, "name") + ".");
        }
        LocalDateTime until = car.leaveBy != null ? car.leaveBy.minusMinutes(GRACE_MINUTES) : LocalDateTime.now();
        long minutes = Math.max(1, ChronoUnit.MINUTES.between(car.entry, until));
        long hours = (minutes + 59) / 60;
        int rate = lot.get(car.vehicleType == 2 ? "motor_rate" : "car_rate").getAsInt();
        double discountHours = 0;
        JsonArray labels = new JsonArray();
        for (Map.Entry<String, Double> d : car.discounts.entrySet()) {
            discountHours += d.getValue();
            labels.add(d.getKey() + ": " + d.getValue() + " hr");
        }
        int origin = (int) (hours * rate);
        int actual = car.leaveBy != null ? 0 : (int) Math.max(0, Math.ceil(hours - discountHours) * rate);
        if (car.leaveBy != null) {
            labels.add("Paid: leave by " + car.leaveBy.format(LEAVE_BY));
        }
        JsonObject r = new JsonObject();
        JsonObject time = new JsonObject();
        time.addProperty("member", car.memberHours);
        time.addProperty("purchase", car.purchaseHours());
        r.add("discount_time", time);
        r.addProperty("total_discount_time", discountHours);
        r.addProperty("actual_fee", actual);
        r.addProperty("origin_fee", origin);
        r.addProperty("discount_amount", origin - actual);
        r.addProperty("come_in_time", car.entry.format(COME_IN));
        r.addProperty("vehicle_type", car.vehicleType);
        JsonObject location = new JsonObject();
        location.addProperty("floor", car.floor);
        location.addProperty("lot", car.space);
        r.add("location", location);
        JsonObject parked = new JsonObject();
        parked.addProperty("day", minutes / 1440);
        parked.addProperty("hour", minutes % 1440 / 60);
        parked.addProperty("minute", minutes % 60);
        r.add("parking_time", parked);
        r.add("discounts", labels);
        r.addProperty("mall_id", str(lot, "code"));
        r.addProperty("entrance_uuid", car.uuid);
        return feeReply(r);
    }

    /**
     * Opens the exit transaction of the car that entered with this uuid, for the fee due now, and
     * charges it through the payment provider; a declined charge opens nothing.
     */
    private synchronized JsonObject createTransaction(JsonObject lot, String uuid, String plate) {
        Car car = null;
        for (Car c : cars) {
            if (c.lot == lot && c.uuid.equals(uuid)) {
                car = c;
            }
        }
        if (car == null || find(lot, plate) != car) {
            return feeError(0, "No car with plate or ticket " + plate + " entered under this entrance.");
        }
        if (car.leaveBy != null) {
            return feeError(0, "The parking fee of " + car.plate + " has already been paid.");
        }
        JsonObject due = fee(lot, car.plate).getAsJsonObject("result");
        if (!paymentsApproved) {
            return feeError(0, "The payment was declined. Please pay at a pay station.");
        }
        JsonObject t = new JsonObject();
        t.addProperty("plate", car.plate);
        t.addProperty("lot", str(lot, "code"));
        t.addProperty("price_original", due.get("origin_fee").getAsInt());
        t.addProperty("price_actual", due.get("actual_fee").getAsInt());
        String id = "TX" + MallStubServer.randomHex(6);
        transactions.put(id, t);
        JsonObject r = new JsonObject();
        r.addProperty("transaction_id", id);
        return feeReply(r);
    }

    /** Finishes a paid transaction whose prices match: the car may leave within the grace time. */
    private synchronized JsonObject finish(String id, Map<String, String> query) {
        JsonObject t = transactions.get(id);
        if (t == null) {
            return feeError(0, "No transaction " + id + ".");
        }
        if (t.has("finished")) {
            return feeError(0, "Transaction " + id + " has already been finished.");
        }
        if (!String.valueOf(t.get("price_original").getAsInt()).equals(query.get("price_original"))
                || !String.valueOf(t.get("price_actual").getAsInt()).equals(query.get("price_actual"))) {
            return feeError(0, "The prices do not match transaction " + id + ".");
        }
        t.addProperty("finished", true);
        Car car = find(lot(str(t, "lot")), str(t, "plate"));
        car.leaveBy = LocalDateTime.now().plusMinutes(GRACE_MINUTES);
        JsonObject r = new JsonObject();
        r.addProperty("allow_leave_before", car.leaveBy.format(LEAVE_BY));
        return feeReply(r);
    }

    /** A member discount on a parked car: minutes off (time), a whole day free (daily_free). */
    private synchronized JsonObject registerDiscount(JsonObject lot, JsonObject body) {
        Car car = find(lot, str(body, "license_plate"));
        if (car == null) {
            return feeError(0, "No car with plate " + str(body, "license_plate") + " is parked at " + str(lot, "name") + ".");
        }
        String type = str(body, "discount_type");
        int quantity = body.has("discount_quantity") ? body.get("discount_quantity").getAsInt() : 0;
        if (type.equals("daily_free")) {
            addMemberHours(car, "Member daily free parking", 24);
        } else if (type.equals("time") && quantity > 0) {
            addMemberHours(car, "Member discount", quantity / 60.0);
        } else {
            return feeError(0, "Unknown discount " + type + " of " + quantity + ".");
        }
        return feeReply(new JsonObject());
    }

    private static void addMemberHours(Car car, String label, double hours) {
        car.memberHours += hours;
        car.discounts.merge(label, hours, Double::sum);
    }

    // ---- member parking tickets (auth server: respCode "00", respMsg) ---------------------------

    /**
     * The member's tickets as the app asks for them: its unused list sends unused_only "0" and
     * gets the tickets still to be used; its used list sends "1" and gets the used and expired.
     */
    private synchronized JsonObject memberTickets(JsonObject body) {
        String member = str(body, "member_uid");
        if (member.isEmpty()) {
            return rifartekError("03", "member_uid is required");
        }
        boolean usedList = str(body, "unused_only").equals("1");
        JsonArray out = new JsonArray();
        for (JsonObject t : tickets) {
            if (member.equals(str(t, "member_uid")) && (t.get("status").getAsInt() != 0) == usedList) {
                out.add(t.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("tickets", out);
        return rifartekReply(data);
    }

    /** The member's ticket of this code, or the refusal that stops its use. */
    private Object usableTicket(JsonObject body) {
        JsonObject ticket = null;
        for (JsonObject t : tickets) {
            if (str(t, "member_uid").equals(str(body, "member_uid")) && str(t, "code").equals(str(body, "ticket_code"))) {
                ticket = t;
            }
        }
        if (ticket == null) {
            return rifartekError("04", "No such parking ticket.");
        }
        if (ticket.get("status").getAsInt() == 1) {
            return rifartekError("05", "This parking ticket has already been used.");
        }
        if (ticket.get("status").getAsInt() != 0 || LocalDate.now().toString().compareTo(str(ticket, "endTime")) > 0) {
            return rifartekError("06", "This parking ticket has expired.");
        }
        for (JsonObject lot : lots) {
            Car car = str(lot, "code").equals(str(body, "store_code")) ? find(lot, str(body, "car_plate")) : null;
            if (car != null) {
                return new Object[] {ticket, car};
            }
        }
        return rifartekError("07", "No car with plate " + str(body, "car_plate") + " is parked at this mall.");
    }

    private synchronized JsonObject ticketStatus(JsonObject body) {
        Object found = usableTicket(body);
        if (found instanceof JsonObject) {
            return (JsonObject) found;
        }
        JsonObject ticket = (JsonObject) ((Object[]) found)[0];
        return rifartekReply(new JsonPrimitive("Redeem " + str(ticket, "title") + " on " + ((Car) ((Object[]) found)[1]).plate + "?"));
    }

    /** Redeems the ticket on the parked car: its hours come off the fee and it shows redeemed. */
    private synchronized JsonObject redeemTicket(JsonObject body) {
        Object found = usableTicket(body);
        if (found instanceof JsonObject) {
            return (JsonObject) found;
        }
        JsonObject ticket = (JsonObject) ((Object[]) found)[0];
        Car car = (Car) ((Object[]) found)[1];
        addMemberHours(car, "Parking ticket " + str(ticket, "code"), ticket.get("hours").getAsDouble());
        ticket.addProperty("status", 1);
        ticket.addProperty("redeemPlate", car.plate);
        ticket.addProperty("redeemStore", str(car.lot, "code"));
        ticket.addProperty("redeemTime", LocalDateTime.now().format(LEAVE_BY));
        return rifartekReply(new JsonPrimitive("Ticket " + str(ticket, "code") + " was redeemed on " + car.plate + "."));
    }

    // ---- member discounts (member server: res_code "0000", res_msg) ----------------------------

    private synchronized int used(String key) {
        if (!usedOn.equals(LocalDate.now())) {
            usedToday.clear();
            usedOn = LocalDate.now();
        }
        return usedToday.getOrDefault(key, 0);
    }

    /**
     * M01018: points for parking. Q lists, per car type, the member's points, the rate and the
     * minutes that may still be taken today for the car's time (deductible_time); T spends the
     * points for discount_time minutes, a whole number of units within that.
     */
    private synchronized JsonObject pointsDiscount(JsonObject body) {
        MemberBackend members = server.backend(MemberBackend.class);
        JsonObject member = members.memberOfToken(str(body, "user_token"));
        String store = str(body, "merchant_id");
        JsonArray list = new JsonArray();
        for (String type : new String[] {"C", "M"}) {
            JsonObject rule = MallStubServer.object(pointsRules, type);
            int unit = rule.get("unit_minutes").getAsInt();
            int unitPoints = rule.get("unit_points").getAsInt();
            int today = used(str(member, "member_id") + ":" + store + ":" + type);
            int due = (Math.max(0, body.get("deductible_time").getAsInt()) + unit - 1) / unit * unit;
            int allowed = Math.min(Math.min(rule.get("daily_minutes").getAsInt() - today, due), members.points(member) / unitPoints * unit);
            if (str(body, "run_type").equals("T") && type.equals(str(body, "car_type"))) {
                int minutes = body.get("discount_time").getAsInt();
                if (minutes <= 0 || minutes % unit != 0 || minutes > allowed) {
                    return MemberBackend.reply("2101", "You can use points for up to " + Math.max(allowed, 0) / 60 + " hours of parking now.");
                }
                int points = minutes / unit * unitPoints;
                members.addPoints(member, -points, "Parking discount, " + str(body, "car_number"));
                usedToday.put(str(member, "member_id") + ":" + store + ":" + type, today + minutes);
                JsonObject o = MemberBackend.ok();
                o.addProperty("note", points + " points were used for " + minutes / 60 + " hours of parking.");
                return o;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("car_type", type);
            bean.addProperty("discount_status", allowed >= unit ? "1" : "0");
            bean.addProperty("discount_time", Math.max(allowed, 0));
            bean.addProperty("discount_type", 1);
            bean.addProperty("member_point", members.points(member));
            bean.addProperty("offset_unit_point", unitPoints);
            bean.addProperty("offset_unit_time", unit);
            bean.addProperty("today_discount", today);
            list.add(bean);
        }
        if (!str(body, "run_type").equals("Q")) {
            return MemberBackend.reply("2102", "Unknown car type " + str(body, "car_type") + ".");
        }
        JsonObject o = MemberBackend.ok();
        o.add("car_list", list);
        o.addProperty("note", "");
        return o;
    }

    /** M01027: the member's co-branded cards, each usable for parking once a day. */
    private synchronized JsonObject coBrandedCards(JsonObject body) {
        JsonObject member = server.backend(MemberBackend.class).memberOfToken(str(body, "user_token"));
        JsonArray list = new JsonArray();
        for (JsonElement e : array(cards, str(member, "member_id"))) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            int today = used(str(member, "member_id") + ":" + str(card, "card_nbr"));
            card.addProperty("car_no", str(member.getAsJsonObject("profile"), "car_no"));
            card.addProperty("merchant_id", str(body, "merchant_id"));
            card.addProperty("discount_status", today == 0 ? "1" : "0");
            card.addProperty("today_discount", today);
            list.add(card);
        }
        JsonObject o = MemberBackend.ok();
        o.add("card_list", list);
        return o;
    }

    /** M01028: the card's free parking of the day; a card already used today is refused. */
    private synchronized JsonObject cardDiscount(JsonObject body) {
        JsonObject member = server.backend(MemberBackend.class).memberOfToken(str(body, "user_token"));
        for (JsonElement e : array(cards, str(member, "member_id"))) {
            JsonObject card = e.getAsJsonObject();
            String key = str(member, "member_id") + ":" + str(card, "card_nbr");
            if (str(card, "card_nbr").equals(str(body, "card_nbr"))) {
                if (used(key) > 0) {
                    return MemberBackend.reply("2103", "This card's parking discount has been used today.");
                }
                usedToday.put(key, card.get("discount_unit_time").getAsInt());
                return MemberBackend.ok();
            }
        }
        return MemberBackend.reply("2104", "No such card.");
    }

    // ---- space bookings (mall server: code "ok", msg, results) ---------------------------------

    private int activeBookings(String shop, String date) {
        int n = 0;
        for (JsonObject b : bookings) {
            if (str(b, "shop_code").equals(shop) && str(b, "booking_date").equals(date) && str(b, "cancel_booking").equals("1")) {
                n++;
            }
        }
        return n;
    }

    private synchronized JsonObject book(JsonObject body) {
        for (String field : new String[] {"member_id", "member_name", "car_number", "booking_date", "booking_time", "shop_code"}) {
            if (str(body, field).trim().isEmpty()) {
                return olReply("param_error", "Please fill in " + field.replace('_', ' ') + ".", null);
            }
        }
        // The date as the app's date row shows it (yyyy/MM/dd) or as yyyy-MM-dd.
        String date = MallStubServer.day(str(body, "booking_date"));
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(date + " " + str(body, "booking_time").trim(), BOOKED_AT);
        } catch (RuntimeException e) {
            return olReply("param_error", "The booking time must be yyyy-MM-dd HH:mm.", null);
        }
        String shop = str(body, "shop_code");
        JsonObject lot = null;
        for (JsonObject l : lots) {
            lot = str(l, "code").equals(shop) ? l : lot;
        }
        JsonObject result = new JsonObject();
        String refusal = null;
        if (lot == null) {
            refusal = "This mall takes no parking bookings.";
        } else if (at.isBefore(LocalDateTime.now())) {
            refusal = "Please choose a time that has not passed.";
        } else if (activeBookings(shop, date) >= lot.get("daily_bookings").getAsInt()) {
            refusal = "All bookable spaces for that day are taken.";
        }
        for (JsonObject b : bookings) {
            if (refusal == null && str(b, "member_id").equals(str(body, "member_id")) && str(b, "cancel_booking").equals("1")
                    && !LocalDateTime.parse(str(b, "booking_date") + " " + str(b, "booking_time"), BOOKED_AT).plusMinutes(GRACE_MINUTES).isBefore(LocalDateTime.now())) {
                refusal = "You already have a parking booking.";
            }
        }
        if (refusal != null) {
            result.addProperty("booking_result", "fail");
            return olReply("ok", refusal, result);
        }
        JsonObject b = new JsonObject();
        b.addProperty("booking_id", "PB" + MallStubServer.randomHex(4));
        for (String field : new String[] {"member_id", "member_name", "booking_time", "shop_code"}) {
            b.addProperty(field, str(body, field).trim());
        }
        b.addProperty("booking_date", date);
        b.addProperty("car_number", str(body, "car_number").trim().toUpperCase(Locale.ROOT));
        b.addProperty("cancel_booking", "1");
        bookings.add(b);
        result.addProperty("booking_id", str(b, "booking_id"));
        result.addProperty("booking_result", "success");
        result.addProperty("remaining_num", String.valueOf(lot.get("daily_bookings").getAsInt() - activeBookings(shop, date)));
        return olReply("ok", "A space at " + str(lot, "name") + " is reserved for " + str(b, "car_number") + " at "
                + str(b, "booking_date") + " " + str(b, "booking_time") + ".", result);
    }

    private synchronized JsonObject bookingList(String member) {
        if (member.isEmpty()) {
            return olReply("param_error", "member_id is required", null);
        }
        JsonArray out = new JsonArray();
        for (JsonObject b : bookings) {
            if (member.equals(str(b, "member_id"))) {
                JsonObject r = new JsonObject();
                for (String field : new String[] {"booking_id", "shop_code", "booking_date", "booking_time", "car_number", "cancel_booking"}) {
                    r.addProperty(field, str(b, field));
                }
                out.add(r);
            }
        }
        return olReply("ok", out.size() + " bookings", out);
    }

    private synchronized JsonObject cancelBooking(JsonObject body) {
        for (JsonObject b : bookings) {
            if (str(b, "booking_id").equals(str(body, "booking_id")) && str(b, "member_id").equals(str(body, "member_id"))
                    && str(b, "car_number").equalsIgnoreCase(str(body, "car_number"))) {
                JsonObject result = new JsonObject();
                if (!str(b, "cancel_booking").equals("1")) {
                    result.addProperty("cancel_result", "fail");
                    return olReply("ok", "This booking has already been cancelled.", result);
                }
                b.addProperty("cancel_booking", "2");
                result.addProperty("cancel_result", "success");
                int quota = lot(str(b, "shop_code")).get("daily_bookings").getAsInt();
                result.addProperty("remaining_num", String.valueOf(quota - activeBookings(str(b, "shop_code"), str(b, "booking_date"))));
                return olReply("ok", "Your parking booking was cancelled.", result);
            }
        }
        return olReply("not_found", "No such booking for this member and car.", null);
    }
}
