/*
 * A video message. The map constructor adds MediaId to the common header, and MsgToXml renders the
 * reply XML with the media id nested under a Video element. Every text value goes through
 * genCdataAttr, so characters such as & and < reach the output inside CDATA and need no escaping.
 */
package cn.hh.wechatkit.pojo.message.imp.commumication;

import cn.hh.wechatkit.pojo.message.imp.Wx_BaseMsg;
import cn.hhchat.kit.xml.XmlUtil;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * @Description: 视频消息
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Wx_VideoMsg extends Wx_BaseMsg {

    private String mediaId;

    public Wx_VideoMsg(Map<String, String> msg) {
        super(msg);
        this.mediaId = msg.get("MediaId");
    }

    @Override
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
        // The type is written as the fixed string "video", whatever MsgType holds.
        MsgType.addText(XmlUtil.genCdataAttr("video"));

        // MediaId is nested inside Video.
        Element Video = root.addElement("Video");

        Element MediaId = Video.addElement("MediaId");
        MediaId.addText(XmlUtil.genCdataAttr(this.mediaId));

        // The full name is needed because the imported XmlUtil is a different class. Escaping must
        // stay off, or the CDATA markers written above would be escaped into literal text.
        return cn.hh.wechatkit.util.XmlUtil.formatXml(document,"utf-8",false);

    }

}
