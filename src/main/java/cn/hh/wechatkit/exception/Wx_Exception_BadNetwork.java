/*
 * Unchecked exception; each constructor forwards its message and/or cause unchanged to
 * RuntimeException, so methods can throw it without declaring it.
 */
package cn.hh.wechatkit.exception;

/**
 * 抛出微信请求状态码错误异常
 */
public class Wx_Exception_BadNetwork extends RuntimeException {
    public Wx_Exception_BadNetwork() {
        super();
    }

    public Wx_Exception_BadNetwork(String message) {
        super(message);
    }

    public Wx_Exception_BadNetwork(String message, Throwable cause) {
        super(message, cause);
    }

    public Wx_Exception_BadNetwork(Throwable cause) {
        super(cause);
    }

    /**
     * Public form of RuntimeException's protected constructor, used to control suppression and
     * whether the stack trace is writable.
     */
    public Wx_Exception_BadNetwork(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
