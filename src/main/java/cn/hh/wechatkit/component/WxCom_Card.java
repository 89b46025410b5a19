/*
 * Wraps card and ticket calls in instance methods. Each method reads the access token from
 * CacheHelper and passes it to a static WxAPI_Card_* call; generateCardExt is the exception and
 * uses the API ticket instead. Create, info and extension calls hand back the raw result. Consume,
 * quantity, seat, card-cancel and ticket-cancel calls turn a null reply or a non-zero errcode into
 * an exception. The class keeps no state, so calls may come in any order. The exceptions thrown
 * from methods that declare no throws clause must be unchecked types.
 */
package cn.hh.wechatkit.component;

import cn.hh.wechatkit.api.card.WxAPI_Card_CancelCard_API;
import cn.hh.wechatkit.api.card.WxAPI_Card_Check_Api;
import cn.hh.wechatkit.api.card.WxAPI_Card_Consume_Api;
import cn.hh.wechatkit.api.card.WxAPI_Card_Create_Api;
import cn.hh.wechatkit.api.card.WxAPI_Card_GetCardInfo_Api;
import cn.hh.wechatkit.api.card.WxAPI_Card_UpdateCard_Api;
import cn.hh.wechatkit.api.card.WxAPI_Card_UpdateSeat_Api;
import cn.hh.wechatkit.data.postdata.card.Meta_CardSeatPostData;
import cn.hh.wechatkit.data.postdata.card.meet.Meta_MeetCard;
import cn.hh.wechatkit.data.returndata.Meta_RMsg_Base;
import cn.hh.wechatkit.data.returndata.card.Meta_RData_CardState;
import cn.hh.wechatkit.data.returndata.card.Meta_RData_CreateCard;
import cn.hh.wechatkit.data.returndata.card.Meta_RData_MeetingCardInfo;
import cn.hh.wechatkit.exception.Wx_Exception_BadCard;
import cn.hh.wechatkit.exception.Wx_Exception_BadNetwork;
import cn.hh.wechatkit.exception.Wx_Exception_GetTokenFailed;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidJsonParse;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidResponse;
import cn.hh.wechatkit.exception.Wx_Exception_OperationFalied;
import cn.hh.wechatkit.helper.CacheHelper;
import cn.hh.wechatkit.pojo.card.Wx_CardExt;

import java.io.IOException;

/**
 * 微信卡券
 */
public class WxCom_Card {

    /**
     * 创建会议卡券
     * @param meetCard
     * @return
     */
    public Meta_RData_CreateCard generateMeetCard(Meta_MeetCard meetCard) throws Wx_Exception_GetTokenFailed, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse, IOException {
        // No null or errcode check is made here, so a failed create reaches the caller as whatever
        // createWxCard returns, and the caller has to inspect it.
        return WxAPI_Card_Create_Api.createWxCard(meetCard, CacheHelper.getAccessToken().getAccess_token());
    }

    /**
     * 核销卡券
     * @param cardId
     * @param code
     * @return
     */
    public Meta_RMsg_Base consumeCard(String cardId, String code) {
        // The card is checked before it is consumed. A code the check rejects, or one reported
        // with can_consume false, fails here and no consume request is sent.
        Meta_RData_CardState stateMsg = WxAPI_Card_Check_Api.check(cardId, code, CacheHelper.getAccessToken().getAccess_token());
        // A null check result is reported as a network failure, kept apart from the card errors
        // below.
        if (stateMsg == null) {
            throw new Wx_Exception_BadNetwork("网络失败");
        }

        // errcode 0 is the only value treated as success; any other value is raised as
        // Wx_Exception_BadCard carrying the platform's errmsg.
        if (stateMsg.getErrcode() != 0) {
            throw new Wx_Exception_BadCard(stateMsg.getErrmsg());
        }

        if (!stateMsg.isCan_consume()) {
            throw new Wx_Exception_BadCard("该卡券无法核销，可能已经失效");
        }

        // Only the code is sent to consume; cardId is used just for the check above. The token is
        // read from CacheHelper again rather than reused from the check call.
        Meta_RMsg_Base msg = WxAPI_Card_Consume_Api.consume(code, CacheHelper.getAccessToken().getAccess_token());

        if (msg == null) {
            throw new Wx_Exception_OperationFalied("核销卡券失败");
        }

        // The failure message is the fixed prefix followed by the platform's errmsg, so the caller
        // sees the remote reason.
        if (msg.getErrcode() != 0) {
            throw new Wx_Exception_OperationFalied("核销卡券失败: " + msg.getErrmsg());
        }

        return msg;
    }

