/*
 * Updates meeting seat data by posting a Meta_CardSeatPostData built by the caller to the
 * meetingticket/updateuser endpoint. WxAPI_Card_UpdateCard_Api.updateSeat posts to the same
 * endpoint after copying its values from a Wx_Seat.
 */
package cn.hh.wechatkit.api.card;

import cn.hh.wechatkit.data.postdata.card.Meta_CardSeatPostData;
import cn.hh.wechatkit.data.returndata.Meta_RMsg_Base;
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
 * 微信api - 卡券相关的接口 - 更新会议座位信息
 */
public class WxAPI_Card_UpdateSeat_Api {
    private static final Logger log = LoggerFactory.getLogger(WxAPI_Card_UpdateSeat_Api.class);

    /**
     * 更新座位信息
     */
    public static Meta_RMsg_Base updateSeat(Meta_CardSeatPostData seat, String ACCESS_TOKEN) {
        String url = "https://api.weixin.qq.com/card/meetingticket/updateuser?access_token=ACCESS_TOKEN".replace("ACCESS_TOKEN", ACCESS_TOKEN);

        // 返回
        Response response = null;
        try {
            // The outer catch takes an IOException from the request and wraps it as
            // Wx_Exception_BadNetwork. The inner catch takes one from reading the body and wraps
            // it as Wx_Exception_InvalidJsonParse, and both keep the cause.
            response = httpUtil.postJson(url, seat);
            if (Objects.nonNull(response)) {
                String body = null;
                try {
                    body = response.body().string();
                    Meta_RMsg_Base rmsg = JSON.parseObject(body, Meta_RMsg_Base.class);
                    return rmsg;
                } catch (IOException e) {
                    log.error(" ==> 解析json发生异常" ,e);
                    throw new Wx_Exception_InvalidJsonParse("解析json发生异常",e);
                }
            }
        } catch (IOException e) {
            log.error(" ==> 请求失败", e);
            throw new Wx_Exception_BadNetwork("请求失败",e);
        }
        // Reached only when postJson returned null, since every non-null path returns or throws
        // inside the try.
        throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
    }
}
