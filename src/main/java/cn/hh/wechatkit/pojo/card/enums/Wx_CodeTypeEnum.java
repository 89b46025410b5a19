/*
 * Ways a coupon code can be shown or redeemed, each with a Chinese label; fromString turns a
 * string into a constant through a map built once when the class initializes.
 */
package cn.hh.wechatkit.pojo.card.enums;

import cn.hh.wechatkit.exception.Wx_Exception_InvalidParam;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 优惠券码类型
 */
public enum Wx_CodeTypeEnum {

    CODE_TYPE_QRCODE( "用于扫码和输入"),

    CODE_TYPE_ONLY_QRCODE("仅扫码"),

    CODE_TYPE_TEXT("仅输入"),

    CODE_TYPE_NONE("线上核销"),

    ;

    /**
     * 枚举信息
     */
    String msg;

    /**
     * 枚举缓存
     */
    private static final Map<String, Wx_CodeTypeEnum> stringToEnum = new HashMap<>();

    /*
     *  静态代码块,按name缓存所有枚举
     */
    static {
        // Keys are the full constant names, including the CODE_TYPE_ prefix, so input such as
        // "QRCODE" does not match.
        for (Wx_CodeTypeEnum type : values()) {
            stringToEnum.put(type.name(), type);
        }
    }

    /**
     * @Name: 私有构造器
     * @Parameter: [msg]参数1 - 枚举信息
     */
    private Wx_CodeTypeEnum(String msg) {
        this.msg = msg;
    }

    /**
     * @Name: fromString
     * @Description: 从字符串中取得枚举
     * @Parameter: [name, fieldName]参数1-枚举name的字符串 参数2-枚举的字段name
     * @Return 枚举
     */
    public static Wx_CodeTypeEnum fromString(String name, String fieldName) {
        // A miss, including a null name, makes HashMap.get return null, and the method then throws
        // Wx_Exception_InvalidParam with fieldName put before the error text.
        Wx_CodeTypeEnum result = stringToEnum.get(name);
        if (result == null) {
            throw new Wx_Exception_InvalidParam(fieldName + "枚举字段错误");
        }
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
