/*
 * Unchecked exception whose four constructors forward message and cause unchanged to
 * RuntimeException, so callers need not declare it.
 */
package cn.hh.wechatkit.exception;

public class Wx_Exception_InvalidParam extends RuntimeException {
    public Wx_Exception_InvalidParam() {
        super();
    }

    public Wx_Exception_InvalidParam(String message) {
        super(message);
    }

    public Wx_Exception_InvalidParam(String message, Throwable cause) {
        super(message, cause);
    }

    public Wx_Exception_InvalidParam(Throwable cause) {
        super(cause);
    }
}
