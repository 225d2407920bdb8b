package stubs;

import java.io.IOException;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's remote servers: one HTTP server on 127.0.0.1 that hands each request to the
 * stand-in registered for the longest matching path prefix. Each stand-in computes its answer from the request.
 */
public final class StubServer extends Dispatcher {

    /** One stand-in API. */
    public interface Route {
        MockResponse answer(RecordedRequest request) throws Exception;
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final MockWebServer server = new MockWebServer();

    public StubServer route(String pathPrefix, Route route) {
        routes.put(pathPrefix, route);
        return this;
    }

    /** Starts the server and returns its base URL, e.g. http://127.0.0.1:40123 */
    public String start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return "http://127.0.0.1:" + server.getPort();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String best = null;
        for (String prefix : routes.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        if (best == null) {
            return new MockResponse().setResponseCode(404).setBody("no stand-in for " + path);
        }
        try {
            return routes.get(best).answer(request);
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }
}
