package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the portal/config API (config-service): the splash ad resources, the user agreement,
 * the home tabs, the city list, and the plain pages and images they link to. Each answer is computed
 * from the request (the city from the {@code ci} parameter or the ad body's {@code app} tag, the ad
 * positions from the body) and the data file /stubs/portal.json.
 */
public final class PortalStub implements StubServer.Route {

    static final String CITY_LIST = "/bus/tyche/cityList";

    private final JsonObject data;
    private final AtomicInteger traces = new AtomicInteger();

    public PortalStub() {
        data = new JsonParser().parse(new InputStreamReader(
                PortalStub.class.getResourceAsStream("/stubs/portal.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Override
    public MockResponse answer(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        String base = "http://" + request.getHeader("Host") + "/bus/tyche/";
        String path = url.encodedPath();
        if (path.equals("/thor/city/config/queryResourceCommonWithFactor")) {
            return ads(request, base);
        } else if (path.equals(CITY_LIST)) {
            return json(cities());
        } else if (path.startsWith("/bus/tyche/page/")) {
            return page(path.substring("/bus/tyche/page/".length()));
        } else if (path.startsWith("/bus/tyche/img/")) {
            return image(path.substring("/bus/tyche/img/".length()).replace(".png", ""));
        }
        JsonObject city = city("cityId", url.queryParameter("ci"));
        if (city == null) {
            return new MockResponse().setResponseCode(404).setBody("unknown city " + url.queryParameter("ci"));
        } else if (path.equals("/bus/tyche/homepage")) {
            return json(tabs(city, base));
        } else if (path.equals("/bus/tyche/userAgreement")) {
            return json(agreement(city, base));
        }
        return new MockResponse().setResponseCode(404).setBody("no portal path " + path);
    }

    /** Ads of the asked positions for the city whose app tag the body names; none for another app. */
    private MockResponse ads(RecordedRequest request, String base) {
        JsonObject body = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
        String app = body.get("app").getAsString();
        JsonObject city = city("pinyin", app.startsWith("bus_") ? app.substring(4) : app);
        JsonObject found = new JsonObject();
        for (JsonElement id : body.getAsJsonArray("positionIds")) {
            JsonObject ad = data.getAsJsonObject("ads").getAsJsonObject(id.getAsString());
            if (city != null && ad != null) {
                JsonObject out = new JsonObject();
                out.addProperty("imageUrl", base + "img/" + ad.get("color").getAsString().substring(1) + ".png");
                out.addProperty("jumpUrl", base + "page/" + ad.get("jumpUrl").getAsString());
                out.add("skipTime", ad.get("skipTime"));
                out.addProperty("title", String.format(ad.get("title").getAsString(), city.get("cityName").getAsString()));
                out.add("canSkip", ad.get("canSkip"));
                found.add(id.getAsString(), out);
            }
        }
        JsonObject response = new JsonObject();
        response.add("data", found);
        response.addProperty("status", 0);
        response.addProperty("traceId", "portal-" + traces.incrementAndGet());
        return json(response);
    }

    /** The tabs of the city's module type, each with its page and its two icon colours. */
    private JsonArray tabs(JsonObject city, String base) {
        JsonArray tabs = new JsonArray();
        String normal = data.get("normalColor").getAsString();
        String active = data.get("activeColor").getAsString();
        for (JsonElement id : data.getAsJsonObject("tabs").getAsJsonArray(city.get("moduleType").getAsString())) {
            JsonObject tab = new JsonObject();
            tab.add("id", id);
            tab.add("text", data.getAsJsonObject("tabText").get(id.getAsString()));
            tab.addProperty("url", base + "page/tab" + id.getAsString());
            tab.addProperty("normalIcon", base + "img/" + normal.substring(1) + ".png");
            tab.addProperty("activeIcon", base + "img/" + active.substring(1) + ".png");
            tab.addProperty("normalColor", normal);
            tab.addProperty("activeColor", active);
            tabs.add(tab);
        }
        return tabs;
    }

    private JsonObject agreement(JsonObject city, String base) {
        JsonObject desc = data.getAsJsonObject("agreement").deepCopy();
        String name = city.get("cityName").getAsString();
        desc.addProperty("title", String.format(desc.get("title").getAsString(), name));
        desc.addProperty("content", String.format(desc.get("content").getAsString(), name));
        JsonArray urls = new JsonArray();
        for (JsonElement key : desc.getAsJsonArray("urlList")) {
            urls.add(base + "page/" + key.getAsString());
        }
        desc.add("urlList", urls);
        return desc;
    }

    private JsonArray cities() {
        JsonArray cities = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject().deepCopy();
            city.addProperty("appName", city.get("cityName").getAsString() + "公交");
            cities.add(city);
        }
        return cities;
    }

    private JsonObject city(String key, String value) {
        for (JsonElement city : data.getAsJsonArray("cities")) {
            if (city.getAsJsonObject().get(key).getAsString().equals(value)) {
                return city.getAsJsonObject();
            }
        }
        return null;
    }

    /** A plain page titled by the data file's pages, or a tab's page titled by the tab text. */
    private MockResponse page(String key) {
        JsonElement title = key.startsWith("tab") ? data.getAsJsonObject("tabText").get(key.substring(3))
                : data.getAsJsonObject("pages").get(key);
        if (title == null) {
            return new MockResponse().setResponseCode(404).setBody("no page " + key);
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><head><meta charset=\"utf-8\"><title>" + title.getAsString() + "</title></head><body><h1>"
                        + title.getAsString() + "</h1></body></html>");
    }

    /** A 48x48 PNG of one solid colour, named by its hex code. */
    private MockResponse image(String rgb) throws Exception {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(Integer.parseInt(rgb, 16)));
        graphics.fillRect(0, 0, 48, 48);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }

    private static MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }
}
