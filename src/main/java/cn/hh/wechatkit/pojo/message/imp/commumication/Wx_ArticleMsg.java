/*
 * Builds a news reply: MsgToXml writes the routing header fields from the base message, then one
 * item element per article, into a dom4j document, and formats it as a UTF-8 string. Each header
 * value and each item field goes through genCdataAttr before it is added as text.
 */
package cn.hh.wechatkit.pojo.message.imp.commumication;

import cn.hh.wechatkit.pojo.message.imp.Wx_BaseMsg;
import cn.hhchat.kit.xml.XmlUtil;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class Wx_ArticleMsg extends Wx_BaseMsg {

    /**
     * 消息个数
     */
    private Long articleCount;

    private String Title;

    private String Description;

    private String Url;

    /**
     * Each entry supplies one item's title, description, picUrl and url; MsgToXml reads the
     * entries by index.
     */
    private List<Article> articles;

    /**
     * All parsing is left to Wx_BaseMsg; articleCount and articles stay null here, so both must be
     * set before MsgToXml is called.
     */
    public Wx_ArticleMsg(Map<String, String> msg) {
        super(msg);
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
        MsgType.addText(XmlUtil.genCdataAttr("news"));

        Element articles = root.addElement("Articles");

        // articleCount drives the loop, not articles.size(). It must be set, because unboxing a
        // null Long throws, and it must not exceed the list size. With articleCount 2 and three
        // articles, only the first two are written.
        for (int i = 0; i < this.articleCount; i++) {
            Element item = articles.addElement("item");

            Element itemTitle = item.addElement("Title");
            // Item fields go through genCdataAttr like the header fields above, so & and < stay
            // as they are.
            itemTitle.addText(XmlUtil.genCdataAttr(this.articles.get(i).title));

            Element itemDescription = item.addElement("Description");
            itemDescription.addText(XmlUtil.genCdataAttr(this.articles.get(i).description));

            Element itemPicurl = item.addElement("PicUrl");
            itemPicurl.addText(XmlUtil.genCdataAttr(this.articles.get(i).picUrl));

            Element itemUrl = item.addElement("Url");
            itemUrl.addText(XmlUtil.genCdataAttr(this.articles.get(i).url));

        }
        return cn.hh.wechatkit.util.XmlUtil.formatXml(document,"utf-8",false);
    }

    /**
     * 图文消息结构
     */
    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Article {

        private String title;

        private String description;

        private String picUrl;

        private String getPicUrl;

        private String url;
    }

}
