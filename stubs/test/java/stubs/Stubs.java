package stubs;

import android.content.Context;
import java.io.IOException;

/**
 * The one place that starts the stand-in servers: a {@link StubServer} on 127.0.0.1 with every
 * stand-in registered (one line each), and the app pointed at it through the debug setting
 * {@code api_test} in prefs {@code bus_debug_config}, which net/BusInterceptor reads for every
 * request. The face API and the report server run beside it (see each). AppStart calls {@link #start(Context)} before the launch.
 */
public final class Stubs {

    private static String url;

    private Stubs() {
    }

    /** Starts the server once per process and returns its base URL, e.g. http://127.0.0.1:40123 */
    public static synchronized String start(Context context) throws IOException {
        if (url == null) {
            PortalStub portal = new PortalStub();
            StubServer server = new StubServer();
            server.route("/thor/", portal);
            server.route("/bus/tyche/", portal);
            server.route("/bus/transit/", new TransitStub());
            server.route(LoginPage.PATH, new LoginPage());
            url = server.start();
        }
        context.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE).edit().putString("api_test", url).commit();
        FaceApi.start(context);
        ReportServer.start(context);
        return url;
    }
}
