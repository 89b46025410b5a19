package cn.hh.wechatkit;

import cn.hh.WxKit;
import cn.hhchat.kit.http.httpUtil;
import wxstub.WxApiServer;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.alibaba.fastjson.JSONObject;

/**
 * The WeChat API stand-in from stubs/, started once for the whole test run, and WxKit configured
 * from wechat.properties to match it.
 */
public class WxApiStandIn {

    public static final String APP_ID = "wxa1b2c3d4e5f60708";
    public static final String API_HOST;

    static {
        try {
            API_HOST = "http://127.0.0.1:" + WxApiServer.start(0, APP_ID, "test-app-secret").getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("wx.apiHost", API_HOST);
        WxKit.$wx().propertiesInit("wechat.properties");
    }

    public static void start() {
        // the static block above has run
    }

    /** A POST that the WeChat client, not the library, sends to the API. */
    public static JSONObject clientPost(String path, JSONObject body) throws IOException {
        return JSONObject.parseObject(httpUtil.postJson("https://api.weixin.qq.com" + path, body.toJSONString()).body().string());
    }
}
