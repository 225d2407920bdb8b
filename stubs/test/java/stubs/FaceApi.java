/*
 * Runs a local MockWebServer on port 18931 that answers the app's face-verification and ID-card
 * authorization calls with JSON built only from the request, and writes hostFlag "2" into
 * bus_debug_config so the app targets it. Each request passes through the dispatcher to answer,
 * which picks the handler by path suffix and returns 500 with the exception text if handling
 * throws. Verification succeeds only when the response code equals
 * YodaConfirm.responseCodeOf(requestCode), so no face is compared. Authorization derives its
 * request code, customer id and photo URLs from the submitted name, ID number and photo bytes, so
 * the same input always gives the same answer.
 */
package stubs;

import android.content.Context;

import com.meituan.android.yoda.YodaConfirm;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.StandardSocketOptions;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import javax.net.ServerSocketFactory;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;
import org.json.JSONObject;

/**
 * Stand-in for the face API (face/BusFaceVerifier). It listens where the test face host points
 * (string bus_face_host_test, http://localhost:18931), and start() selects that host through the
 * setting `hostFlag`=2 in prefs bus_debug_config.
 * POST /thor/gateway/yoda/verify (form requestCode, responseCode, common query params): success with
 * the face image URL when the response code is the one the verification (stand-in SDK) gives for the
 * request code, else status "fail" with a message.
 * POST /thor/gateway/yoda/authorize (multipart idcardPositivePhoto, idcardBackPhoto, name, idNumber and
 * the common params): success with a request code, a customer id and the photos' URLs (named by their
 * content), else status "fail" with the message of the first missing or wrong part.
 */
public final class FaceApi implements StubServer.Route {

    public static final int PORT = 18931;
    private static final String[] COMMON = {"ci", "version", "utm_source", "app_type", "sys_version"};
    private static MockWebServer server;

