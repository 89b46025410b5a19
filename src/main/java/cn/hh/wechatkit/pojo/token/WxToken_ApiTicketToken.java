/*
 * The card api_ticket. expires_time is an absolute deadline in milliseconds, which isExpired
 * compares with the clock.
 */
package cn.hh.wechatkit.pojo.token;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 卡券api_ticket
 */
@NoArgsConstructor
@Getter
@Setter
public class WxToken_ApiTicketToken {

    /**
     * 获取到的ticket值
     */
    private String ticket;
    /**
     * ticket有效时长
     */
    private long expires_in;
    /**
     * ticket过期时间(毫秒时间戳)
     */
    private long expires_time;

    // 错误码
    private String errcode;
    private String errmsg;

    public boolean isExpired() {
        // A deadline equal to the current millisecond still counts as valid; only an earlier one
        // is expired.
        return expires_time < System.currentTimeMillis();
    }
}
