/*
 * Checked exception: it extends Exception, so throwing methods must declare it and callers must
 * handle it; constructors forward to Exception unchanged.
 */
package cn.hh.wechatkit.exception;

public class Wx_Exception_InvalidPosition extends Exception{
    public Wx_Exception_InvalidPosition() {
        super();
    }

    public Wx_Exception_InvalidPosition(String message) {
        super(message);
    }

    public Wx_Exception_InvalidPosition(String message, Throwable cause) {
        super(message, cause);
    }

    public Wx_Exception_InvalidPosition(Throwable cause) {
        super(cause);
    }
}
