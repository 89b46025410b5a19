/*
 * Holds the fields of a card-consumption event, built by WxMessageUtil.genFromMap when the Event
 * value maps to user_consume_card. The parent constructors fill the shared message fields and
 * event type first, then each card field is copied from its own XML key.
 */
package cn.hh.wechatkit.pojo.message.imp.event.ticket;

import cn.hh.wechatkit.pojo.message.imp.event.Wx_IEventMsg;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class Wx_TicketConsumeEventMsg extends Wx_IEventMsg {
    private String cardId;
    private String userCardCode;
    private String consumeSource;
    private String locationNam;
    private String staffOpenId;
    private String verifyCode;
    private String remarkAmount;
    private String outerStr;

    public Wx_TicketConsumeEventMsg(Map<String, String> xmlToMap) {
        super(xmlToMap);
        // A key absent from the map gives an empty string instead of null. LocationName lands in
        // locationNam.
        cardId =xmlToMap.getOrDefault("CardId", "");
        userCardCode = xmlToMap.getOrDefault("UserCardCode", "");
        consumeSource = xmlToMap.getOrDefault("ConsumeSource", "");
        locationNam = xmlToMap.getOrDefault("LocationName", "");
        staffOpenId = xmlToMap.getOrDefault("StaffOpenId", "");
        verifyCode = xmlToMap.getOrDefault("VerifyCode", "");
        remarkAmount = xmlToMap.getOrDefault("RemarkAmount", "");
        outerStr = xmlToMap.getOrDefault("OuterStr", "");
    }

    @Override
    public String MsgToXml() {
        return "";
    }
}
