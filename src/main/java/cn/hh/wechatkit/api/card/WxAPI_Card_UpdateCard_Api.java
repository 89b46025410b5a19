/*
 * Holds three update calls for cards: the seat details of a meeting ticket code, the stock
 * quantity and the custom URL. Each call builds its own post data object, posts it with the token
 * put into the URL and parses the reply into Meta_RMsg_Base. None of them catch IOException, which
 * reaches the caller as declared, and a null response becomes Wx_Exception_InvalidResponse.
 */
package cn.hh.wechatkit.api.card;

import cn.hh.wechatkit.data.postdata.card.Meta_CardSeatPostData;
import cn.hh.wechatkit.data.postdata.card.metaCardUpdateInfoPostData;
import cn.hh.wechatkit.data.postdata.card.metaCardUpdateStockPostData;
import cn.hh.wechatkit.data.returndata.Meta_RMsg_Base;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidResponse;
import cn.hh.wechatkit.pojo.card.Wx_Seat;
import cn.hhchat.kit.http.httpUtil;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信api. 卡券型接口  -- 更新会议信息 - 更改具体的座位位置
 */
public class WxAPI_Card_UpdateCard_Api {
    private static final Logger logger = LoggerFactory.getLogger(WxAPI_Card_UpdateCard_Api.class);

    /**
     * 根据卡券调用更新座位的情况
     */
    public static Meta_RMsg_Base updateSeat(String cardId, String code, Wx_Seat position, String ACCESS_TOKEN)
            throws IOException, Wx_Exception_InvalidResponse {
        // 地址
        String url = "https://api.weixin.qq.com/card/meetingticket/updateuser?access_token=ACCESS_TOKEN".replace("ACCESS_TOKEN",ACCESS_TOKEN);
        // 参数(JSON)
        Meta_CardSeatPostData seat = new Meta_CardSeatPostData();
        // Seat fields are copied one by one from Wx_Seat, so a null position throws
        // NullPointerException at getEntrance before any request is sent.
        seat.setCard_id(cardId);
        seat.setCode(code);
        seat.setEntrance(position.getEntrance());
        seat.setZone(position.getZone());
        // The Wx_Seat property seatNumber maps to the post field seat_number.
        seat.setSeat_number(position.getSeatNumber());

        // response
        Response response = httpUtil.postJson(url, seat);
        if(!Objects.isNull(response)){
            String body = response.body().string();
            Meta_RMsg_Base msg = JSON.parseObject(body, Meta_RMsg_Base.class);
            return msg;
        }
        throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
    }

    /**
     * 进行库存的修正
     */
    public static Meta_RMsg_Base updateQuantity(String card_id, String action, int number, String ACCESS_TOKEN)
            throws IOException, Wx_Exception_InvalidResponse {
        // 地址
        String url = "https://api.weixin.qq.com/card/modifystock?access_token=ACCESS_TOKEN".replace("ACCESS_TOKEN",ACCESS_TOKEN);
        // 参数(JSON)
        metaCardUpdateStockPostData postData = new metaCardUpdateStockPostData(card_id, action, number);
        // response
        Response response = httpUtil.postJson(url, postData);
        // card_id, action and number are passed unchanged to the metaCardUpdateStockPostData
        // constructor, so this method adds no check on action and none on a zero or negative
        // number.
        if(!Objects.isNull(response)){
            String body = response.body().string();
            Meta_RMsg_Base msg = JSON.parseObject(body, Meta_RMsg_Base.class);
            return msg;
        }
        throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
    }

    /**
     * 更新卡券的自定义Url
     */
    public static Meta_RMsg_Base updateCustomUrl(String cardId, String customUrl, String ACCESS_TOKEN)
            throws IOException, Wx_Exception_InvalidResponse {
        // 地址
        String url = "https://api.weixin.qq.com/card/update?access_token=ACCESS_TOKEN".replace("ACCESS_TOKEN",ACCESS_TOKEN);
        // 参数(JSON)
        metaCardUpdateInfoPostData postData = new metaCardUpdateInfoPostData();
        // Only card_id and the custom URL are set on the update post data; every other field of
        // metaCardUpdateInfoPostData keeps its default.
        postData.setCard_id(cardId);
        postData.setCustomUrl(customUrl);
        // response
        Response response = httpUtil.postJson(url, postData);
        // The reply is handled as in updateSeat: the body is read and parsed into Meta_RMsg_Base,
        // and an IOException from reading it propagates.
        if(!Objects.isNull(response)){
            String body = response.body().string();
            Meta_RMsg_Base msg = JSON.parseObject(body, Meta_RMsg_Base.class);
            return msg;
        }
        throw new Wx_Exception_InvalidResponse("没有收到响应，或者请求出错");
    }
}
