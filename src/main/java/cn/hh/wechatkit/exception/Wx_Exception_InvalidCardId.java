/*
 * Checked exception: it extends Exception, so any method throwing it must declare it and callers
 * must catch or rethrow.
 */
package cn.hh.wechatkit.exception;

/**
 * 数据找不到
 */
public class Wx_Exception_InvalidCardId extends Exception {
    /**
     * The no-argument form leaves both message and cause null.
     */
    public Wx_Exception_InvalidCardId() {
    }

    public Wx_Exception_InvalidCardId(String message) {
        super(message);
    }

    public Wx_Exception_InvalidCardId(String message, Throwable cause) {
        super(message, cause);
    }

    public Wx_Exception_InvalidCardId(Throwable cause) {
        super(cause);
    }
}
