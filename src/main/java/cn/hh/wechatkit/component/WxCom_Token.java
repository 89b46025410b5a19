/*
 * Exposes four token types as instance methods that delegate straight to the static CacheHelper
 * getters. Any caching, refresh or network work happens there, and this class keeps no state of
 * its own. Every method declares the same four checked exceptions, which callers must handle or
 * rethrow.
 */
package cn.hh.wechatkit.component;

import cn.hh.wechatkit.exception.Wx_Exception_GetTokenFailed;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidJsonParse;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidResponse;
import cn.hh.wechatkit.helper.CacheHelper;
import cn.hh.wechatkit.pojo.token.WxToken_AccessToken;
import cn.hh.wechatkit.pojo.token.WxToken_ApiTicketToken;
import cn.hh.wechatkit.pojo.token.WxToken_AuthoAccessToken;
import cn.hh.wechatkit.pojo.token.WxToken_JsApiToken;

import java.io.IOException;

/**
 * 获取token
 */
public class WxCom_Token {

    /**
     * 获取AccessToken
     * @return
     * @throws Wx_Exception_GetTokenFailed
     * @throws IOException
     */
    public WxToken_AccessToken getAccessToken() throws Wx_Exception_GetTokenFailed, IOException, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse {
        return CacheHelper.getAccessToken();
    }

    /**
     * 获取ApiTicketToken
     * @return
     * @throws Wx_Exception_GetTokenFailed
     * @throws IOException
     */
    public WxToken_ApiTicketToken getApiTicketToken() throws Wx_Exception_GetTokenFailed, IOException, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse {
        return CacheHelper.getApiTicketToken();
    }

    /**
     * Unlike the other three getters, this one needs a caller-supplied authorization code, which
     * is passed unchanged to CacheHelper.
     */
    public WxToken_AuthoAccessToken getAuthoAccessToken(String authoCode) throws Wx_Exception_GetTokenFailed, IOException, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse {
        return CacheHelper.getAuthoAccessToken(authoCode);
    }

    public WxToken_JsApiToken getJsApiToken() throws Wx_Exception_GetTokenFailed, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse, IOException {
        return CacheHelper.getJsApiToken();
    }
}
