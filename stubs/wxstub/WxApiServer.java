/*
 * Serves an in-memory imitation of the WeChat API on the loopback address. One handler parses each
 * request's query and its JSON body. It then refuses any path outside OPEN that lacks a token
 * issued here, and answers from the token, user, card and code maps that all requests share. A
 * failed check becomes a JSON errcode and errmsg under HTTP 200.
 */
package wxstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the WeChat API server, which can't be reached from here: a small server on
 * 127.0.0.1 that keeps its state in memory and follows the rules that the library's calls rely on.
 * The library reaches it through -Dwx.apiHost=http://127.0.0.1:PORT. Every reply is JSON; a
 * refusal carries a non-zero errcode and an errmsg. Run alone: main(port, appId, appSecret).
 */
public class WxApiServer implements HttpHandler {

    /** Paths that need no access_token: the token itself, web authorization and the client's card taking. */
    private static final List<String> OPEN = Arrays.asList("/cgi-bin/token", "/connect/oauth2/authorize",
            "/sns/oauth2/access_token", "/sns/oauth2/refresh_token", "/card/addcard");
    /** date_info timestamps must fall before 2038-01-01, in seconds. */
    private static final long TIMESTAMP_LIMIT = 2145916800L;

    private final SecureRandom random = new SecureRandom();
    private final String appId;
    private final String appSecret;
    /**
     * Tokens issued here are never removed, so they stay valid well past the 7200 seconds that
     * expires_in reports. WeChat's access_token lapses after that time.
     */
    private final Set<String> accessTokens = new HashSet<>();
    private final Set<String> cardTickets = new HashSet<>();
    private final Map<String, String> users = new HashMap<>();              // openid -> nickname
    private final Map<String, String[]> authoCodes = new HashMap<>();       // code -> {openid, scope}
    private final Map<String, String[]> refreshTokens = new HashMap<>();    // refresh_token -> {openid, scope}
    private final Map<String, JSONObject> cards = new HashMap<>();          // card_id -> card
    private final Map<String, JSONObject> cardCodes = new HashMap<>();      // code -> card_id, openid, status, seat

