/*
 * Unchecked exception with the four standard constructors, each forwarding unchanged to
 * RuntimeException, so no throws clause is required.
 */
package cn.hh.wechatkit.exception;

/**
 * 获取access_token错误
 */
public class Wx_Exception_GetTokenFailed extends RuntimeException {
    public Wx_Exception_GetTokenFailed() {
        super();
    }

    public Wx_Exception_GetTokenFailed(String message) {
        super(message);
    }

    public Wx_Exception_GetTokenFailed(String message, Throwable cause) {
        super(message, cause);
    }

    public Wx_Exception_GetTokenFailed(Throwable cause) {
        super(cause);
    }
}
