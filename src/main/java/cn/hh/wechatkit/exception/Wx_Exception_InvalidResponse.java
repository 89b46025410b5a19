/*
 * Unchecked exception with four constructors that forward message and cause to RuntimeException,
 * so throwing it needs no throws clause.
 */
package cn.hh.wechatkit.exception;

public class Wx_Exception_InvalidResponse extends RuntimeException {
    public Wx_Exception_InvalidResponse() {
        super();
    }

    public Wx_Exception_InvalidResponse(String message) {
        super(message);
    }

    public Wx_Exception_InvalidResponse(String message, Throwable cause) {
        super(message, cause);
    }

    public Wx_Exception_InvalidResponse(Throwable cause) {
        super(cause);
    }
}
