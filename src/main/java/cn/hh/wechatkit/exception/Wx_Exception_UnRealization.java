/*
 * Unchecked exception whose constructors forward to RuntimeException; the no-argument form
 * supplies a fixed default message rather than leaving it null.
 */
package cn.hh.wechatkit.exception;

/**
 * 用来抛出方法尚未实现异常
 */
public class Wx_Exception_UnRealization extends RuntimeException {
    public Wx_Exception_UnRealization() {
        // Delegates with this(...) to the message constructor, so getMessage on a no-argument
        // instance is never null.
        this("该方法尚未实现");
    }

    public Wx_Exception_UnRealization(String message) {
        super(message);
    }

    public Wx_Exception_UnRealization(String message, Throwable cause) {
        super(message, cause);
    }

    public Wx_Exception_UnRealization(Throwable cause) {
        super(cause);
    }

    public Wx_Exception_UnRealization(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
