/*
 * Tests the card component against the local WeChat API server: creation, stock changes, handing
 * out codes through a signed card ext, seats, custom URLs, consuming and cancelling. newCard
 * creates a meeting card with a given stock and checks its dates. takeCode plays the user by
 * posting a fresh card ext to the client endpoint and returns the code it receives. Each test
 * creates its own card, so no stock is shared between tests.
 */
package cn.hh.wechatkit;

import cn.hh.WxKit;
import cn.hh.wechatkit.api.card.WxAPI_Card_UpdateCard_Api;
import cn.hh.wechatkit.component.WxCom_Card;
import cn.hh.wechatkit.data.postdata.card.Meta_CardSeatPostData;
import cn.hh.wechatkit.data.postdata.card.meet.Meta_MeetCard;
import cn.hh.wechatkit.data.returndata.card.Meta_RData_CreateCard;
import cn.hh.wechatkit.exception.Wx_Exception_BadCard;
import cn.hh.wechatkit.exception.Wx_Exception_OperationFalied;
import cn.hh.wechatkit.helper.CacheHelper;
import cn.hh.wechatkit.pojo.card.Wx_CardExt;
import cn.hh.wechatkit.pojo.card.Wx_Seat;
import cn.hh.wechatkit.pojo.card.enums.Wx_CodeTypeEnum;

import java.util.Date;

