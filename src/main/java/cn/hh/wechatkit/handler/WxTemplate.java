/*
 * Gives callers one object for WeChat user lookups and token fetches by forwarding each call to a
 * component reached through WxKit.$wx(). The three user methods go to wxCom_user() and the four
 * token methods go to wxCom_token(). The class holds no state of its own, so caching, validation
 * and the exceptions thrown all come from those components.
 */
package cn.hh.wechatkit.handler;

import cn.hh.WxKit;
import cn.hh.wechatkit.exception.Wx_Exception_GetTokenFailed;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidJsonParse;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidParam;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidResponse;
import cn.hh.wechatkit.pojo.token.WxToken_AccessToken;
import cn.hh.wechatkit.pojo.token.WxToken_ApiTicketToken;
import cn.hh.wechatkit.pojo.token.WxToken_AuthoAccessToken;
import cn.hh.wechatkit.pojo.token.WxToken_JsApiToken;
import cn.hh.wechatkit.pojo.user.Wx_UnionInfo;

import java.io.IOException;

public class WxTemplate {

    /**
     * The code is passed through unchanged, with no null or empty check at this level.
     */
    public Wx_UnionInfo getUnionInfoByCode(String code) throws Wx_Exception_GetTokenFailed, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse, IOException {
        return WxKit.$wx().wxCom_user().getUnionInfoByCode(code);
    }

    public Wx_UnionInfo getUnionInfoByOpenId(String openId) throws Wx_Exception_GetTokenFailed, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse, IOException {
        return WxKit.$wx().wxCom_user().getUnionInfoByOpenId(openId);
    }

    /**
     * This is the only method here that declares Wx_Exception_InvalidParam, so any checking of
     * redirectUrl, scope or state happens in the delegate.
     */
    public String getAuthoUrl(String redirectUrl, int scope, String state) throws Wx_Exception_InvalidParam {
        return WxKit.$wx().wxCom_user().getAuthoUrl(redirectUrl,scope,state);
    }

    public WxToken_AccessToken getAccessToken() throws Wx_Exception_GetTokenFailed, IOException, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse {
        return WxKit.$wx().wxCom_token().getAccessToken();
    }

    public WxToken_ApiTicketToken getApiTicketToken() throws Wx_Exception_GetTokenFailed, IOException, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse {
        return WxKit.$wx().wxCom_token().getApiTicketToken();
    }

    /**
     * Among the token getters, this is the only one that needs a caller-supplied code.
     */
    public WxToken_AuthoAccessToken getAuthoAccessToken(String code) throws Wx_Exception_GetTokenFailed, IOException, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse {
        return WxKit.$wx().wxCom_token().getAuthoAccessToken(code);
    }

    public WxToken_JsApiToken getJsApiToken() throws Wx_Exception_GetTokenFailed, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse, IOException {
        return WxKit.$wx().wxCom_token().getJsApiToken();
    }
}
