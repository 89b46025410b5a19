/*
 * Offers one shared entry point to the WeChat kit: a lazily created singleton whose constructor
 * runs helper loading, fluent getter and setter pairs that read and write the static fields of
 * WxParam, and accessors for the card, token and user components. Because the configuration lives
 * in WxParam's static fields, a value set by any caller is seen by every other one. The setters
 * return this so calls can be chained, e.g. $wx().appId(a).appSecret(s).
 */
package cn.hh;

import cn.hh.wechatkit.HelperLoader;
import cn.hh.wechatkit.component.WxCom_Card;
import cn.hh.wechatkit.component.WxCom_Token;
import cn.hh.wechatkit.component.WxCom_User;
import cn.hh.wechatkit.handler.WxTemplate;
import cn.hh.wechatkit.helper.PropertiesConfigHelper;
import cn.hh.wechatkit.param.WxParam;

/**
 * wx功能操作类,提高可读性，使用户方便访问
 */
public class WxKit {

    /** -------------------------将单例进行封装 */
    public static WxKit $wx(){
        return kitHolder.wxKit;
    }
    /**
     * Holder class idiom: the JVM loads kitHolder, and so builds the single WxKit, only on the
     * first $wx() call, and class initialization guarantees that creation happens once even when
     * calls run at the same time.
     */
    private static class kitHolder {
        static WxKit wxKit = new WxKit();
    }

    /** ---------------------------集成入口 ---------------------------- */
    private WxKit() {
        // 加载所有辅助类
        loadBaseClass();
    }

    /**
     * 加载各个辅助类
     */
    private void loadBaseClass(){
        HelperLoader.init();
    }

    /** ---------------------- 微信基本配置参数 --------------------------- */

    /**
     * 从配置文件中加载配置
     * @param wechatConfigPath 配置文件路径
     */
    public void propertiesInit(String wechatConfigPath) {
        PropertiesConfigHelper.config(wechatConfigPath);
    }

    public String appId() { return WxParam.appId; }
    public WxKit appId(String appId) {
        WxParam.appId = appId;
        return this;
    }
    public String checkToken() { return WxParam.checkToken; }
    public WxKit checkToken(String checkToken) {
        WxParam.checkToken = checkToken;
        return this;
    }
    public String authoRecallUrl() { return WxParam.authoRecallUrl; }
    public WxKit authoRecallUrl(String authoRecallUrl) {
        WxParam.authoRecallUrl = authoRecallUrl;
        return this;
    }
    public String version() { return WxParam.version; }
    public WxKit version(String version) {
        WxParam.version = version;
        return this;
    }
    public String appSecret() { return WxParam.appSecret; }
    public WxKit appSecret(String appSecret) {
        WxParam.appSecret = appSecret;
        return this;
    }
    public long expireTimeAhead() { return WxParam.expireTimeAhead; }
    public WxKit expireTimeAhead(long expireTimeAhead) {
        WxParam.expireTimeAhead = expireTimeAhead;
        return this;
    }

    /** ---------------------- 各个单元封装具体的功能 ----------------------*/
    private WxCom_Card wxCom_card = new WxCom_Card();
    /**
     * Field initializers run before the constructor body, so these three components exist before
     * HelperLoader.init is called, and each lives as long as the singleton.
     */
    private WxCom_Token wxCom_token = new WxCom_Token();
    private WxCom_User wxCom_user  = new WxCom_User();

    /** ---------------------- gets,没有sets --------------------------- */
    public WxCom_Card wxCom_card() { return wxCom_card; }
    public WxCom_Token wxCom_token() { return wxCom_token; }
    public WxCom_User wxCom_user() { return wxCom_user; }

    /**
     * Unlike the component getters, this builds a fresh WxTemplate on every call instead of
     * sharing one instance.
     */
    public WxTemplate getWxTemplate() {
        return new WxTemplate();
    }
}
