/*
 * Holds an access token with its lifetime and expiry instant, plus any returned error code and
 * message; hasError and isExpired together tell whether the token can be used.
 */
package cn.hh.wechatkit.pojo.token;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class WxToken_AccessToken {

    /**
     * 获取到的token值
     */
    private String access_token;
    /**
     * token有效时长
     */
    private long expires_in;
    /**
     * token过期时间(毫秒时间戳)
     */
    private long expires_time;

    // 错误码
    private String errcode;
    private String errmsg;


    public WxToken_AccessToken(String access_token, String expires_in, String expires_time) {
        this.access_token = access_token;
        // Long.parseLong throws NumberFormatException on null or non-numeric text.
        this.expires_in = Long.parseLong(expires_in);
        this.expires_time = Long.parseLong(expires_time);
    }

    public WxToken_AccessToken(String access_token, long expires_in, long expires_time) {
        this.access_token = access_token;
        this.expires_in =  expires_in;
        this.expires_time =  expires_time;
    }
    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public Boolean hasError() {
        // A null or "0" errcode means success; any other value, such as "-1", is an error.
        return errcode != null && !("0").equals(errcode);
    }


    public boolean isExpired() {
        // Compares with the current epoch milliseconds: expires_time 1000 at clock 1001 is
        // expired, while equal values still count as valid.
        return expires_time < System.currentTimeMillis();
    }


}
