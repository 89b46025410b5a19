/*
 * Runs the library end to end against a local WeChat API server. It loads the account settings,
 * starts WxApiServer with the app id and secret that propertiesInit read, and puts that server's
 * address in the wx.apiHost system property before the first API call. It then prints an access
 * token, creates a meeting card and reads the card's stock back. Finally it serves CallbackServlet
 * through Jetty until the process is stopped.
 */
package cn.hh.example;

import cn.hh.WxKit;
import cn.hh.wechatkit.config.WxSignChecker;
import cn.hh.wechatkit.data.postdata.card.meet.Meta_MeetCard;
import cn.hh.wechatkit.util.WxMessageUtil;
import com.sun.net.httpserver.HttpServer;
import wxstub.WxApiServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Date;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * The library as a caller uses it: configured from wxkit-example.properties against the WeChat API
 * stand-in from stubs/, it prints the access token and a new meeting card, then serves the
 * account's callback URL http://127.0.0.1:8080/wx until stopped.
 */
public class WxKitExample {

    public static void main(String[] args) throws Exception {
        WxKit kit = WxKit.$wx();
        kit.propertiesInit("wxkit-example.properties");
        // Port 0 lets the operating system pick a free port; the real port is read back from the
        // server's bound address.
        HttpServer standIn = WxApiServer.start(0, kit.appId(), kit.appSecret());
        System.setProperty("wx.apiHost", "http://127.0.0.1:" + standIn.getAddress().getPort());
        System.out.println("WeChat API stand-in: " + System.getProperty("wx.apiHost"));

        System.out.println("access token: " + kit.getWxTemplate().getAccessToken().getAccess_token());
        Meta_MeetCard card = new Meta_MeetCard();
        // The end time is now plus 7 × 86400000 ms, which is seven days.
        card.setTitle("Annual meeting").setBrandName("HH").setNotice("Show the code at the door")
                .setDescription("Hall A").setQuantity(100).setBeginTimeStamp(new Date())
                .setEndTimeStamp(new Date(System.currentTimeMillis() + 7 * 86400000L));
        // The stock that gets printed comes from a second API call, not from the local card
        // object.
        String cardId = kit.wxCom_card().generateMeetCard(card).getCard_id();
        System.out.println("card_id: " + cardId + ", stock: " + kit.wxCom_card().getCardInfo(cardId).getQuantity());

        // Binding to the loopback address accepts only connections from this machine.
        Server server = new Server(new InetSocketAddress("127.0.0.1", 8080));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new CallbackServlet()), "/wx");
        server.setHandler(context);
        server.start();
        System.out.println("callback URL: http://127.0.0.1:8080/wx (Ctrl+C stops)");
        // join blocks main until Jetty stops, which keeps the process alive.
        server.join();
    }

    /** The account's callback URL: GET checks the server-URL signature, POST answers a message. */
    static class CallbackServlet extends HttpServlet {

        @Override
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            // check returns echostr when the signature matches the token, timestamp and nonce, and
            // an empty string otherwise, so WeChat's URL verification passes only with the right
            // check token.
            resp.getWriter().write(WxSignChecker.check(req.getParameter("signature"), req.getParameter("timestamp"),
                    req.getParameter("nonce"), req.getParameter("echostr"), WxKit.$wx().checkToken()));
        }

        @Override
        protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            // Decodes the posted XML and echoes the same content back with sender and receiver
            // swapped; message types the decoder rejects throw out of doPost.
            String reply = WxMessageUtil.decodeMeg(req).getReverseMsg().MsgToXml();
            resp.setContentType("application/xml;charset=utf-8");
            // A null rendering is sent as an empty body.
            resp.getWriter().write(reply == null ? "" : reply);
        }
    }
}