import com.alibaba.fastjson.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class WxCardTest {

    /**
     * JUnit builds a new instance for each test, but every instance gets the component of the same
     * WxKit singleton.
     */
    private final WxCom_Card cards = WxKit.$wx().wxCom_card();

    @BeforeClass
    public static void standIn() {
        // Calling start forces WxApiStandIn's static block to run once. That block starts the
        // server, sets wx.apiHost and loads wechat.properties before any card call.
        WxApiStandIn.start();
    }

    private String newCard(int quantity) throws Exception {
        Meta_MeetCard card = new Meta_MeetCard();
        // The times carry millisecond parts (123 and 456) to show how the two getters differ.
        Date begin = new Date(1893456000123L);
        Date end = new Date(1893542400456L);
        card.setTitle("Annual meeting").setBrandName("HH").setLogoUrl("http://a.cn/logo.png")
                .setCodeType(Wx_CodeTypeEnum.CODE_TYPE_QRCODE).setNotice("Show the code").setDescription("Hall A")
                .setBeginTimeStamp(begin).setEndTimeStamp(end).setQuantity(quantity).setMeetingDetail("9:00");
        assertEquals(begin, card.getBeginDate());
        assertEquals(end, card.getEndDate());
        // getBeginDate keeps the exact Date, while getBeginTimeStamp is in seconds: 1893456000123
        // ms becomes 1893456000, and the 123 ms are dropped.
        assertEquals(Long.valueOf(1893456000L), card.getBeginTimeStamp());
        Meta_RData_CreateCard created = cards.generateMeetCard(card);
        // errmsg serves as the failure message, so a rejected card shows WeChat's reason.
        assertEquals(created.getErrmsg(), 0, created.getErrcode());
        assertNotNull(created.getCard_id());
        return created.getCard_id();
    }

    /** A user takes the card with the card ext, as the WeChat client does; gives the reply. */
    private static JSONObject addCard(String cardId, Wx_CardExt ext) throws Exception {
        // The post goes through clientPost, as the WeChat client would send it, with the fixed
        // openid oTaker.
        return WxApiStandIn.clientPost("/card/addcard", new JSONObject().fluentPut("card_id", cardId)
                .fluentPut("openid", "oTaker").fluentPut("card_ext", ext));
    }

    private String takeCode(String cardId) throws Exception {
        // Each code comes from a freshly generated, correctly signed card ext.
        JSONObject reply = addCard(cardId, cards.generateCardExt(cardId));
        assertEquals(reply.toJSONString(), 0, reply.getIntValue("errcode"));
        return reply.getString("code");
    }

    @Test
    public void createAndReadTheStock() throws Exception {
        assertEquals(30, cards.getCardInfo(newCard(30)).getQuantity());
    }

    @Test
    public void stockGoesUpAndDownAndNotBelowZero() throws Exception {
        // Stock trace: 10, plus 5 gives 15, minus 12 gives 3; taking away 4 more would go below
        // zero.
        String cardId = newCard(10);
        assertEquals(0, cards.updateQuantity(cardId, "increase_stock_value", 5).getErrcode());
        assertEquals(15, cards.getCardInfo(cardId).getQuantity());
        cards.updateQuantity(cardId, "reduce_stock_value", 12);
        assertEquals(3, cards.getCardInfo(cardId).getQuantity());
        // The refused reduction throws and leaves the stock at 3.
        try {
            cards.updateQuantity(cardId, "reduce_stock_value", 4);
            fail();
        } catch (Wx_Exception_OperationFalied expected) {
        }
        assertEquals(3, cards.getCardInfo(cardId).getQuantity());
    }

    @Test
    public void cardExtHandsOutACodeOnlyWithItsSignature() throws Exception {
        String cardId = newCard(1);
        Wx_CardExt ext = cards.generateCardExt(cardId);
        // Keeps the timestamp and nonce but tampers with the signature.
        Wx_CardExt altered = new Wx_CardExt(ext.getTimestamp(), ext.getSignature().replace(ext.getSignature().charAt(0), 'x'), ext.getNonce_str());
        assertNotEquals(0, addCard(cardId, altered).getIntValue("errcode"));
        // A stock of 1 allows exactly one valid take.
        assertNotNull(takeCode(cardId));
        // The stock is now 0.
        assertEquals(0, cards.getCardInfo(cardId).getQuantity());
        // Even a correctly signed ext is refused once the stock is empty.
        assertNotEquals(0, addCard(cardId, cards.generateCardExt(cardId)).getIntValue("errcode"));
    }

    @Test
    public void seatForACode() throws Exception {
        String cardId = newCard(5);
        String code = takeCode(cardId);
        // The component call returns errcode 0 on success.
        assertEquals(0, cards.updateSeat(new Meta_CardSeatPostData(code, "A", "East", "12", cardId)).getErrcode());
        Wx_Seat seat = new Wx_Seat(false, cardId, "oTaker", "B", "West", "7", new Date(), code);
        String token = CacheHelper.getAccessToken().getAccess_token();
        // The API class takes the access token explicitly; here it is the cached one.
        assertEquals(0, WxAPI_Card_UpdateCard_Api.updateSeat(cardId, code, seat, token).getErrcode());
        try {
            // An unknown code makes the component throw instead of returning an error code.
            cards.updateSeat(new Meta_CardSeatPostData("000", "A", "East", "12", cardId));
            fail();
        } catch (Wx_Exception_OperationFalied expected) {
        }
    }

    @Test
    public void customUrl() throws Exception {
        String token = CacheHelper.getAccessToken().getAccess_token();
        assertEquals(0, WxAPI_Card_UpdateCard_Api.updateCustomUrl(newCard(5), "http://a.cn/more", token).getErrcode());
        // For an unknown card the API call gives a nonzero errcode rather than throwing.
        assertNotEquals(0, WxAPI_Card_UpdateCard_Api.updateCustomUrl("pNone", "http://a.cn/more", token).getErrcode());
    }

    @Test
    public void consumeACodeOnce() throws Exception {
        String cardId = newCard(5);
        String code = takeCode(cardId);
        // A code can be consumed only once.
        assertEquals(0, cards.consumeCard(cardId, code).getErrcode());
        // A used code and an unknown code both raise Wx_Exception_BadCard; fail(used) names which
        // one slipped through.
        for (String used : new String[]{code, "000"}) {
            try {
                cards.consumeCard(cardId, used);
                fail(used);
            } catch (Wx_Exception_BadCard expected) {
            }
        }
    }

    @Test
    public void cancelATicketAndTheCard() throws Exception {
        String cardId = newCard(5);
        String code = takeCode(cardId);
        // After cancelTicket the code can no longer be consumed.
        assertEquals(0, cards.cancelTicket(code, "refunded").getErrcode());
        try {
            cards.consumeCard(cardId, code);
            fail();
        } catch (Wx_Exception_BadCard expected) {
        }
        assertEquals(0, cards.cancelCard(cardId).getErrcode());
        // After the card is cancelled, getCardInfo reports an errcode instead of throwing.
        assertNotEquals(0, cards.getCardInfo(cardId).getErrcode());
        try {
            // Cancelling an already cancelled card throws.
            cards.cancelCard(cardId);
            fail();
        } catch (Wx_Exception_OperationFalied expected) {
        }
    }
}
