/*
 * Builds the authorize URL a user is sent to. Only redirectUrl is URL-encoded; appId, scope and
 * state are appended as given.
 */
package cn.hh.wechatkit.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 网页授权
 */
public class WxAuthoUtil {

    /**
     * 生成网页授权路径，redirectUrl经过URL编码
     */
    public static String getAuthoUrl(String appId, String redirectUrl, String scope, String state) {
        try {
            return "https://open.weixin.qq.com/connect/oauth2/authorize?appid=" + appId
                    + "&redirect_uri=" + URLEncoder.encode(redirectUrl, "UTF-8")
                    + "&response_type=code&scope=" + scope + "&state=" + state + "#wechat_redirect";
        } catch (UnsupportedEncodingException e) {
            // Every JVM supports UTF-8, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