    private WxApiServer(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free one. */
    public static HttpServer start(int port, String appId, String appSecret) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new WxApiServer(appId, appSecret));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("WeChat API stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            reply = answer(exchange);
        } catch (RuntimeException e) {
            reply = new JSONObject().fluentPut("errcode", e instanceof Refusal ? ((Refusal) e).errcode : 40097)
                    .fluentPut("errmsg", e instanceof Refusal ? e.getMessage() : "invalid args");
        }
        if (reply == null) {
            return;
        }
        byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply to one request, or null where a redirect has been sent. */
    private JSONObject answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        JSONObject body = "POST".equals(exchange.getRequestMethod())
                ? JSON.parseObject(exchange.getRequestBody(), JSONObject.class) : new JSONObject();
        check(OPEN.contains(path) || accessTokens.contains(q.get("access_token")), 40014, "invalid access_token");
        switch (path) {
            case "/cgi-bin/token": {
                check(appId.equals(q.get("appid")) && appSecret.equals(q.get("secret")), 40013, "invalid appid or secret");
                String token = newId();
                accessTokens.add(token);
                return new JSONObject().fluentPut("access_token", token).fluentPut("expires_in", 7200);
            }
            case "/cgi-bin/ticket/getticket": {
                String type = q.get("type");
                check("jsapi".equals(type) || "wx_card".equals(type), 40097, "invalid ticket type");
                String ticket = newId();
                if ("wx_card".equals(type)) {
                    cardTickets.add(ticket);
                }
                return ok().fluentPut("ticket", ticket).fluentPut("expires_in", 7200);
            }
            // WeChat shows the user a consent page at this address. This stub instead takes openid
            // and nickname straight from the query and redirects at once with a fresh code.
            case "/connect/oauth2/authorize": {
                String scope = q.get("scope");
                check(appId.equals(q.get("appid")) && ("snsapi_base".equals(scope) || "snsapi_userinfo".equals(scope))
                        && q.get("openid") != null && q.get("redirect_uri") != null, 10003, "invalid authorize request");
                users.put(q.get("openid"), q.get("nickname"));
                String code = newId();
                authoCodes.put(code, new String[]{q.get("openid"), scope});
                String redirect = q.get("redirect_uri");
                exchange.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?")
                        + "code=" + code + "&state=" + q.getOrDefault("state", ""));
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return null;
            }
            case "/sns/oauth2/access_token": {
                check(appId.equals(q.get("appid")) && appSecret.equals(q.get("secret")), 40013, "invalid appid or secret");
                String[] grant = authoCodes.remove(q.get("code"));
                check(grant != null, 40029, "invalid code");
                return userToken(grant);
            }
            case "/sns/oauth2/refresh_token": {
                String[] grant = refreshTokens.get(q.get("refresh_token"));
                check(appId.equals(q.get("appid")) && grant != null, 40030, "invalid refresh_token");
                return userToken(grant);
            }
            case "/cgi-bin/user/info": {
                String openid = q.get("openId");
                check(users.containsKey(openid), 40003, "invalid openid");
                return new JSONObject().fluentPut("subscribe", 1).fluentPut("openid", openid)
                        .fluentPut("nickname", users.get(openid)).fluentPut("sex", 0).fluentPut("language", "zh_CN")
                        .fluentPut("city", "").fluentPut("province", "").fluentPut("country", "")
                        .fluentPut("headimgurl", "").fluentPut("subscribe_time", System.currentTimeMillis() / 1000)
                        .fluentPut("unionid", "u" + openid).fluentPut("remark", "");
            }
            case "/card/create": {
                JSONObject card = body.getJSONObject("card");
                JSONObject baseInfo = baseInfo(card);
                JSONObject sku = baseInfo.getJSONObject("sku");
                check(baseInfo.getString("title") != null && sku != null && sku.getInteger("quantity") != null,
                        40097, "title and sku quantity are required");
                JSONObject dateInfo = baseInfo.getJSONObject("date_info");
                for (String key : new String[]{"begin_timestamp", "end_timestamp"}) {
                    Long timestamp = dateInfo == null ? null : dateInfo.getLong(key);
                    check(timestamp == null || timestamp <= TIMESTAMP_LIMIT, 40102, "invalid " + key);
                }
                sku.put("total_quantity", sku.getInteger("quantity"));
                String cardId = "p" + newId();
                cards.put(cardId, card);
                return ok().fluentPut("card_id", cardId);
            }
            case "/card/get":
                return ok().fluentPut("card", card(body));
            case "/card/modifystock": {
                JSONObject sku = baseInfo(card(body)).getJSONObject("sku");
                int change = body.getIntValue("increase_stock_value") - body.getIntValue("reduce_stock_value");
                check(sku.getIntValue("quantity") + change >= 0, 40079, "stock not enough");
                sku.put("quantity", sku.getIntValue("quantity") + change);
                sku.put("total_quantity", sku.getIntValue("total_quantity") + change);
                return ok();
            }
            case "/card/update":
                baseInfo(card(body)).put("custom_url",
                        body.getJSONObject("meeting_ticket").getJSONObject("base_info").getString("custom_url"));
                return ok();
            case "/card/delete":
                card(body);
                cards.remove(body.getString("card_id"));
                cardCodes.values().stream().filter(c -> c.getString("card_id").equals(body.getString("card_id")))
                        .forEach(c -> c.put("status", "DELETE"));
                return ok();
            // WeChat has no server endpoint for taking a card: the user takes it inside the client
            // through the JS-SDK with card_ext. Here a POST carrying card_id, openid and card_ext
            // imitates that step, and the signature may match any wx_card ticket ever issued,
            // since tickets never expire here.
            case "/card/addcard": {
                String cardId = body.getString("card_id");
                JSONObject baseInfo = baseInfo(card(body));
                JSONObject ext = body.getJSONObject("card_ext");
                check(cardTickets.stream().anyMatch(ticket -> sha1(ext.getString("timestamp"), ext.getString("nonce_str"),
                        ticket, cardId).equals(ext.getString("signature"))), 40097, "invalid card_ext signature");
                JSONObject sku = baseInfo.getJSONObject("sku");
                check(sku.getIntValue("quantity") > 0, 40079, "stock not enough");
                sku.put("quantity", sku.getIntValue("quantity") - 1);
                String code = new BigInteger(40, random).toString();
                JSONObject dateInfo = baseInfo.getJSONObject("date_info");
                cardCodes.put(code, new JSONObject().fluentPut("card_id", cardId).fluentPut("openid", body.getString("openid"))
                        .fluentPut("status", "NORMAL").fluentPut("begin_time", dateInfo == null ? null : dateInfo.getLong("begin_timestamp"))
                        .fluentPut("end_time", dateInfo == null ? null : dateInfo.getLong("end_timestamp")));
                return ok().fluentPut("card_id", cardId).fluentPut("code", code);
            }
            case "/card/code/get": {
                JSONObject code = code(body);
                return ok().fluentPut("card", new JSONObject().fluentPut("card_id", code.getString("card_id"))
                                .fluentPut("begin_time", code.get("begin_time")).fluentPut("end_time", code.get("end_time")))
                        .fluentPut("openid", code.getString("openid"))
                        .fluentPut("can_consume", "NORMAL".equals(code.getString("status")))
                        .fluentPut("user_card_status", code.getString("status"));
            }
            case "/card/code/consume": {
                JSONObject code = normalCode(body);
                code.put("status", "CONSUMED");
                return ok().fluentPut("card", new JSONObject().fluentPut("card_id", code.getString("card_id")))
                        .fluentPut("openid", code.getString("openid"));
            }
            case "/card/code/unavailable":
                normalCode(body).put("status", "UNAVAILABLE");
                return ok();
            case "/card/meetingticket/updateuser":
                code(body).fluentPut("zone", body.getString("zone")).fluentPut("entrance", body.getString("entrance"))
                        .put("seat_number", body.getString("seat_number"));
                return ok();
            default:
                throw new Refusal(40066, "invalid url");
        }
    }

    private JSONObject userToken(String[] grant) {
        String refreshToken = newId();
        refreshTokens.put(refreshToken, grant);
        return new JSONObject().fluentPut("access_token", newId()).fluentPut("expires_in", 7200)
                .fluentPut("refresh_token", refreshToken).fluentPut("openid", grant[0]).fluentPut("scope", grant[1]);
    }

    private JSONObject card(JSONObject body) {
        JSONObject card = cards.get(body.getString("card_id"));
        check(card != null, 40073, "invalid card_id");
        return card;
    }

    /** base_info under the card's own type, for example meeting_ticket for MEETING_TICKET. */
    private static JSONObject baseInfo(JSONObject card) {
        JSONObject typed = card.getJSONObject(card.getString("card_type").toLowerCase());
        check(typed != null && typed.getJSONObject("base_info") != null, 40053, "invalid card_type");
        return typed.getJSONObject("base_info");
    }

    private JSONObject code(JSONObject body) {
        JSONObject code = cardCodes.get(body.getString("code"));
        check(code != null, 40056, "invalid serial code");
        return code;
    }

    private JSONObject normalCode(JSONObject body) {
        JSONObject code = code(body);
        check("NORMAL".equals(code.getString("status")), 40099, "invalid code, status " + code.getString("status"));
        return code;
    }

    private static JSONObject ok() {
        return new JSONObject().fluentPut("errcode", 0).fluentPut("errmsg", "ok");
    }

    private static void check(boolean condition, int errcode, String errmsg) {
        if (!condition) {
            throw new Refusal(errcode, errmsg);
        }
    }

    private String newId() {
        return new BigInteger(130, random).toString(32);
    }

    /** SHA-1, in lowercase hex, of the values sorted and joined. */
    private static String sha1(String... values) {
        Arrays.sort(values);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.join("", values).getBytes(StandardCharsets.UTF_8));
            return String.format("%040x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static class Refusal extends RuntimeException {
        final int errcode;

        Refusal(int errcode, String errmsg) {
            super(errmsg);
            this.errcode = errcode;
        }
    }
}
