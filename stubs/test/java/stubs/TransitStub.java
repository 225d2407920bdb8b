package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.LongSupplier;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the transit API behind the real-time bus screens (quickpass RealTimeBusService), answering
 * from the lines and stops in src/test/resources/stubs/transit.json. Each line runs both ways; a bus leaves the
 * first stop every `interval` seconds since the epoch (the way back half an interval later), needs `segment`
 * seconds from stop to stop and waits `dwell` seconds at each, so every answer follows from the clock.
 */
public final class TransitStub implements StubServer.Route {

    /** The stand-in's clock, in ms. */
    public static LongSupplier clock = System::currentTimeMillis;

    private final Map<String, JsonObject> stops = new HashMap<>();
    private final List<JsonObject> lines = new ArrayList<>();
    private final int dwell;
    private final int radius;

    public TransitStub() {
        JsonObject data = new JsonParser().parse(new InputStreamReader(
                TransitStub.class.getResourceAsStream("/stubs/transit.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement stop : data.getAsJsonArray("stops")) {
            stops.put(stop.getAsJsonObject().get("id").getAsString(), stop.getAsJsonObject());
        }
        for (JsonElement line : data.getAsJsonArray("lines")) {
            lines.add(line.getAsJsonObject());
        }
        dwell = data.get("dwell").getAsInt();
        radius = data.get("radius").getAsInt();
    }

    @Override
    public MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        JsonArray body;
        if (path.endsWith("/lines/search")) {
            body = search(url.queryParameter("keyword").trim().toLowerCase(Locale.ROOT));
        } else if (path.endsWith("/stops/nearby")) {
            body = nearby(Double.parseDouble(url.queryParameter("lat")), Double.parseDouble(url.queryParameter("lng")));
        } else if (path.endsWith("/realtime")) {
            body = realTime(url.queryParameter("lines"));
        } else {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    /** Lines whose name holds the keyword, or one of whose stops does (that stop is then the current one). */
    private JsonArray search(String keyword) {
        JsonArray result = new JsonArray();
        for (JsonObject line : lines) {
            for (int direction = 0; direction < 2; direction++) {
                List<String> ids = stopIds(line, direction);
                String current = null;
                for (String id : ids) {
                    if (current == null && name(id).toLowerCase(Locale.ROOT).contains(keyword)) {
                        current = id;
                    }
                }
                if (current != null || line.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                    result.add(detail(line, direction, current));
                }
            }
        }
        return result;
    }

    /** Stops within the radius, nearest first, with each line direction that leaves from them. */
    private JsonArray nearby(double lat, double lng) {
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject stop : stops.values()) {
            int distance = distance(lat, lng, stop.get("lat").getAsDouble(), stop.get("lng").getAsDouble());
            if (distance <= radius) {
                JsonObject item = new JsonObject();
                item.addProperty("stopId", stop.get("id").getAsString());
                item.addProperty("name", stop.get("name").getAsString());
                item.addProperty("distance", distance);
                JsonArray served = new JsonArray();
                for (JsonObject line : lines) {
                    for (int direction = 0; direction < 2; direction++) {
                        List<String> ids = stopIds(line, direction);
                        int index = ids.indexOf(stop.get("id").getAsString());
                        if (index >= 0 && index < ids.size() - 1) {
                            served.add(detail(line, direction, ids.get(index)));
                        }
                    }
                }
                item.add("line", served);
                near.add(item);
            }
        }
        near.sort((a, b) -> Integer.compare(a.get("distance").getAsInt(), b.get("distance").getAsInt()));
        JsonArray result = new JsonArray();
        near.forEach(result::add);
        return result;
    }

    /** For each lineId_direction, the buses now on the way: per stop 0 while there, seconds to it, or < 0 once passed. */
    private JsonArray realTime(String keys) {
        long now = clock.getAsLong() / 1000;
        JsonArray result = new JsonArray();
        for (String key : keys.split(",")) {
            int split = key.lastIndexOf('_');
            JsonObject line = line(key.substring(0, Math.max(split, 0)));
            if (line == null) {
                continue;
            }
            int direction = Integer.parseInt(key.substring(split + 1));
            int interval = line.get("interval").getAsInt();
            int segment = line.get("segment").getAsInt();
            int count = line.getAsJsonArray("stops").size();
            long offset = direction * interval / 2;
            long run = (count - 1) * segment + dwell;
            JsonArray buses = new JsonArray();
            for (long departure = Math.floorDiv(now - offset, interval) * interval + offset; now - departure < run;
                    departure -= interval) {
                long elapsed = now - departure;
                JsonArray times = new JsonArray();
                for (int i = 0; i < count; i++) {
                    long arrival = (long) i * segment;
                    times.add(elapsed < arrival ? arrival - elapsed : elapsed < arrival + dwell ? 0 : arrival - elapsed);
                }
                JsonObject bus = new JsonObject();
                bus.add("times", times);
                buses.add(bus);
            }
            JsonObject item = new JsonObject();
            item.addProperty("lineId", line.get("id").getAsString());
            item.addProperty("direction", direction);
            item.add("busInfoList", buses);
            result.add(item);
        }
        return result;
    }

    private JsonObject detail(JsonObject line, int direction, String currentId) {
        List<String> ids = stopIds(line, direction);
        List<String> forward = stopIds(line, 0);
        JsonObject detail = new JsonObject();
        detail.addProperty("lineId", line.get("id").getAsString());
        detail.addProperty("name", line.get("name").getAsString());
        detail.addProperty("direction", direction);
        detail.addProperty("startStop", name(forward.get(0)));
        detail.addProperty("endStop", name(forward.get(forward.size() - 1)));
        if (currentId != null) {
            int index = ids.indexOf(currentId);
            detail.addProperty("current", name(currentId));
            detail.addProperty("next", index < ids.size() - 1 ? name(ids.get(index + 1)) : "");
        }
        JsonArray stopList = new JsonArray();
        for (String id : ids) {
            JsonObject stop = new JsonObject();
            stop.addProperty("stopId", id);
            stop.addProperty("stopName", name(id));
            stopList.add(stop);
        }
        detail.add("stops", stopList);
        return detail;
    }

    private List<String> stopIds(JsonObject line, int direction) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : line.getAsJsonArray("stops")) {
            ids.add(direction == 0 ? ids.size() : 0, id.getAsString());
        }
        return ids;
    }

    private JsonObject line(String id) {
        for (JsonObject line : lines) {
            if (line.get("id").getAsString().equals(id)) {
                return line;
            }
        }
        return null;
    }

    private String name(String stopId) {
        return stops.get(stopId).get("name").getAsString();
    }

    private static int distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return (int) Math.round(6371000 * 2 * Math.asin(Math.sqrt(a)));
    }
}
