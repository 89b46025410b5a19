/*
 * Unchecked exception for failed operations; each constructor passes straight to RuntimeException,
 * including the protected four-argument form that it exposes publicly.
 */
package cn.hh.wechatkit.exception;

public class Wx_Exception_OperationFalied extends RuntimeException{
    public Wx_Exception_OperationFalied() {
        super();
    }

    public Wx_Exception_OperationFalied(String message) {
        super(message);
    }

    public Wx_Exception_OperationFalied(String message, Throwable cause) {
        super(message, cause);
    }

    public Wx_Exception_OperationFalied(Throwable cause) {
        super(cause);
    }

    /**
     * Lets the thrower disable suppression or a writable stack trace.
     */
    public Wx_Exception_OperationFalied(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
