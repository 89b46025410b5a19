/*
 * Wraps two WeChat card endpoints: one deletes a card by card_id, the other marks a code
 * unavailable with a reason. Each method puts the token into the URL, posts a small JSON object
 * and parses the response body into Meta_RData_CardState. A send failure becomes
 * Wx_Exception_BadNetwork, a failure to read the body becomes Wx_Exception_InvalidJsonParse, and a
 * null response becomes Wx_Exception_InvalidResponse.
 */
package cn.hh.wechatkit.api.card;

import cn.hh.wechatkit.data.returndata.card.Meta_RData_CardState;
import cn.hh.wechatkit.exception.Wx_Exception_BadNetwork;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidJsonParse;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidResponse;
import cn.hhchat.kit.http.httpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信api - 删除
 */
public class WxAPI_Card_CancelCard_API {
    private static final Logger log = LoggerFactory.getLogger(WxAPI_Card_CancelCard_API.class);

    /**
     * 根据cardId删除卡券
     */
    public static Meta_RData_CardState cancelCard(String cardId, String ACCESS_TOKEN){
        // 地址
        String url = "https://api.weixin.qq.com/card/delete?access_token=ACCESS_TOKEN".replace("ACCESS_TOKEN", ACCESS_TOKEN);
        // The body sent is {"card_id": cardId}, serialized to a string before posting.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("card_id", cardId);

        Response response = null;
        try {
            response = httpUtil.postJson(url, jsonObject.toJSONString());
        } catch (IOException e) {
            log.error(" ==> 网络请求失败", e);
            throw new Wx_Exception_BadNetwork("网络请求失败",e);
        }
        if (Objects.nonNull(response)) {
            try {
                // Only an IOException from reading the body is caught here; anything
                // JSON.parseObject throws is unchecked and propagates unchanged.
                String body = response.body().string();
                Meta_RData_CardState rData = JSON.parseObject(body, Meta_RData_CardState.class);
                return rData;
            } catch (IOException e) {
                log.error(" ==> json转换失败", e);
                throw new Wx_Exception_InvalidJsonParse("json转换失败");
            }
        }
        // Reached only when postJson returned null, because a thrown IOException has already left
        // through the catch above.
        throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
    }

    /**
     * 根据code和原因将卡券设置为失效
     */
    public static Meta_RData_CardState cancelTicket(String code, String reason, String ACCESS_TOKEN){
        // The token goes in by literal replacement of the ACCESS_TOKEN placeholder, so a null
        // token makes String.replace throw NullPointerException before any request is sent.
        String url = "https://api.weixin.qq.com/card/code/unavailable?access_token=ACCESS_TOKEN".replace("ACCESS_TOKEN",ACCESS_TOKEN);
        JSONObject jsonObject = new JSONObject();
        // The body has two keys, e.g. {"code":"123","reason":"..."}, and the reply is handled the
        // same way as in cancelCard.
        jsonObject.put("code", code);
        jsonObject.put("reason", reason);
        Response response = null;
        try {
            response = httpUtil.postJson(url, jsonObject.toJSONString());
        } catch (IOException e) {
            log.error(" ==> 网络请求失败", e);
            throw new Wx_Exception_BadNetwork("网络请求失败",e);
        }
        if (Objects.nonNull(response)) {
            try {
                String body = response.body().string();
                Meta_RData_CardState rData = JSON.parseObject(body, Meta_RData_CardState.class);
                return rData;
            } catch (IOException e) {
                log.error(" ==> json转换失败", e);
                throw new Wx_Exception_InvalidJsonParse("json转换失败");
            }
        }
        throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
    }
}
