/*
 * Card kinds, each with a Chinese display label in msg; a static map keyed by constant name lets
 * fromString turn an incoming string into a constant or throw Wx_Exception_InvalidParam naming the
 * offending field.
 */
package cn.hh.wechatkit.pojo.card.enums;

import cn.hh.wechatkit.exception.Wx_Exception_InvalidParam;

import java.util.HashMap;
import java.util.Map;

public enum  Wx_CardTypeEnum {

    GROUPON("团购"),

    CASH("代金券"),

    DISCOUNT("折扣券"),

    GIFT("兑换券"),

    GENERAL_COUPON("优惠券"),

    MEETING_TICKET("会议"),

    SCENIC_TICKET("景区门票"),

    MOVIE_TICKET("电影票"),

    BOARDING_PASS("飞机票"),

    ;

    /**
     * 枚举信息
     */
    String msg;

    /**
     * 枚举缓存
     */
    private static final Map<String, Wx_CardTypeEnum> stringToEnum = new HashMap<>();

    /*
     *  静态代码块,按name缓存所有枚举
     */
    static {
        // This block runs after every constant is constructed and after stringToEnum is assigned,
        // because it sits below that field; the constructor cannot fill the map because the map is
        // still null while the constants are being built.
        for (Wx_CardTypeEnum type : values()) {
            stringToEnum.put(type.name(), type);
        }
    }

    /**
     * @Name: 私有构造器
     * @Parameter: [msg]参数1 - 枚举信息
     */
    private Wx_CardTypeEnum(String msg) {
        this.msg = msg;
    }

    /**
     * @Name: fromString
     * @Description: 从字符串中取得枚举
     * @Parameter: [name, fieldName]参数1-枚举name的字符串 参数2-枚举的字段name
     * @Return 枚举
     */
    public static Wx_CardTypeEnum fromString(String name, String fieldName) {
        // The key must match exactly, including case: fromString("CASH", "card_type") returns
        // CASH, while "cash" or null finds nothing and throws with the message "card_type枚举字段错误".
        Wx_CardTypeEnum result = stringToEnum.get(name);
        if (result == null) {
            throw new Wx_Exception_InvalidParam(fieldName + "枚举字段错误");
        }
        return result;
    }

    public String getMsg() {
        return msg;
    }

}