    /** Starts the stand-in once and points the app's face host at it. */
    public static synchronized void start(Context context) throws IOException {
        if (server == null) {
            final FaceApi api = new FaceApi();
            MockWebServer server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    try {
                        return api.answer(request);
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                    }
                }
            });
            // Several runs on one machine may serve this same stand-in on the port at once.
            server.setServerSocketFactory(new ServerSocketFactory() {
                @Override
                public ServerSocket createServerSocket() throws IOException {
                    ServerSocket socket = new ServerSocket();
                    if (socket.supportedOptions().contains(StandardSocketOptions.SO_REUSEPORT)) {
                        socket.setOption(StandardSocketOptions.SO_REUSEPORT, true);
                    }
                    return socket;
                }

                @Override
                public ServerSocket createServerSocket(int port) throws IOException {
                    throw new UnsupportedOperationException();
                }

                @Override
                public ServerSocket createServerSocket(int port, int backlog) throws IOException {
                    throw new UnsupportedOperationException();
                }

                @Override
                public ServerSocket createServerSocket(int port, int backlog, InetAddress address) throws IOException {
                    throw new UnsupportedOperationException();
                }
            });
            server.start(InetAddress.getByName("127.0.0.1"), PORT);
            FaceApi.server = server;
        }
        context.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE).edit().putString("hostFlag", "2").commit();
    }

    @Override
    public MockResponse answer(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        JSONObject answer;
        if (path.endsWith("/verify")) {
            Map<String, String> form = new HashMap<>();
            for (String pair : request.getBody().readUtf8().split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
            Map<String, String> query = new HashMap<>();
            for (String name : url.queryParameterNames()) {
                query.put(name, url.queryParameter(name));
            }
            answer = verify(form.get("requestCode"), form.get("responseCode"), query);
        } else if (path.endsWith("/authorize")) {
            answer = authorize(parts(request), url);
        } else {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
    }

    private static JSONObject verify(String requestCode, String responseCode, Map<String, String> query) throws Exception {
        String missing = missingCommon(query);
        if (missing != null) {
            return fail("缺少参数 " + missing);
        }
        if (requestCode == null || requestCode.isEmpty() || !YodaConfirm.responseCodeOf(requestCode).equals(responseCode)) {
            return fail("人脸验证未通过");
        }
        // The image URLs returned here and by authorize point back at this server, which answers
        // 404 for them because it handles only paths ending in /verify or /authorize, so no image
        // can be fetched.
        return new JSONObject().put("status", "success")
                .put("data", new JSONObject().put("faceImage", "http://localhost:" + PORT + "/thor/face/" + requestCode + ".jpg"));
    }

    private static JSONObject authorize(Map<String, Part> parts, HttpUrl url) throws Exception {
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, Part> e : parts.entrySet()) {
            fields.put(e.getKey(), e.getValue().body.utf8());
        }
        String missing = missingCommon(fields);
        if (missing != null) {
            return fail("缺少参数 " + missing);
        }
        String[] photos = {"idcardPositivePhoto", "idcardBackPhoto"};
        for (String photo : photos) {
            Part part = parts.get(photo);
            if (part == null || part.fileName == null || part.body.size() == 0 || !part.contentType.startsWith("image/")) {
                return fail("缺少照片 " + photo);
            }
        }
        String name = fields.get("name");
        String idNumber = fields.get("idNumber");
        if (name == null || name.isEmpty()) {
            return fail("缺少姓名");
        }
        if (idNumber == null || !idNumber.matches("\\d{17}[\\dX]")) {
            return fail("身份证号格式错误");
        }
        String base = "http://localhost:" + PORT + "/thor/idcard/";
        return new JSONObject().put("status", "success").put("data", new JSONObject()
                .put("requestCode", UUID.nameUUIDFromBytes((name + idNumber).getBytes("UTF-8")).toString())
                .put("customerId", sha1(ByteString.encodeUtf8(idNumber)).substring(0, 12))
                .put("idcardPositivePhotoUrl", base + sha1(parts.get(photos[0]).body) + ".jpg")
                .put("idcardBackPhotoUrl", base + sha1(parts.get(photos[1]).body) + ".jpg"));
    }

    private static String missingCommon(Map<String, String> values) {
        for (String key : COMMON) {
            if (values.get(key) == null || values.get(key).isEmpty()) {
                return key;
            }
        }
        return null;
    }

    private static JSONObject fail(String message) throws Exception {
        return new JSONObject().put("status", "fail").put("error", new JSONObject().put("message", message));
    }

    private static String decode(String s) throws Exception {
        return java.net.URLDecoder.decode(s, "UTF-8");
    }

    private static String sha1(ByteString bytes) throws Exception {
        return ByteString.of(MessageDigest.getInstance("SHA-1").digest(bytes.toByteArray())).hex();
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String fileName;
        String contentType = "";
        ByteString body;
    }

    /** The parts of a multipart/form-data body by their field name. */
    private static Map<String, Part> parts(RecordedRequest request) {
        Map<String, Part> parts = new HashMap<>();
        String type = String.valueOf(request.getHeader("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        ByteString body = request.getBody().readByteString();
        ByteString delimiter = ByteString.encodeUtf8("--" + type.substring(at + 9));
        ByteString headerEnd = ByteString.encodeUtf8("\r\n\r\n");
        int start = body.indexOf(delimiter);
        while (start >= 0) {
            int from = start + delimiter.size() + 2;
            int next = body.indexOf(delimiter, from);
            if (next < 0) {
                break;
            }
            int split = body.indexOf(headerEnd, from);
            Part part = new Part();
            String name = null;
            for (String header : body.substring(from, split).utf8().split("\r\n")) {
                String lower = header.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    name = attribute(header, "name");
                    part.fileName = attribute(header, "filename");
                } else if (lower.startsWith("content-type")) {
                    part.contentType = header.substring(header.indexOf(':') + 1).trim();
                }
            }
            part.body = body.substring(split + 4, next - 2);
            parts.put(name, part);
            start = next;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        int at = header.indexOf("; " + name + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 4;
        return header.substring(from, header.indexOf('"', from));
    }
}
