/*
 * Unchecked exception for card problems; each constructor passes straight to RuntimeException, so
 * throwing it needs no throws clause.
 */
package cn.hh.wechatkit.exception;

public class Wx_Exception_BadCard extends RuntimeException {
    public Wx_Exception_BadCard() {
        super();
    }

    public Wx_Exception_BadCard(String message) {
        super(message);
    }

    public Wx_Exception_BadCard(String message, Throwable cause) {
        super(message, cause);
    }

    public Wx_Exception_BadCard(Throwable cause) {
        super(cause);
    }

    /**
     * Exposes RuntimeException's protected four-argument form, letting a thrower turn off
     * suppression or stack-trace capture.
     */
    public Wx_Exception_BadCard(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
