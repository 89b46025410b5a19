package cn.hh.wechatkit.data.returndata;

/**
 * errcode and errmsg carried by every WeChat reply; errcode 0 means success.
 */
public class Meta_RMsg_Base {

    private int errcode;//错误码
    private String errmsg;//错误信息

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
