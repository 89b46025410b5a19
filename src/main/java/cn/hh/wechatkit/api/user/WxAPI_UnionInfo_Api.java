/*
 * Looks up a user's profile within the official account by openid through the user/info endpoint
 * and maps it into Wx_UnionInfo with fastjson. The code-based variant first resolves the
 * authorization code to a cached web-authorization token through CacheHelper. It then reuses the
 * openid lookup with the caller's access token.
 */
package cn.hh.wechatkit.api.user;

import cn.hh.wechatkit.exception.Wx_Exception_GetTokenFailed;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidJsonParse;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidResponse;
import cn.hh.wechatkit.helper.CacheHelper;
import cn.hh.wechatkit.pojo.token.WxToken_AuthoAccessToken;
import cn.hh.wechatkit.pojo.user.Wx_UnionInfo;
import cn.hhchat.kit.http.httpUtil;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WxAPI_UnionInfo_Api {

	static final Logger logger=LoggerFactory.getLogger(WxAPI_UnionInfo_Api.class);

	/**
	 * 获取公众号下用户信息
	 * @param ACCESS_TOKEN
	 * @param OPENID
	 * @throws IOException
	 * @throws Wx_Exception_InvalidJsonParse
	 * @throws  Wx_Exception_InvalidResponse
	 */
	public static Wx_UnionInfo getUnion_Info_By_OpenId(String ACCESS_TOKEN,String OPENID) throws IOException, Wx_Exception_InvalidJsonParse, Wx_Exception_InvalidResponse {

		// The passed ACCESS_TOKEN authorizes the call, and the language is fixed to zh_CN.
		String url="https://api.weixin.qq.com/cgi-bin/user/info?access_token=ACCESS_TOKEN&openId=OPENID&lang=zh_CN"
				.replace("ACCESS_TOKEN", ACCESS_TOKEN)
				.replace("OPENID", OPENID);
		Response response=httpUtil.get(url);
		if(response!=null){
			try {
				String body = response.body().string();
				// No error check is made here; whatever JSON comes back is mapped as it is.
				Wx_UnionInfo wxUnionInfo=JSONObject.parseObject(body, Wx_UnionInfo.class);
				return wxUnionInfo;
			} catch (IOException e) {
				throw new Wx_Exception_InvalidJsonParse("处理返回的JsApiToken发生错误\n",e);
			}
		}else{
			throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
		}

	}

	/**
	 * 获取公众号下用户信息
	 * @param ACCESS_TOKEN
	 * @param code
	 * @return
	 * @throws Wx_Exception_GetTokenFailed
	 * @throws Wx_Exception_InvalidResponse
	 * @throws Wx_Exception_InvalidJsonParse
	 * @throws IOException
	 */
	public static Wx_UnionInfo getUnion_Info_By_AuthoCode(String ACCESS_TOKEN, String code) throws Wx_Exception_GetTokenFailed, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse, IOException {


		// The code is resolved through CacheHelper rather than by a direct request in this class.
		WxToken_AuthoAccessToken authoAccessToken = CacheHelper.getAuthoAccessToken(code);

		// Only the openid of the web-authorization token is used; the ACCESS_TOKEN argument, not
		// that token, authorizes the info request.
		return getUnion_Info_By_OpenId(ACCESS_TOKEN,authoAccessToken.getOpenid());
	}

}
