/*
 * Text message: the map constructor reads Content, and MsgToXml builds a reply document with the
 * header fields, MsgType text and the content, each value passed through genCdataAttr, then
 * formats it as UTF-8 text. messageTemplate is marked JsonIgnore, so it stays out of JSON output.
 */
package cn.hh.wechatkit.pojo.message.imp.commumication;

import cn.hh.wechatkit.pojo.message.imp.Wx_BaseMsg;
import cn.hhchat.kit.xml.XmlUtil;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * @Description: 文本消息
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Wx_TextMsg extends Wx_BaseMsg {

    /**
     * The empty-string default survives only the no-argument constructor; the map constructor, the
     * all-arguments constructor and the setter all replace it.
     */
    private String Content = "";

    @JsonIgnore
    String messageTemplate = "<xml>\n" +
            " <ToUserName><![CDATA[{ToUserName}]]></ToUserName>\n" +
            " <FromUserName><![CDATA[{FromUserName}]]></FromUserName>\n" +
            " <CreateTime>{CreateTime}</CreateTime>\n" +
            " <MsgType><![CDATA[{MsgType}]]></MsgType>\n" +
            " <Content><![CDATA[{Content}]]></Content>\n" +
            " <MsgId>{MsgId}</MsgId>\n" +
            " </xml>";

    public Wx_TextMsg(Map<String, String> msg) {
        super(msg);
        // get returns null when the map lacks Content, which replaces the empty default, so a
        // reply built from such a map passes null to genCdataAttr.
        this.Content = msg.get("Content");
    }

    @Override
    @JsonIgnore
    public String MsgToXml() {

        Document document = DocumentHelper.createDocument();
        document.setXMLEncoding("utf-8");
        //设置新的根节点并设置值
        Element root = document.addElement("xml");

        Element ToUserName = root.addElement("ToUserName");
        ToUserName.addText(XmlUtil.genCdataAttr(this.getToUserName()));

        Element FromUserName = root.addElement("FromUserName");
        FromUserName.addText(XmlUtil.genCdataAttr(this.getFromUserName()));

        Element CreateTime = root.addElement("CreateTime");
        CreateTime.addText(XmlUtil.genCdataAttr(String.valueOf(this.getCreateTime())));

        Element MsgType = root.addElement("MsgType");
        // MsgType is written as the literal text for every reply this class builds.
        MsgType.addText(XmlUtil.genCdataAttr("text"));

        Element Content = root.addElement("Content");
        Content.addText(XmlUtil.genCdataAttr(this.Content));

        // formatXml writes the CDATA from genCdataAttr unescaped, so the reply parses back to its
        // plain values.
        return cn.hh.wechatkit.util.XmlUtil.formatXml(document,"utf-8",false);
    }
}
