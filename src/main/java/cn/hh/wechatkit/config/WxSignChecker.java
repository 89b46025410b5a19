/*
 * Verifies a server-validation request: it recomputes the signature from timestamp, nonce and the
 * given token and compares the result with the signature sent.
 */
package cn.hh.wechatkit.config;

import cn.hh.wechatkit.util.WxSignUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信签名验证
 */
public class WxSignChecker {

    private static Logger logger = LoggerFactory.getLogger(WxSignChecker.class);

    /**
     * 对微信发送的参数进行签名认证
     * @param signature
     * @param timestamp
     * @param nonce
     * @param echostr
     * @param customToken
     * @return
     */
    public static String check(String signature, String timestamp, String nonce, String echostr, String customToken){
        logger.debug("开始认证服务器");

        String mySign = WxSignUtil.signaure("", timestamp, nonce, customToken);
        // Returns echostr on a match and an empty string otherwise. A null signature throws
        // NullPointerException.
        if (signature.equals(mySign)) {
            logger.debug("认证通过");
            return echostr;
        } else {
            logger.debug("认证失败");
            return "";
        }
    }
}
