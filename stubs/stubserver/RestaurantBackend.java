/*
 * Stand-in for the mall's restaurant data, which this machine cannot reach: the content server's
 * restaurant calls (app/auth/ApiService getRestaurant and getBrandInfo, base auth_api_base_url)
 * and the mall server's food types and food stores (app/api2/MallApiService getFoodTypeList and
 * getFoodList, base mall_api_base_url). Seeded from stubs/stubserver/restaurant-data.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class RestaurantBackend extends Backend {
    private final JsonObject seed = MallStubServer.seedFile("restaurant-data.json");

    RestaurantBackend(MallStubServer server) {
        super(server);
    }

    @Override
    JsonObject route(MallStubServer.Request req) {
        switch (req.path) {
            case MallStubServer.AUTH + "v1/www/getRestaurant":
                return MallStubServer.onlyPost(req, () -> withBearer(req, () -> restaurants(req.json)));
            case MallStubServer.AUTH + "v1/www/getBrandInfo":
                return MallStubServer.onlyPost(req, () -> withBearer(req, () -> brandInfo(req.json)));
            case MallStubServer.MALL + "web/foodtypelist.json":
                return MallStubServer.onlyGet(req, () -> withMallToken(req, () -> MallStubServer.olReply("ok", "success", MallStubServer.array(seed, "food_types").deepCopy())));
            case MallStubServer.MALL + "app/foodpresentation/list":
                return MallStubServer.onlyPost(req, () -> withMallToken(req, () -> foodStores(req.json)));
            default:
                return null;
        }
    }

    private JsonObject withBearer(MallStubServer.Request req, MallStubServer.Handler h) {
        String denied = server.checkBearer(req);
        return denied != null ? MallStubServer.rifartekError("02", denied) : h.reply();
    }

    private JsonObject withMallToken(MallStubServer.Request req, MallStubServer.Handler h) {
        String denied = server.checkMallToken(req);
        return denied != null ? MallStubServer.olReply("token_error", denied, null) : h.reply();
    }

    /** The store_info entry's link that a filter flag asks for: a flag set to 1 needs a link. */
    private static boolean offers(JsonObject shop, JsonObject body, String flag, String... links) {
        JsonElement f = body.get(flag);
        if (f == null || f.isJsonNull() || f.getAsInt() != 1) {
            return true;
        }
        for (String link : links) {
            if (!MallStubServer.str(shop, link).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The restaurants with a shop in the branch store_code, each with that shop only, whose title
     * holds the body's title (any case) and whose shop offers every service flagged 1: is_inline
     * a waiting line, is_reservation booking, is_takeout, is_delivery (Uber Eats, foodpanda or
     * other) and is_partial_delivery. Sorted by display_sn.
     */
    private JsonObject restaurants(JsonObject body) {
        String store = MallStubServer.str(body, "store_code");
        String title = MallStubServer.str(body, "title").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : MallStubServer.array(seed, "restaurants")) {
            JsonObject r = e.getAsJsonObject();
            if (!MallStubServer.str(r, "title").toLowerCase(Locale.ROOT).contains(title)) {
                continue;
            }
            for (JsonElement s : MallStubServer.array(r, "store_info")) {
                JsonObject shop = s.getAsJsonObject();
                if (store.equals(MallStubServer.str(shop, "code"))
                        && offers(shop, body, "is_inline", "link_line")
                        && offers(shop, body, "is_reservation", "link_rsv")
                        && offers(shop, body, "is_takeout", "link_takeout")
                        && offers(shop, body, "is_delivery", "link_ubereat", "link_foodpanda", "link_delivery")
                        && offers(shop, body, "is_partial_delivery", "link_partial_delivery")) {
                    JsonObject copy = r.deepCopy();
                    JsonArray only = new JsonArray();
                    only.add(shop.deepCopy());
                    copy.add("store_info", only);
                    found.add(copy);
                    break;
                }
            }
        }
        return MallStubServer.rifartekReply(MallStubServer.sorted(found, "display_sn"));
    }

    /** The brand with the body's code, with all its shops; an unknown code is refused. */
    private JsonObject brandInfo(JsonObject body) {
        String code = MallStubServer.str(body, "code");
        for (JsonElement e : MallStubServer.array(seed, "restaurants")) {
            if (code.equals(MallStubServer.str(e.getAsJsonObject(), "code"))) {
                JsonArray out = new JsonArray();
                out.add(e.deepCopy());
                return MallStubServer.rifartekReply(out);
            }
        }
        return MallStubServer.rifartekError("04", "no brand " + code);
    }

    /** The food stores of the branch shop_code, of the food type brandclasssmall (empty: all). */
    private JsonObject foodStores(JsonObject body) {
        String shop = MallStubServer.str(body, "shop_code");
        String type = MallStubServer.str(body, "brandclasssmall");
        JsonArray out = new JsonArray();
        for (JsonElement e : MallStubServer.array(seed, "food_stores")) {
            JsonObject f = e.getAsJsonObject();
            if (shop.equals(MallStubServer.str(f, "shop_code")) && (type.isEmpty() || type.equals(MallStubServer.str(f, "brandclasssmall")))) {
                out.add(f.deepCopy());
            }
        }
        return MallStubServer.olReply("ok", "success", out);
    }
}
