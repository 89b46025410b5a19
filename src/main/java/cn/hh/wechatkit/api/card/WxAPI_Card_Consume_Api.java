/*
 * Consumes one card code by posting Meta_CardConsumeTicketPostData to the code/consume endpoint
 * and parsing the reply into Meta_RMsg_Base. Error handling nests two try blocks: the inner one
 * covers reading the body and the outer one covers the request itself.
 */
package cn.hh.wechatkit.api.card;

import cn.hh.wechatkit.data.postdata.card.Meta_CardConsumeTicketPostData;
import cn.hh.wechatkit.data.returndata.Meta_RMsg_Base;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidJsonParse;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidResponse;
import cn.hhchat.kit.http.httpUtil;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信消费接口 - 卡券的消费
 */
public class WxAPI_Card_Consume_Api {

    private static final Logger log = LoggerFactory.getLogger(WxAPI_Card_Consume_Api.class);

    /**
     * 根据code核销卡券
     */
    public static Meta_RMsg_Base consume(String code, String ACCESS_TOKEN) throws Wx_Exception_InvalidResponse {
        // 请求地址
        String url = "https://api.weixin.qq.com/card/code/consume?access_token=ACCESS_TOKEN".replace("ACCESS_TOKEN", ACCESS_TOKEN);

        // 请求
        Meta_CardConsumeTicketPostData postData = new Meta_CardConsumeTicketPostData();
        postData.setCode(code);

        // 返回时
        Response response = null;
        try {
            response = httpUtil.postJson(url, postData);
            // A null response is rejected right after the call, so the parse below always has a
            // response object to read.
            if(Objects.isNull(response)) {
                log.error(" ==> 校验卡券接口，请求失败");
                throw new Wx_Exception_InvalidResponse("请求失败");
            }
            try {
                String body = response.body().string();
                Meta_RMsg_Base msg = JSON.parseObject(body, Meta_RMsg_Base.class);
                return msg;
            } catch (IOException e) {
                // The IOException from reading the body is passed as the cause of
                // Wx_Exception_InvalidJsonParse but is not written to the log line.
                log.error(" ==> json解析出错");
                throw new Wx_Exception_InvalidJsonParse("json解析出错",e);
            }
        } catch (IOException e) {
            // A send failure lands here and is wrapped as Wx_Exception_InvalidResponse, not as
            // Wx_Exception_BadNetwork as the other card calls do.
            log.error(" ==> 校验卡券出错", e);
            throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错",e);
        }
    }
}
