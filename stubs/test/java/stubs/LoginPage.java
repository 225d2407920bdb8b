package stubs;

import java.util.UUID;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;

/**
 * Stand-in for the H5 login page that the JS bridge's `login` opens (auth/LoginWebActivity).
 * GET /bus/login is the page: a name and a token field; "login" asks /bus/login/result and publishes
 * its answer as `tychebus:loginResult` (level 1) through the JS bridge, "cancel" publishes status 102.
 * GET /bus/login/result?name=&token= answers the login result: 100 with {userId, token, uuid} for a
 * name and token, 101 (login error) when either is empty.
 */
public final class LoginPage implements StubServer.Route {

    public static final String PATH = "/bus/login";

    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>登录</title></head><body>"
            + "<input id=\"name\" placeholder=\"name\"><input id=\"token\" placeholder=\"token\">"
            + "<button onclick=\"login()\">登录</button><button onclick=\"send({login_status:'102',login_data:{}})\">取消</button>"
            + "<script>"
            + "function send(r){WebViewJavascriptBridge.callHandler('publish',"
            + "{action:'tychebus:loginResult',level:1,data:JSON.stringify(r)},function(){});}"
            + "function login(){var q='?name='+encodeURIComponent(document.getElementById('name').value)"
            + "+'&token='+encodeURIComponent(document.getElementById('token').value);"
            + "fetch('" + PATH + "/result'+q).then(function(r){return r.json();}).then(send);}"
            + "</script></body></html>";

    @Override
    public MockResponse answer(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        if (!url.encodedPath().startsWith(PATH + "/result")) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(PAGE);
        }
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody(result(url.queryParameter("name"), url.queryParameter("token")).toString());
    }

    /** The login result the page publishes for a name and token. */
    public static JSONObject result(String name, String token) throws Exception {
        JSONObject data = new JSONObject();
        boolean ok = name != null && !name.isEmpty() && token != null && !token.isEmpty();
        if (ok) {
            data.put("userId", name);
            data.put("token", token);
            data.put("uuid", UUID.nameUUIDFromBytes(name.getBytes("UTF-8")).toString());
        }
        return new JSONObject().put("login_status", ok ? "100" : "101").put("login_data", data);
    }
}
