/*
 * Fetches the card (wx_card) api_ticket for an access token and returns it as a
 * WxToken_ApiTicketToken with an absolute expiry time. It follows the same request, parse and
 * expiry steps as the jsapi ticket. Here, though, an IOException from the request itself reaches
 * the caller unwrapped.
 */
package cn.hh.wechatkit.api.token;

import cn.hh.wechatkit.exception.Wx_Exception_InvalidJsonParse;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidResponse;
import cn.hh.wechatkit.pojo.token.WxToken_ApiTicketToken;
import cn.hhchat.kit.http.httpUtil;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WxAPI_APITicket_Token_Api {


	private static Logger logger=LoggerFactory.getLogger(WxAPI_APITicket_Token_Api.class);

	/**
	 * 通过 ACCESS_TOKEN获取卡券(wx_card)的api_ticket
	 * @param ACCESS_TOKEN
	 * @return
	 */
	public static WxToken_ApiTicketToken getToken(String ACCESS_TOKEN) throws IOException, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse {

		String url="https://api.weixin.qq.com/cgi-bin/ticket/getticket?access_token=ACCESS_TOKEN&type=wx_card"
				.replace("ACCESS_TOKEN", ACCESS_TOKEN);
		//解析返回的json
		Response response = httpUtil.get(url);
		if(response!=null){
			try {

				Headers headers = response.headers();
				String body = response.body().string();
				WxToken_ApiTicketToken wxApiTicketToken= JSON.parseObject(body, WxToken_ApiTicketToken.class);
				// For expires_in 7200 and Date header D, expires_time = 7,200,000 + D − 1,300,000
				// = D + 5,900,000 ms. This uses a fixed margin rather than
				// WxParam.expireTimeAhead.
				wxApiTicketToken.setExpires_time(wxApiTicketToken.getExpires_in()*1000L+headers.getDate("date").getTime()-1300000L);
				return wxApiTicketToken;
			} catch (IOException e) {
				logger.error("处理返回的ApiTicketToken发生错误\n",e);
				throw new Wx_Exception_InvalidJsonParse("处理返回的ApiTicketToken发生错误\n",e);
			}
		}else{
			throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
		}

	}

}
