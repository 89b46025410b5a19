package cn.hhchat.kit.http;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the author's own helper kit (cn.hhchat.kit), which no registry serves: only the
 * calls the library makes, sent with OkHttp.
 * When the system property wx.apiHost is set (for example http://127.0.0.1:8899), a URL that
 * begins with https://api.weixin.qq.com goes to that base instead.
 */
public class httpUtil {

    private static final String WX_API = "https://api.weixin.qq.com";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();

    public static Response get(String url) throws IOException {
        return client.newCall(new Request.Builder().url(target(url)).get().build()).execute();
    }

    /**
     * body is either JSON text, sent as it is, or a bean that fastjson writes.
     */
    public static Response postJson(String url, Object body) throws IOException {
        String json = body instanceof String ? (String) body : JSON.toJSONString(body);
        return client.newCall(new Request.Builder().url(target(url)).post(RequestBody.create(JSON_TYPE, json)).build()).execute();
    }

    private static String target(String url) {
        String apiHost = System.getProperty("wx.apiHost");
        return apiHost != null && url.startsWith(WX_API) ? apiHost + url.substring(WX_API.length()) : url;
    }
}
