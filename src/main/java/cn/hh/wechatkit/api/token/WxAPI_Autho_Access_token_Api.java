/*
 * Obtains and refreshes a user's web-authorization access token. getToken exchanges an
 * authorization code plus the app id and secret. refreshAuthoAccessToken exchanges a refresh
 * token. Both hand the raw response to fillData, which parses the JSON, splits the scope list and
 * stamps an expiry. An IOException from either request reaches the caller unwrapped.
 */
package cn.hh.wechatkit.api.token;

import cn.hh.wechatkit.exception.Wx_Exception_InvalidJsonParse;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidResponse;
import cn.hh.wechatkit.pojo.token.WxToken_AuthoAccessToken;
import cn.hhchat.kit.http.httpUtil;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WxAPI_Autho_Access_token_Api {

	private static Logger logger=LoggerFactory.getLogger(WxAPI_Autho_Access_token_Api.class);

	/**
	 * 微信用户网页授权获取用户accessToken
	 * @param appID
	 * @param appsecret
	 * @param CODE
	 * @return
	 * @throws IOException
	 * @throws Wx_Exception_InvalidJsonParse
	 * @throws Wx_Exception_InvalidResponse
	 */
	public static WxToken_AuthoAccessToken getToken(String appID, String appsecret, String CODE) throws IOException, Wx_Exception_InvalidJsonParse, Wx_Exception_InvalidResponse {

		String url="https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code"
				.replace("APPID", appID)
				.replace("SECRET", appsecret)
				.replace("CODE", CODE);
		Response response=httpUtil.get(url);
		return fillData(response);
	}

	/**
	 * 用 REFRESH_TOKEN 刷新微信用户网页授权的 authoAccessToken
	 * @param REFRESH_TOKEN
	 * @return
	 * @throws IOException
	 * @throws Wx_Exception_InvalidJsonParse
	 * @throws Wx_Exception_InvalidResponse
	 */
	public static WxToken_AuthoAccessToken refreshAuthoAccessToken(String APPID, String REFRESH_TOKEN) throws IOException, Wx_Exception_InvalidJsonParse, Wx_Exception_InvalidResponse {

		// Unlike getToken, no secret is sent; only the app id and the refresh token go in the
		// query.
		String url="https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=APPID&grant_type=refresh_token&refresh_token=REFRESH_TOKEN"
				.replace("APPID", APPID)
				.replace("REFRESH_TOKEN", REFRESH_TOKEN);

		Response response=httpUtil.get(url);
		return fillData(response);
	}

	/**
	 * 请求返回的数据填充进实体类
	 * @param response
	 * @return
	 * @throws Wx_Exception_InvalidJsonParse
	 * @throws Wx_Exception_InvalidResponse
	 */
	private static WxToken_AuthoAccessToken fillData(Response response) throws Wx_Exception_InvalidJsonParse, Wx_Exception_InvalidResponse {
		if(response!=null){
			try {
				Headers headers = response.headers();
				String body = response.body().string();
				WxToken_AuthoAccessToken wxAuthoAccessToken=JSON.parseObject(body, WxToken_AuthoAccessToken.class);
				// An error reply is returned as parsed, with scopes and expires_time left unset,
				// so callers must check hasError before reading those fields.
				if(!wxAuthoAccessToken.hasError()){
					// The comma-separated scope string becomes an array, e.g. "a,b" gives ["a",
					// "b"].
					wxAuthoAccessToken.setScopes(wxAuthoAccessToken.getScope().split(","));
					// This uses a fixed 1,300,000 ms margin: expires_in 7200 with Date header D
					// yields D + 5,900,000 ms.
					wxAuthoAccessToken.setExpires_time(wxAuthoAccessToken.getExpires_in()*1000L+headers.getDate("date").getTime()-1300000L);
				}
				return wxAuthoAccessToken;
			} catch (IOException e) {
				logger.error("处理返回的AccessToken发生错误\n",e);
				throw new Wx_Exception_InvalidJsonParse("处理返回的AccessToken发生错误\n",e);
			}
		}else{
			// Reached only when httpUtil.get returned null rather than throwing.
			throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
		}
	}






}
