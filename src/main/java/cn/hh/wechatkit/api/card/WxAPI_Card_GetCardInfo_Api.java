/*
 * Fetches the details of one card by posting a metaCardGetInfoPostData holding card_id to the
 * card/get endpoint and parsing the reply into Meta_RData_MeetingCardInfo. Errors follow the same
 * mapping as the cancel and check calls: a send failure becomes Wx_Exception_BadNetwork, a body
 * read failure becomes Wx_Exception_InvalidJsonParse, and a null response becomes
 * Wx_Exception_InvalidResponse.
 */
package cn.hh.wechatkit.api.card;

import cn.hh.wechatkit.data.postdata.card.metaCardGetInfoPostData;
import cn.hh.wechatkit.data.returndata.card.Meta_RData_MeetingCardInfo;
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
 * 微信api- 卡券相关接口 - 获取卡券信息
 */
public class WxAPI_Card_GetCardInfo_Api {

    private static final Logger log = LoggerFactory.getLogger(WxAPI_Card_GetCardInfo_Api.class);
    private static final Logger logger = LoggerFactory.getLogger(WxAPI_Card_GetCardInfo_Api.class);

    /**
     * 根据cardId获取卡券信息
     */
    public static Meta_RData_MeetingCardInfo getInfo(String CardId, String ACCESS_TOKEN){
        // 请求地址
        String url = "https://api.weixin.qq.com/card/get?access_token=ACCESS_TOKEN".replace("ACCESS_TOKEN", ACCESS_TOKEN);
        // 请求
        metaCardGetInfoPostData postData = new metaCardGetInfoPostData();
        // The parameter CardId is copied into the card_id field, and the token travels only in the
        // URL query.
        postData.setCard_id(CardId);

        // 返回
        Response response = null;
        try {
            response = httpUtil.postJson(url, postData);
        } catch (IOException e) {
            log.error(" ==> 网络请求失败",e);
            throw new Wx_Exception_BadNetwork("网络请求失败",e);
        }
        // A null response skips parsing and drops through to the final throw.
        if (Objects.nonNull(response)) {
            try {
                String body = response.body().string();
                Meta_RData_MeetingCardInfo rData = JSON.parseObject(body, Meta_RData_MeetingCardInfo.class);
                return rData;
            } catch (IOException e) {
                log.error(" ==> json转换失败", e);
                // Only the message is kept on the thrown exception; the IOException cause goes
                // only to the log.
                throw new Wx_Exception_InvalidJsonParse("json转换失败");
            }
        }
        throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
    }
}
