/*
 * Unchecked exception with four constructors forwarding to RuntimeException; the cause-taking
 * forms keep the underlying exception available through getCause.
 */
package cn.hh.wechatkit.exception;

public class Wx_Exception_InvalidJsonParse extends RuntimeException {
    public Wx_Exception_InvalidJsonParse() {
        super();
    }

    public Wx_Exception_InvalidJsonParse(String message) {
        super(message);
    }

    public Wx_Exception_InvalidJsonParse(String message, Throwable cause) {
        super(message, cause);
    }

    public Wx_Exception_InvalidJsonParse(Throwable cause) {
        super(cause);
    }
}
