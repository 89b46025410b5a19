/*
 * Fetches a JSSDK jsapi ticket for an access token and returns it as a WxToken_JsApiToken carrying
 * an absolute expiry time. getToken builds the URL, sends a GET through httpUtil, parses the JSON
 * body with fastjson and sets the expiry from the response's Date header.
 */
package cn.hh.wechatkit.api.jssdk;

import cn.hh.wechatkit.exception.Wx_Exception_InvalidJsonParse;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidResponse;
import cn.hh.wechatkit.param.WxParam;
import cn.hh.wechatkit.pojo.token.WxToken_JsApiToken;
import cn.hhchat.kit.http.httpUtil;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WxAPI_JsApi_Ticket_Api {


	private static final Logger logger=LoggerFactory.getLogger(WxAPI_JsApi_Ticket_Api.class);

	/**
	 * 通过 ACCESS_TOKEN获取jsapi的token
	 * @param ACCESS_TOKEN
	 * @return
	 */
	public static  WxToken_JsApiToken getToken(String ACCESS_TOKEN){

		String url="https://api.weixin.qq.com/cgi-bin/ticket/getticket?access_token=ACCESS_TOKEN&type=jsapi"
				.replace("ACCESS_TOKEN", ACCESS_TOKEN);
		//解析返回的json
		Response response = null;
		try {
			response = httpUtil.get(url);
		} catch (IOException e) {
			// getToken declares no checked exceptions, so this wrapper type must be unchecked; the
			// cause is kept.
			throw new Wx_Exception_InvalidResponse("接口请求出错",e);
		}
		if(response!=null){
			try {

				Headers headers = response.headers();
				String body = response.body().string();
				WxToken_JsApiToken wxJsApiToken= JSON.parseObject(body, WxToken_JsApiToken.class);
				if(wxJsApiToken!=null){
					// The expiry is server time plus expires_in seconds, less
					// WxParam.expireTimeAhead, so the ticket counts as stale early. A null parse
					// result skips this step and is returned as null.
					wxJsApiToken.setExpires_time(wxJsApiToken.getExpires_in()*1000L+headers.getDate("date").getTime()-WxParam.expireTimeAhead);
				}
				return wxJsApiToken;
			} catch (IOException e) {
				throw new Wx_Exception_InvalidJsonParse("处理返回的JsApiToken发生错误\n",e);
			}
		}else{
			throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
		}

	}

}
