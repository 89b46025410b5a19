/*
 * Tests the callback side without any network. It covers the server-URL signature check, decoding
 * posted XML into the right message class, the types that are rejected, and replies that parse
 * back to their original values. decode wraps the given fields in a fixed envelope sent from
 * oSender to gh_account and checks the header. reply renders the reversed message, parses it, and
 * checks the swapped addresses and a current CreateTime. Only the settings from wechat.properties
 * are needed.
 */
package cn.hh.wechatkit;

import cn.hh.WxKit;
import cn.hh.wechatkit.config.WxSignChecker;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidParam;
import cn.hh.wechatkit.pojo.message.Wx_EventTypeEnum;
import cn.hh.wechatkit.pojo.message.Wx_IMsg;
import cn.hh.wechatkit.pojo.message.Wx_MsgTypeEnum;
import cn.hh.wechatkit.pojo.message.imp.Wx_BaseMsg;
import cn.hh.wechatkit.pojo.message.imp.commumication.Wx_ArticleMsg;
import cn.hh.wechatkit.pojo.message.imp.commumication.Wx_LinkMsg;
import cn.hh.wechatkit.pojo.message.imp.commumication.Wx_PicMsg;
import cn.hh.wechatkit.pojo.message.imp.commumication.Wx_TextMsg;
import cn.hh.wechatkit.pojo.message.imp.commumication.Wx_VideoMsg;
import cn.hh.wechatkit.pojo.message.imp.commumication.Wx_VoiceMsg;
import cn.hh.wechatkit.pojo.message.imp.event.ticket.Wx_TicketConsumeEventMsg;
import cn.hh.wechatkit.pojo.message.imp.event.ticket.Wx_TicketGetEventMsg;
import cn.hh.wechatkit.util.WxMessageUtil;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import static org.junit.Assert.*;

public class WxCallbackTest {

    @BeforeClass
    public static void configure() {
        // Loads the check token that serverUrlCheck signs with.
        WxKit.$wx().propertiesInit("wechat.properties");
    }

    /** The callback XML that WeChat posts from oSender to the account gh_account. */
    private static Wx_IMsg decode(String msgType, String fields) {
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/wx");
        // The caller's fields sit between MsgType and MsgId; CreateTime and MsgId never change.
        request.setContent(("<xml><ToUserName><![CDATA[gh_account]]></ToUserName><FromUserName><![CDATA[oSender]]></FromUserName>"
                + "<CreateTime>1348831860</CreateTime><MsgType><![CDATA[" + msgType + "]]></MsgType>" + fields
                + "<MsgId>1234567890123456</MsgId></xml>").getBytes(StandardCharsets.UTF_8));
        // The cast works for every type that decodes, because the header getters live in
        // Wx_BaseMsg.
        Wx_BaseMsg msg = (Wx_BaseMsg) WxMessageUtil.decodeMeg(request);
        assertEquals("oSender", msg.getFromUserName());
        assertEquals("gh_account", msg.getToUserName());
        assertEquals("1348831860", msg.getCreateTime());
        assertEquals(Wx_MsgTypeEnum.fromString(msgType, "type"), msg.getMsgType());
        return msg;
    }

    /** The root of the reply to msg, parsed back, addressed from the account to oSender. */
    private static Element reply(Wx_IMsg msg, String msgType) throws Exception {
        Element reply = DocumentHelper.parseText(msg.getReverseMsg().MsgToXml()).getRootElement();
        assertEquals("oSender", reply.elementText("ToUserName"));
        assertEquals("gh_account", reply.elementText("FromUserName"));
        // The reply takes its time from the clock when it is built, so a 5-second tolerance
        // absorbs slow runs.
        assertEquals(System.currentTimeMillis() / 1000, Long.parseLong(reply.elementText("CreateTime")), 5);
        assertEquals(msgType, reply.elementText("MsgType"));
        return reply;
    }

    @Test
    public void serverUrlCheck() throws Exception {
        // Computes the signature as WeChat does: token, timestamp and nonce are sorted as strings,
        // joined, and hashed with SHA-1.
        String[] signed = {WxKit.$wx().checkToken(), "1700000000", "n0nce"};
        Arrays.sort(signed);
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(String.join("", signed).getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, …) reads the digest as positive, and %040x keeps leading zeros, so a
        // digest that starts with a zero byte still gives 40 hex digits.
        String signature = String.format("%040x", new BigInteger(1, sha1));
        assertEquals("echo", WxSignChecker.check(signature, "1700000000", "n0nce", "echo", WxKit.$wx().checkToken()));
        // A timestamp one second off breaks the signature, and check then gives an empty string
        // instead of echostr.
        assertEquals("", WxSignChecker.check(signature, "1700000001", "n0nce", "echo", WxKit.$wx().checkToken()));
    }

