/*
 * Turns a WeChat message request into a typed message object. decodeMeg parses the request's XML
 * into a map with XmlUtil and passes it to genFromMap. genFromMap picks the class from MsgType
 * and, for events, from Event. Any combination without a matching class is logged with the whole
 * map and rejected.
 */
package cn.hh.wechatkit.util;

import cn.hh.wechatkit.pojo.message.Wx_EventTypeEnum;
import cn.hh.wechatkit.pojo.message.Wx_IMsg;
import cn.hh.wechatkit.pojo.message.Wx_MsgTypeEnum;
import cn.hh.wechatkit.pojo.message.imp.commumication.Wx_ArticleMsg;
import cn.hh.wechatkit.pojo.message.imp.commumication.Wx_LinkMsg;
import cn.hh.wechatkit.pojo.message.imp.commumication.Wx_PicMsg;
import cn.hh.wechatkit.pojo.message.imp.commumication.Wx_TextMsg;
import cn.hh.wechatkit.pojo.message.imp.commumication.Wx_VideoMsg;
import cn.hh.wechatkit.pojo.message.imp.commumication.Wx_VoiceMsg;
import cn.hh.wechatkit.pojo.message.imp.event.ticket.Wx_TicketConsumeEventMsg;
import cn.hh.wechatkit.pojo.message.imp.event.ticket.Wx_TicketGetEventMsg;
import cn.hhchat.kit.xml.XmlUtil;

import com.alibaba.fastjson.JSON;

import java.security.InvalidParameterException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WxMessageUtil {
    private  final static Logger log = LoggerFactory.getLogger(WxMessageUtil.class);


    public static Wx_IMsg decodeMeg(HttpServletRequest request){
        Map<String, String> map = XmlUtil.xmlToMap(request);
        return genFromMap(map);
    }

    public static Wx_IMsg genFromMap(Map<String, String> xmlToMap){
        // A missing MsgType is passed on as an empty string, so the enum lookup decides how an
        // absent type is handled.
        String type = xmlToMap.getOrDefault("MsgType", "");
        Wx_MsgTypeEnum msgTypeEnum = Wx_MsgTypeEnum.fromString(type,"类型");
        switch (msgTypeEnum){
            case text:
               return new Wx_TextMsg(xmlToMap);
            case link:
                return new Wx_LinkMsg(xmlToMap);
            case image:
                return new Wx_PicMsg(xmlToMap);
            case video:
                return new Wx_VideoMsg(xmlToMap);
            case news:
                return new Wx_ArticleMsg(xmlToMap);
            case voice:
                return new Wx_VoiceMsg(xmlToMap);
            case event:
                // Only two event kinds have classes; any other event, and any message type without
                // a case, falls through to the error below. Event is parsed here to pick the class
                // and again in the Wx_IEventMsg constructor.
                Wx_EventTypeEnum eventTypeEnum =Wx_EventTypeEnum.fromString(xmlToMap.get("Event"), "事件类型");
                switch (eventTypeEnum) {
                    case user_get_card:
                        return new Wx_TicketGetEventMsg(xmlToMap);
                    case user_consume_card:
                        return  new Wx_TicketConsumeEventMsg(xmlToMap);
                }
                break;
        }
        // Reached for every unmatched type, so the method returns only newly built messages and
        // never null.
        log.error(" 🌧 参数错误，无法转换" + JSON.toJSONString(xmlToMap));
        throw  new InvalidParameterException("参数错误，无法转换");
    }





}
