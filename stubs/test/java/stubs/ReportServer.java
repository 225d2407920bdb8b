package stubs;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import javax.net.ssl.HttpsURLConnection;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import okio.Okio;

/**
 * Stand-in for the tracker's report server (tracker/util/TrackerStore.fetchReport, https://report.example).
 * GET /bus/external-app/report answers the report page that the app ships as the asset report.html; any other
 * path is 404. It answers over HTTPS as report.example, reached the way a network proxy would reach it: start()
 * makes a certificate for that name, trusts it in the default HTTPS socket factory beside the platform's, and sets
 * a default ProxySelector that tunnels report.example, and no other host, to this server on 127.0.0.1.
 */
public final class ReportServer extends Dispatcher {

    public static final String HOST = "report.example";
    public static final String PATH = "/bus/external-app/report";

    private static MockWebServer server;
    private final byte[] page;

    private ReportServer(byte[] page) {
        this.page = page;
    }

    /** Starts the stand-in once and routes report.example to it. */
    public static synchronized void start(Context context) throws IOException {
        if (server != null) {
            return;
        }
        InputStream asset = context.getAssets().open("report.html");
        byte[] page = Okio.buffer(Okio.source(asset)).readByteArray();
        asset.close();
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(HOST).build();
        server = new MockWebServer();
        server.setDispatcher(new ReportServer(page));
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).addPlatformTrustedCertificates().build().sslSocketFactory());
        final List<Proxy> tunnel = Collections.singletonList(
                new Proxy(Proxy.Type.HTTP, new InetSocketAddress(server.getHostName(), server.getPort())));
        final ProxySelector network = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return HOST.equalsIgnoreCase(uri.getHost()) ? tunnel : network.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                if (!HOST.equalsIgnoreCase(uri.getHost())) {
                    network.connectFailed(uri, address, e);
                }
            }
        });
    }

    /** The tunnel opens with CONNECT, after which TLS starts. */
    @Override
    public MockResponse peek() {
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if ("CONNECT".equals(request.getMethod())) {
            return peek();
        }
        if (!"GET".equals(request.getMethod()) || !request.getPath().split("\\?")[0].equals(PATH)) {
            return new MockResponse().setResponseCode(404).setBody("no report at " + request.getPath());
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(new Buffer().write(page));
    }
}
