/*
 * Requests a server-side access token with the client_credential grant, using appId and appSecret,
 * and returns it with an absolute expiry time. A failed request or a null response ends in the
 * single Wx_Exception_InvalidResponse thrown after the try block. A failure reading the body
 * becomes Wx_Exception_InvalidJsonParse instead.
 */
package cn.hh.wechatkit.api.token;

import cn.hh.wechatkit.exception.Wx_Exception_InvalidJsonParse;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidResponse;
import cn.hh.wechatkit.param.WxParam;
import cn.hh.wechatkit.pojo.token.WxToken_AccessToken;
import cn.hhchat.kit.http.httpUtil;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WxAPI_Access_Token_Api {

    private final static Logger log= LoggerFactory.getLogger(WxAPI_Access_Token_Api.class);

    private static Logger logger=LoggerFactory.getLogger(WxAPI_Access_Token_Api.class);

    /**
     * 服务端获取微信 appId+appSecret 的accessToken
     * @return
     */
    public static WxToken_AccessToken getAccess_token(String appID, String appsecret) {

        String url="https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=APPID&secret=APPSECRET"
                .replace("APPID", appID)
                .replace("APPSECRET", appsecret);

        Response response= null;
        try {
            response = httpUtil.get(url);
            if(response!=null){
                try {
                    Headers headers = response.headers();
                    String body = response.body().string();
                    WxToken_AccessToken wxAccessToken=JSON.parseObject(body, WxToken_AccessToken.class);
                    // The expiry is taken on the server's clock: the Date header plus expires_in
                    // seconds, minus WxParam.expireTimeAhead.
                    wxAccessToken.setExpires_time(wxAccessToken.getExpires_in()*1000L+headers.getDate("date").getTime()-WxParam.expireTimeAhead);
                    return wxAccessToken;
                } catch (IOException e) {
                    log.error("处理返回的AccessToken发生错误\n",e);
                    // The method declares no throws, so this exception is unchecked and passes the
                    // outer catch, which handles only IOException.
                    throw new Wx_Exception_InvalidJsonParse("处理返回的AccessToken发生错误\n",e);
                }
            }
        } catch (IOException e) {
            // The IOException is logged without its cause and swallowed, so control falls through
            // to the final throw, just as for a null response.
            log.error("accessToken接口请求失败");
        }
        throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
    }

}
