/*
 * Holds an incoming link message: the constructor copies Title, Description and Url from the
 * parsed field map, on top of what Wx_BaseMsg reads.
 */
package cn.hh.wechatkit.pojo.message.imp.commumication;

import cn.hh.wechatkit.pojo.message.imp.Wx_BaseMsg;

import java.util.Map;

import lombok.Getter;

/**
 * @Description: 链接
 */
public class Wx_LinkMsg extends Wx_BaseMsg {

    @Getter
    private String title;

    @Getter
    private String description;

    @Getter
    private String url;

    private String MsgTemplate = "<xml>\n" +
            "<ToUserName><![CDATA[{ToUserName}]]></ToUserName>\n" +
            "<FromUserName><![CDATA[{FromUserName}]]></FromUserName>\n" +
            "<CreateTime>{CreateTime}</CreateTime>\n" +
            "<MsgType><![CDATA[{MsgType}]]></MsgType>\n" +
            "<Title><![CDATA[{Title}]]></Title>\n" +
            "<Description><![CDATA[{Description}]]></Description>\n" +
            "<Url><![CDATA[{Url}]]></Url>\n" +
            "<MsgId>{MsgId}</MsgId>\n" +
            "</xml>";

    public Wx_LinkMsg(Map<String, String> msg) {
        super(msg);
        // getOrDefault gives an empty string when a key is absent, so these getters return ""
        // rather than null for missing fields.
        this.title = msg.getOrDefault("Title", "");
        this.description = msg.getOrDefault("Description", "");
        this.url = msg.getOrDefault("Url", "");
    }

    @Override
    public String MsgToXml() {
        return null;
    }

}
