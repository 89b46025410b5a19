/*
 * Holds the fields of a card-received event, built by WxMessageUtil.genFromMap when the Event
 * value maps to user_get_card. The parent constructors fill the common message fields and event
 * type first; the constructor then copies each card-specific entry from the XML map.
 */
package cn.hh.wechatkit.pojo.message.imp.event.ticket;

import cn.hh.wechatkit.pojo.message.imp.event.Wx_IEventMsg;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class Wx_TicketGetEventMsg extends Wx_IEventMsg{
    Logger logger = LoggerFactory.getLogger(Wx_TicketGetEventMsg.class);

    private String cardId;
    private String isGiveByFriend;
    private String UserCardCode;
    /**
     * 旧的卡编号，在转赠和再转赠流程中会发生变化
     */
    private String OldUserCardCode;

    private String OuterId;
    private String OuterStr;
    private  String IsRestoreMemberCard;

    public Wx_TicketGetEventMsg(Map<String, String> xmlToMap) {
        super(xmlToMap);
        // Each field takes the value under its XML key, or an empty string when that key is
        // absent, so a missing entry does not leave the field null.
        cardId =xmlToMap.getOrDefault("CardId", "");
        isGiveByFriend = xmlToMap.getOrDefault("IsGiveByFriend", "");
        UserCardCode = xmlToMap.getOrDefault("UserCardCode", "");
        OldUserCardCode = xmlToMap.getOrDefault("OldUserCardCode", "");
        OuterId = xmlToMap.getOrDefault("OuterId", "");
        OuterStr = xmlToMap.getOrDefault("OuterStr", "");
        IsRestoreMemberCard = xmlToMap.getOrDefault("IsRestoreMemberCard", "");
    }

    @Override
    public String MsgToXml() {
        return "";
    }
}