    /**
     * 卡券详情
     * @param cardId
     */
    public Meta_RData_MeetingCardInfo getCardInfo(String cardId) {
        // Returns the API result unchecked, so a null or error reply is left to the caller.
        return WxAPI_Card_GetCardInfo_Api.getInfo(cardId, CacheHelper.getAccessToken().getAccess_token());
    }

    /**
     * 增加或减少卡券数量
     * @param cardId 卡券id
     * @param actionName 操作名
     * @param quantity 数量
     */
    public Meta_RMsg_Base updateQuantity(String cardId, String actionName, int quantity) throws Exception {
        // actionName and quantity are passed through unvalidated, so a zero or negative quantity
        // is not rejected here. The method declares throws Exception, while its own failures below
        // are raised as Wx_Exception_OperationFalied.
        Meta_RMsg_Base rMsg = WxAPI_Card_UpdateCard_Api.updateQuantity(cardId, actionName, quantity, CacheHelper.getAccessToken().getAccess_token());

        if (rMsg == null) {
            throw new Wx_Exception_OperationFalied("更新数量失败");
        }

        if (rMsg.getErrcode() != 0) {
            throw new Wx_Exception_OperationFalied("更新数量失败: " + rMsg.getErrmsg());
        }

        return rMsg;
    }

    /**
     * 更新卡券座位
     * @param seatPostData 座位信息
     */
    public Meta_RMsg_Base updateSeat(Meta_CardSeatPostData seatPostData) {
        // The seat data object carries its own code and card_id, so no separate identifiers are
        // passed.
        Meta_RMsg_Base rMsg = WxAPI_Card_UpdateSeat_Api.updateSeat(seatPostData, CacheHelper.getAccessToken().getAccess_token());

        if (rMsg == null) {
            throw new Wx_Exception_OperationFalied("更新座位失败");
        }

        if (rMsg.getErrcode() != 0) {
            throw new Wx_Exception_OperationFalied("更新座位失败: " + rMsg.getErrmsg());
        }

        return rMsg;
    }

    /**
     * 生成JS扩展
     * @param cardId
     * @return
     */
    public Wx_CardExt generateCardExt(String cardId) throws IOException {
        // Builds the extension from the API ticket rather than the access token, and makes no
        // errcode check.
        return Wx_CardExt.generateCardExt(CacheHelper.getApiTicketToken().getTicket(), cardId);
    }

    /**
     * 销毁卡券
     * @param cardId
     */
    public Meta_RMsg_Base cancelCard(String cardId) {
        Meta_RMsg_Base rMsg = WxAPI_Card_CancelCard_API.cancelCard(cardId, CacheHelper.getAccessToken().getAccess_token());

        if (rMsg == null) {
            throw new Wx_Exception_OperationFalied("卡券销毁失败");
        }

        if (rMsg.getErrcode() != 0) {
            throw new Wx_Exception_OperationFalied("卡券销毁失败：" + rMsg.getErrmsg());
        }

        return rMsg;
    }

    /**
     * 销毁门票
     * @param code
     * @param reason
     * @return
     */
    public Meta_RMsg_Base cancelTicket(String code, String reason) {
        // Cancels a single ticket by its code together with a reason, unlike cancelCard above,
        // which takes a whole card id; both handle null and errcode the same way.
        Meta_RMsg_Base rMsg = WxAPI_Card_CancelCard_API.cancelTicket(code, reason, CacheHelper.getAccessToken().getAccess_token());

        if (rMsg == null) {
            throw new Wx_Exception_OperationFalied("票券销毁失败");
        }

        if (rMsg.getErrcode() != 0) {
            throw new Wx_Exception_OperationFalied("票券销毁失败：" + rMsg.getErrmsg());
        }

        return rMsg;
    }
}
