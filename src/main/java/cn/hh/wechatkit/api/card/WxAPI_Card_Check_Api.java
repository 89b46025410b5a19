/*
 * Queries the state of one card code by posting a Meta_CardCheckTicketStatePostData with card_id
 * and code to the code/get endpoint, then parsing the reply into Meta_RData_CardState. Unlike the
 * string-based calls in the cancel class, this hands the post data object itself to
 * httpUtil.postJson.
 */
package cn.hh.wechatkit.api.card;

import cn.hh.wechatkit.data.postdata.card.Meta_CardCheckTicketStatePostData;
import cn.hh.wechatkit.data.returndata.card.Meta_RData_CardState;
import cn.hh.wechatkit.exception.Wx_Exception_BadNetwork;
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
 * 微信核销接口 - 检查卡券个人的接口
 */
public class WxAPI_Card_Check_Api {
    private static final Logger log = LoggerFactory.getLogger(WxAPI_Card_Check_Api.class);
    private static final Logger logger = LoggerFactory.getLogger(WxAPI_Card_Check_Api.class);

    /**
     * 根据cardId和code查询卡券的状态
     */
    public static Meta_RData_CardState check(String cardId, String code, String ACCESS_TOKEN) {
        // The token replaces the ACCESS_TOKEN placeholder and must not be null.
        String url = "https://api.weixin.qq.com/card/code/get?access_token=ACCESS_TOKEN".replace("ACCESS_TOKEN", ACCESS_TOKEN);

        // 请求
        Meta_CardCheckTicketStatePostData postData = new Meta_CardCheckTicketStatePostData();
        postData.setCard_id(cardId);
        postData.setCode(code);

        // 返回
        Response response = null;
        try {
            // A failure to send becomes Wx_Exception_BadNetwork with its cause kept, and a null
            // response falls through to Wx_Exception_InvalidResponse.
            response = httpUtil.postJson(url, postData);
        } catch (IOException e) {
            log.error(" ==> 网络请求失败",e);
            throw new Wx_Exception_BadNetwork("网络请求失败",e);
        }
        if (Objects.nonNull(response)) {
            try {
                String body = response.body().string();
                Meta_RData_CardState rData = JSON.parseObject(body, Meta_RData_CardState.class);
                return rData;
            } catch (IOException e) {
                log.error(" ==> json转换失败", e);
                // The IOException from reading the body is logged but not attached to the thrown
                // exception, so its cause appears only in the log.
                throw new Wx_Exception_InvalidJsonParse("json转换失败");
            }
        }
        throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
    }

}
