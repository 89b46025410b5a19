/*
 * Loads a properties file from the classpath and copies six wx.* keys into WxParam's static
 * fields. When a key is absent, the field keeps its current value, so defaults set in WxParam's
 * static block survive.
 */
package cn.hh.wechatkit.helper;

import cn.hh.wechatkit.param.WxParam;

import com.blade.kit.base.Config;

public class PropertiesConfigHelper {
        public static void config(String wechatConfigPath){
            // 加载wechatConfig
            Config wechatConfigProperties = Config.load("classpath:"+wechatConfigPath);

            //链接所有者微信ID
            String appId = wechatConfigProperties.get("wx.appId");
            // The same fallback is used for every key. Only a missing key (null) keeps the old
            // value; an empty string still overwrites it.
            WxParam.appId = (appId==null ? WxParam.appId : appId);

            //配置URL验证Token
            String checkToken = wechatConfigProperties.get("wx.checkToken");
            WxParam.checkToken = (checkToken==null ? WxParam.checkToken: checkToken);

            //链接所者密钥
            String appSecret = wechatConfigProperties.get("wx.appSecret");
            WxParam.appSecret = (appSecret==null ? WxParam.appSecret : appSecret);

            //版本号配置
            String version = wechatConfigProperties.get("wx.version");
            WxParam.version = (version==null? WxParam.version : version);

            //用户授权后的回调地址
            String authoRecallUrl = wechatConfigProperties.get("wx.authoRecallUrl");
            WxParam.authoRecallUrl = (authoRecallUrl==null? WxParam.authoRecallUrl : authoRecallUrl);

            //过期时间提前
            String expireTimeAhead = wechatConfigProperties.get("wx.expireTimeAhead");
            // This is the only key that gets parsed. A non-numeric value makes Long.parseLong
            // throw NumberFormatException, after the five earlier fields have already been
            // assigned.
            WxParam.expireTimeAhead = (expireTimeAhead == null ? WxParam.expireTimeAhead : Long.parseLong(expireTimeAhead));
        }
}
