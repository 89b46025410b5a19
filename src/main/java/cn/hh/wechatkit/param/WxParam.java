/*
 * Holds global static settings that PropertiesConfigHelper fills and CacheHelper reads. version
 * and expireTimeAhead get defaults here.
 */
package cn.hh.wechatkit.param;

public class WxParam {

    public static String version;

    public static String checkToken;

    public static String appId;

    public static String appSecret;
    // 用户授权后的回调地址
    public static String authoRecallUrl;
    // 缓存提前失效的时间
    public static long expireTimeAhead;

    static {
        version = "1.0";
        expireTimeAhead = 1300000;
    }
}
