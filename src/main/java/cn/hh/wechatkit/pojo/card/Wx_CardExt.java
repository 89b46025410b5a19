/*
 * Builds the signed extra data that accompanies a card. generateCardExt takes the current time in
 * seconds, a random nonce, the API ticket and the card id, feeds the four values to
 * WxCardSignUtil, and wraps the resulting signature. code and openid default to empty strings and
 * are not part of that signature.
 */
package cn.hh.wechatkit.pojo.card;

import cn.hh.wechatkit.util.WxCardSignUtil;

import com.alibaba.fastjson.annotation.JSONField;

import java.beans.ConstructorProperties;
import java.util.Date;

import org.apache.commons.lang3.RandomUtils;

public class Wx_CardExt {
    String timestamp;
    String signature;
    String nonce_str;
    /**
     * Both the three-argument and no-arg constructors leave these as "", not null; only the
     * five-argument constructor can set them to null.
     */
    String code = "";
    String openid = "";

    public Wx_CardExt(String timestamp, String signature, String nonce_str) {
        this.timestamp = timestamp;
        this.signature = signature;
        this.nonce_str = nonce_str;
    }

    /**
     * Each call produces a new timestamp and nonce, so two calls with the same ticket and card id
     * normally give different signatures.
     */
    public static Wx_CardExt generateCardExt(String apiTicket, String cardId) {
        WxCardSignUtil wxCardSign = new WxCardSignUtil();
        // Milliseconds are divided by 1000 to give whole seconds; for example, 1234567 ms becomes
        // "1234".
        String timestamp = String.valueOf(new Date().getTime() / 1000);
        // Commons Lang's RandomUtils.nextLong returns a value from 1 inclusive up to 500000000
        // exclusive.
        String nonce_str = String.valueOf(RandomUtils.nextLong(1, 500000000));
        // Only these four values are added to the signer; code and openid do not affect the
        // signature even if set later.
        wxCardSign.AddData(timestamp);
        wxCardSign.AddData(nonce_str);
        wxCardSign.AddData(apiTicket);
        wxCardSign.AddData(cardId);
        String signature = wxCardSign.GetSignature();
        return new Wx_CardExt(timestamp, signature, nonce_str);
    }

    @Override
    @JSONField(serialize = false)
    public String toString() {
        return "Wx_CardExt{" +
                "timestamp='" + timestamp + '\'' +
                ", signature='" + signature + '\'' +
                ", nonce_str='" + nonce_str + '\'' +
                ", code='" + code + '\'' +
                ", openid='" + openid + '\'' +
                '}';
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSignature() {
        return signature;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getCode() {
        return code;
    }

    public String getOpenid() {
        return openid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * Parameter names map to properties in order for java.beans tools; this is the only
     * constructor that sets code and openid.
     */
    @ConstructorProperties({"timestamp", "signature", "nonce_str", "code", "openid"})
    public Wx_CardExt(String timestamp, String signature, String nonce_str, String code, String openid) {
        this.timestamp = timestamp;
        this.signature = signature;
        this.nonce_str = nonce_str;
        this.code = code;
        this.openid = openid;
    }

    public Wx_CardExt() {
    }
}
