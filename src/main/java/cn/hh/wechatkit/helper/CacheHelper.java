/*
 * Keeps process-wide WeChat tokens in static fields and refreshes each one lazily, when it is null
 * or reports isExpired(). The access token is fetched with WxParam.appId and appSecret, and both
 * ticket tokens are fetched with it. As a result, a ticket refresh may first trigger an
 * access-token refresh. The authorization token is never cached: each call makes a new request.
 */
package cn.hh.wechatkit.helper;

import cn.hh.wechatkit.api.jssdk.WxAPI_JsApi_Ticket_Api;
import cn.hh.wechatkit.api.token.WxAPI_APITicket_Token_Api;
import cn.hh.wechatkit.api.token.WxAPI_Access_Token_Api;
import cn.hh.wechatkit.api.token.WxAPI_Autho_Access_token_Api;
import cn.hh.wechatkit.exception.Wx_Exception_GetTokenFailed;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidJsonParse;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidResponse;
import cn.hh.wechatkit.param.WxParam;
import cn.hh.wechatkit.pojo.token.WxToken_AccessToken;
import cn.hh.wechatkit.pojo.token.WxToken_ApiTicketToken;
import cn.hh.wechatkit.pojo.token.WxToken_AuthoAccessToken;
import cn.hh.wechatkit.pojo.token.WxToken_JsApiToken;

import java.io.IOException;

public class CacheHelper {
    /**
     * These start as null and are replaced only by a fetch result that is not null, so a failed
     * refresh leaves the old value in place.
     */
    private static WxToken_JsApiToken jsApiToken;
    private static WxToken_AccessToken accessToken;
    private static WxToken_ApiTicketToken apiTicketToken;

    /**
     * 获取AuthoAccessToken
     * @param code
     * @return
     * @throws Wx_Exception_GetTokenFailed
     * @throws Wx_Exception_InvalidJsonParse
     * @throws Wx_Exception_InvalidResponse
     * @throws IOException
     */
    public static WxToken_AuthoAccessToken getAuthoAccessToken(String code) throws Wx_Exception_GetTokenFailed, Wx_Exception_InvalidJsonParse, Wx_Exception_InvalidResponse, IOException {
        // Nothing caches this result, so two calls with the same code make two requests.
        WxToken_AuthoAccessToken authoAccessToken  = WxAPI_Autho_Access_token_Api.getToken(WxParam.appId,WxParam.appSecret,code);
        // Failure is reported inside the returned object through hasError(), not as null, and its
        // errmsg is appended to the exception text.
        if(authoAccessToken.hasError()){
            throw new Wx_Exception_GetTokenFailed("获取AuthoAccessToken失败："+authoAccessToken.getErrmsg());
        }
        return authoAccessToken;
    }

    /**
     *  获取ApiTicketToken
     * @return
     * @throws Wx_Exception_GetTokenFailed
     * @throws Wx_Exception_InvalidJsonParse
     * @throws Wx_Exception_InvalidResponse
     * @throws IOException
     */
    public static WxToken_ApiTicketToken getApiTicketToken() throws Wx_Exception_GetTokenFailed, Wx_Exception_InvalidJsonParse, Wx_Exception_InvalidResponse, IOException {
        if(apiTicketToken==null || apiTicketToken.isExpired()){
            // The access token comes through getAccessToken(), so an expired access token is
            // renewed before the ticket request is sent.
            WxToken_ApiTicketToken temp = WxAPI_APITicket_Token_Api.getToken(getAccessToken().getAccess_token());
            // Throwing here leaves apiTicketToken unchanged, and the next call retries because the
            // old value is still null or expired.
            if( temp == null ){
                throw new Wx_Exception_GetTokenFailed("获取ApiTicketToken失败");
            }
            apiTicketToken = temp;
        }
        return apiTicketToken;
    }

    /**
     * 获取jsApiToken
     * @throws Wx_Exception_GetTokenFailed
     */
    public static WxToken_JsApiToken getJsApiToken(){
        if(jsApiToken==null || jsApiToken.isExpired()){
            // This follows the same order as the API ticket: first a cached or refreshed access
            // token, then the ticket request.
            WxToken_JsApiToken temp = WxAPI_JsApi_Ticket_Api.getToken(getAccessToken().getAccess_token());
            if( temp == null ){
                throw new Wx_Exception_GetTokenFailed("获取JsApiTicket失败");
            }
            // The new token is stored only after the null check, so a successful refresh never
            // leaves the cache null.
            jsApiToken = temp;
        }
        return jsApiToken;
    }

    /**
     * Both ticket getters depend on this method, so a failure here also fails them before any
     * ticket request is made.
     */
    public static WxToken_AccessToken getAccessToken(){
        if(accessToken==null || accessToken.isExpired()){
            WxToken_AccessToken temp = WxAPI_Access_Token_Api.getAccess_token(WxParam.appId, WxParam.appSecret);
            if( temp == null ){
                throw new Wx_Exception_GetTokenFailed("获取AccessToken失败");
            }
            accessToken = temp;
        }
        return accessToken;
    }

}
