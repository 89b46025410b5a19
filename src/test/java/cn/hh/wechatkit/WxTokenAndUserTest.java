/*
 * Tests configuration, token and ticket caching, and the web-authorisation flow against the local
 * WeChat API server. authorize plays the WeChat client: it sends the authorize URL to the local
 * host, adds the user's openid and nickname, and pulls the code out of the 302 redirect. The user
 * tests exchange that code for a user token or a profile.
 */
package cn.hh.wechatkit;

import cn.hh.WxKit;
import cn.hh.wechatkit.api.token.WxAPI_Autho_Access_token_Api;
import cn.hh.wechatkit.component.WxCom_User;
import cn.hh.wechatkit.exception.Wx_Exception_GetTokenFailed;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidParam;
import cn.hh.wechatkit.handler.WxTemplate;
import cn.hh.wechatkit.param.WxParam;
import cn.hh.wechatkit.pojo.token.WxToken_AuthoAccessToken;
import cn.hh.wechatkit.pojo.user.Wx_UnionInfo;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class WxTokenAndUserTest {

    private final WxTemplate template = WxKit.$wx().getWxTemplate();

    @BeforeClass
    public static void standIn() {
        WxApiStandIn.start();
    }

    /** Follows the authorize URL as the WeChat client would for this user, and gives the code of the redirect. */
    private static String authorize(String authoUrl, String openid, String nickname) throws Exception {
        // The #wechat_redirect fragment is replaced because a fragment is never sent to the
        // server; the user's identity goes into the query string instead.
        String url = authoUrl.replace("https://open.weixin.qq.com", WxApiStandIn.API_HOST)
                .replace("#wechat_redirect", "&openid=" + openid + "&nickname=" + nickname);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read directly.
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        String location = connection.getHeaderField("Location");
        assertTrue(location, location.startsWith("http://127.0.0.1/back?code="));
        assertTrue(location, location.endsWith("&state=s1"));
        // "code=" is 5 characters long, so "…?code=abc&state=s1" yields "abc".
        return location.substring(location.indexOf("code=") + 5, location.indexOf("&state="));
    }

    @Test
    public void configurationComesFromTheFileAndTheSetters() {
        // These expected values come from wechat.properties.
        assertEquals(WxApiStandIn.APP_ID, WxKit.$wx().appId());
        assertEquals("test-check-token", WxKit.$wx().checkToken());
        assertEquals("1.0", WxKit.$wx().version());
        assertEquals(1300000, WxKit.$wx().expireTimeAhead());
        try {
            // The setters return the same kit for chaining and write through to WxParam's static
            // fields.
            assertSame(WxKit.$wx(), WxKit.$wx().version("2.0").expireTimeAhead(1000).authoRecallUrl("http://a/b"));
            assertEquals("2.0", WxParam.version);
            assertEquals(1000, WxParam.expireTimeAhead);
            assertEquals("http://a/b", WxKit.$wx().authoRecallUrl());
        } finally {
            // Puts back the shared WxParam values so other tests see the values from the file.
            WxKit.$wx().version("1.0").expireTimeAhead(1300000);
        }
    }

    @Test
    public void accessTokenIsFetchedAndCached() throws Exception {
        String token = template.getAccessToken().getAccess_token();
        assertNotNull(token);
        assertFalse(template.getAccessToken().isExpired());
        // A second call returns the same token instead of fetching a new one.
        assertEquals(token, template.getAccessToken().getAccess_token());
    }

    @Test
    public void ticketsAreFetchedAndCached() throws Exception {
        String apiTicket = template.getApiTicketToken().getTicket();
        String jsApiTicket = template.getJsApiToken().getTicket();
        assertNotNull(apiTicket);
        assertNotNull(jsApiTicket);
        // The card ticket and the jsapi ticket are distinct, and each is cached separately.
        assertNotEquals(apiTicket, jsApiTicket);
        assertEquals(apiTicket, template.getApiTicketToken().getTicket());
        assertEquals(jsApiTicket, template.getJsApiToken().getTicket());
    }

    @Test
    public void authoUrlForBothScopesAndNoOther() {
        // Only the redirect is encoded: ':' '/' '?' '=' become %3A %2F %3F %3D.
        assertEquals("https://open.weixin.qq.com/connect/oauth2/authorize?appid=" + WxApiStandIn.APP_ID
                        + "&redirect_uri=http%3A%2F%2Fa.cn%2Fb%3Fx%3D1&response_type=code&scope=snsapi_base&state=s#wechat_redirect",
                template.getAuthoUrl("http://a.cn/b?x=1", WxCom_User.SCOPE_SNSAPI_BASE, "s"));
        assertTrue(template.getAuthoUrl("http://a.cn/b", WxCom_User.SCOPE_SNSAPI_USERINFO, "s").contains("&scope=snsapi_userinfo&"));
        try {
            // Any scope other than the two WxCom_User constants is rejected.
            template.getAuthoUrl("http://a.cn/b", 2, "s");
            fail();
        } catch (Wx_Exception_InvalidParam expected) {
        }
    }

    @Test
    public void userTokenFromACodeOnceAndRefreshed() throws Exception {
        String code = authorize(template.getAuthoUrl("http://127.0.0.1/back", WxCom_User.SCOPE_SNSAPI_USERINFO, "s1"), "oUser1", "Ann");
        WxToken_AuthoAccessToken token = template.getAuthoAccessToken(code);
        assertEquals("oUser1", token.getOpenid());
        // scopes holds the granted scope string split into an array.
        assertArrayEquals(new String[]{"snsapi_userinfo"}, token.getScopes());
        assertFalse(token.isExpired());
        try {
            // A code can be exchanged only once; the second attempt throws.
            template.getAuthoAccessToken(code);
            fail();
        } catch (Wx_Exception_GetTokenFailed expected) {
        }
        // Refreshing keeps the openid but issues a new access token.
        WxToken_AuthoAccessToken refreshed = WxAPI_Autho_Access_token_Api.refreshAuthoAccessToken(WxParam.appId, token.getRefresh_token());
        assertFalse(refreshed.hasError());
        assertEquals("oUser1", refreshed.getOpenid());
        assertNotEquals(token.getAccess_token(), refreshed.getAccess_token());
    }

    @Test
    public void profileByOpenIdAndByCode() throws Exception {
        String code = authorize(template.getAuthoUrl("http://127.0.0.1/back", WxCom_User.SCOPE_SNSAPI_BASE, "s1"), "oUser2", "Bob");
        // The nickname given to authorize comes back in the profile.
        Wx_UnionInfo byCode = template.getUnionInfoByCode(code);
        assertEquals("oUser2", byCode.getOpenid());
        assertEquals("Bob", byCode.getNickname());
        assertEquals(1, byCode.getSubscribe());
        // A lookup by openid returns the same profile.
        assertEquals("Bob", template.getUnionInfoByOpenId("oUser2").getNickname());
    }
}
