package cn.hh.wechatkit.pojo.token;

/**
 * jsapi_ticket, with the same fields as the card api_ticket.
 */
public class WxToken_JsApiToken extends WxToken_ApiTicketToken {
}