    @Test
    public void decodeEachMessage() {
        // The & and < inside CDATA come back literally.
        assertEquals("hi & <b>", ((Wx_TextMsg) decode("text", "<Content><![CDATA[hi & <b>]]></Content>")).getContent());
        // Plain text elements without CDATA decode too.
        Wx_LinkMsg link = (Wx_LinkMsg) decode("link", "<Title>T</Title><Description>D</Description><Url>http://a.cn</Url>");
        assertEquals(Arrays.asList("T", "D", "http://a.cn"), Arrays.asList(link.getTitle(), link.getDescription(), link.getUrl()));
        assertEquals("pic1", ((Wx_PicMsg) decode("image", "<PicUrl>http://a.cn/p.jpg</PicUrl><MediaId>pic1</MediaId>")).getMediaId());
        assertEquals("voice1", ((Wx_VoiceMsg) decode("voice", "<MediaId>voice1</MediaId><Format>amr</Format>")).getMediaId());
        assertEquals("video1", ((Wx_VideoMsg) decode("video", "<MediaId>video1</MediaId><ThumbMediaId>t1</ThumbMediaId>")).getMediaId());
        // A news message decodes even with no fields beyond the header.
        assertTrue(decode("news", "") instanceof Wx_ArticleMsg);
        // Event messages decode into a class chosen by their Event value.
        Wx_TicketGetEventMsg got = (Wx_TicketGetEventMsg) decode("event",
                "<Event>user_get_card</Event><CardId>pCard</CardId><UserCardCode>12312312</UserCardCode>");
        assertEquals(Wx_EventTypeEnum.user_get_card, got.getEvent());
        assertEquals("pCard", got.getCardId());
        assertEquals("12312312", got.getUserCardCode());
        Wx_TicketConsumeEventMsg consumed = (Wx_TicketConsumeEventMsg) decode("event",
                "<Event>user_consume_card</Event><CardId>pCard</CardId><UserCardCode>12312312</UserCardCode><ConsumeSource>FROM_API</ConsumeSource>");
        assertEquals("FROM_API", consumed.getConsumeSource());
        assertEquals("12312312", consumed.getUserCardCode());
    }

    /**
     * Two exception types are in play. music and the user_del_card event raise
     * java.security.InvalidParameterException, while shortvideo raises the library's
     * Wx_Exception_InvalidParam, so callers must catch both.
     */
    @Test
    public void unhandledMessagesThrow() {
        try {
            decode("music", "");
            fail();
        } catch (InvalidParameterException expected) {
        }
        try {
            decode("shortvideo", "");
            fail();
        } catch (Wx_Exception_InvalidParam expected) {
        }
        try {
            decode("event", "<Event>user_del_card</Event>");
            fail();
        } catch (InvalidParameterException expected) {
        }
    }

    @Test
    public void repliesParseBackToPlainValues() throws Exception {
        // The special characters surviving the round trip show that the reply keeps them in CDATA.
        assertEquals("hi & <b>", reply(decode("text", "<Content><![CDATA[hi & <b>]]></Content>"), "text").elementText("Content"));
        assertEquals("pic1", reply(decode("image", "<MediaId>pic1</MediaId>"), "image").element("Image").elementText("MediaId"));
        assertEquals("voice1", reply(decode("voice", "<MediaId>voice1</MediaId>"), "voice").element("Voice").elementText("MediaId"));
        assertEquals("video1", reply(decode("video", "<MediaId>video1</MediaId>"), "video").element("Video").elementText("MediaId"));

        // A news reply is filled in by hand. The articles and ArticleCount are set separately and
        // kept equal, 2 here, with each article's fourth argument left null.
        Wx_ArticleMsg news = (Wx_ArticleMsg) decode("news", "");
        news.setArticles(Arrays.asList(new Wx_ArticleMsg.Article("A & B", "x < y", "http://a.cn/1.jpg", null, "http://a.cn/1?a=1&b=2"),
                new Wx_ArticleMsg.Article("Two", "", "http://a.cn/2.jpg", null, "http://a.cn/2")));
        news.setArticleCount(2L);
        List<Element> items = reply(news, "news").element("Articles").elements("item");
        assertEquals(2, items.size());
        assertEquals("A & B", items.get(0).elementText("Title"));
        assertEquals("x < y", items.get(0).elementText("Description"));
        assertEquals("http://a.cn/1.jpg", items.get(0).elementText("PicUrl"));
        // The & in the query string survives the round trip.
        assertEquals("http://a.cn/1?a=1&b=2", items.get(0).elementText("Url"));
        assertEquals("Two", items.get(1).elementText("Title"));
    }
}
