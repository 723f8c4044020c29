package stubserver;

import static stubserver.MallStubServer.array;
import static stubserver.MallStubServer.bool;
import static stubserver.MallStubServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The mall's web pages that the app opens in its web screens, seeded from web-pages-data.json: the
 * online shop's pages (ec/...) and the mall's information pages (web/...), each a small HTML page
 * with links. A shop page greets the member whose session token its address carries (the token
 * that the app's UrlBuilder adds) and offers a guest its login link (global_mall_app_login=1 with
 * the page to come back to); a member page answers only a session token, in the address or in the
 * memberToken header. A path that is no page of the seed is left to the other back ends.
 */
final class WebPagesBackend extends Backend {

    private final JsonObject seed = MallStubServer.seedFile("web-pages-data.json");

    WebPagesBackend(MallStubServer server) {
        super(server);
    }

    @Override
    JsonObject route(MallStubServer.Request req) {
        JsonObject page = find(req.path);
        return page == null ? null : MallStubServer.onlyGet(req, () -> page(req, page));
    }

    private JsonObject page(MallStubServer.Request req, JsonObject page) {
        String token = req.query.containsKey("token") ? req.query.get("token") : req.headers.getFirst("memberToken");
        JsonObject member = server.backend(MemberBackend.class).memberOfToken(token);
        String name = member == null ? "" : str(MallStubServer.object(member, "profile"), "name");
        if (bool(page, "member") && member == null) {
            return html(401, "Please log in", "<p>Log in to the app to see this page.</p>", "");
        }
        String greeting = "";
        StringBuilder links = new StringBuilder();
        if (bool(page, "shop")) {
            String here = "http://127.0.0.1:8080/" + req.path;
            greeting = member != null ? "<p>Signed in as " + MallStubServer.escape(name) + "</p>"
                    : "<p>Browsing as a guest</p>";
            if (member == null) {
                link(links, here + "?global_mall_app_login=1&global_mall_ret_url=" + URLEncoder.encode(here, StandardCharsets.UTF_8), "Log in");
            }
            for (JsonElement e : array(seed, "shop_links")) {
                link(links, str(e.getAsJsonObject(), "href"), str(e.getAsJsonObject(), "title"));
            }
        }
        return html(200, str(page, "title"), greeting, links.toString());
    }

    /** The seed's page for a path; "*" in a seed path stands for one path segment. */
    private JsonObject find(String path) {
        String[] parts = path.split("/", -1);
        for (JsonElement e : array(seed, "pages")) {
            String[] want = str(e.getAsJsonObject(), "path").split("/", -1);
            boolean same = want.length == parts.length;
            for (int i = 0; same && i < want.length; i++) {
                same = want[i].equals("*") ? !parts[i].isEmpty() : want[i].equals(parts[i]);
            }
            if (same) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void link(StringBuilder links, String href, String title) {
        links.append("<li><a href=\"").append(MallStubServer.escape(href)).append("\">").append(MallStubServer.escape(title)).append("</a></li>");
    }

    private static JsonObject html(int status, String title, String body, String links) {
        JsonObject reply = MallStubServer.page("text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + MallStubServer.escape(title) + "</title></head><body><h1>" + MallStubServer.escape(title) + "</h1>" + body
                + (links.isEmpty() ? "" : "<ul>" + links + "</ul>") + "</body></html>");
        reply.addProperty("_status", status);
        return reply;
    }
}
