/*
 * Publishes a card by wrapping the Meta_ICard under a "card" key, posting it to the card/create
 * endpoint and parsing the reply into Meta_RData_CreateCard.
 */
package cn.hh.wechatkit.api.card;

import cn.hh.wechatkit.data.postdata.card.Meta_ICard;
import cn.hh.wechatkit.data.returndata.card.Meta_RData_CreateCard;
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
 * 微信发布接口 - 卡券的发布
 */
public class WxAPI_Card_Create_Api {
    private static final Logger logger = LoggerFactory.getLogger(WxAPI_Card_Create_Api.class);

    /**
     * 创建卡券
     */
    public static Meta_RData_CreateCard createWxCard(Meta_ICard card, String ACCESS_TOKEN)
            throws IOException, Wx_Exception_InvalidResponse {
        String url = "https://api.weixin.qq.com/card/create?access_token=ACCESS_TOKEN".replace("ACCESS_TOKEN", ACCESS_TOKEN);
        // 填充参数
        JSONObject jsonObject = new JSONObject();
        // The request body has the shape {"card": <serialized card>}, and fastjson serializes the
        // card's own fields.
        jsonObject.put("card", card);
        String jsonCard = jsonObject.toJSONString();

        // 参数(JSON)
        Response response = httpUtil.postJson(url, jsonCard);
        // An IOException from posting or from reading the body is not caught here and reaches the
        // caller as declared; only a null response becomes Wx_Exception_InvalidResponse.
        if (Objects.nonNull(response)) {
            String body = response.body().string();
            Meta_RData_CreateCard rData = JSON.parseObject(body, Meta_RData_CreateCard.class);
            return rData;
        }
        throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
    }

}
