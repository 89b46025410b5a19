/*
 * Callback event types sent by the platform, each paired with a Chinese description stored in
 * eventName; fromString maps the raw event string to a constant through a cache keyed by name.
 * Unlike the card enums, it has no getter for the description.
 */
package cn.hh.wechatkit.pojo.message;

import cn.hh.wechatkit.exception.Wx_Exception_InvalidParam;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 微信回调事件类型enum
 */
public enum Wx_EventTypeEnum {

    card_pass_check("卡券过审"),

    user_get_card("领取卡券"),

    user_gifting_card("转赠卡券"),

    user_del_card("删除卡券"),

    user_consume_card("核销卡券"),

    user_pay_from_pay_cell("买单"),

    user_view_card("点入会员卡"),

    user_enter_session_from_card("从卡券点入公众号会话"),

    update_member_card("会员卡更新"),

    card_sku_remind("库存警报"),

    card_pay_order("流水变动"),

    submit_membercard_user_info("会员卡激活"),

    ;

    /**
     * 枚举信息
     */
    String eventName;

    /**
     * 枚举缓存
     */
    private static final Map<String, Wx_EventTypeEnum> stringToEnum = new HashMap<>();

    /*
     *  静态代码块,按name缓存所有枚举
     */
    static {
        // The constants are lowercase and name() is used as the key unchanged, so a lookup must
        // use the same lowercase spelling, for example "user_get_card".
        for (Wx_EventTypeEnum type : values()) {
            stringToEnum.put(type.name(), type);
        }
    }

    /**
     * @Name: 私有构造器
     * @Parameter: [eventName]参数1 - 枚举信息
     */
    private Wx_EventTypeEnum(String eventName) {
       this.eventName = eventName;
    }

    /**
     * @Name: fromString
     * @Description: 从字符串中取得枚举
     * @Parameter: [name, fieldName]参数1-枚举name的字符串 参数2-枚举的字段name
     * @Return 枚举
     */
    public static Wx_EventTypeEnum fromString(String name, String fieldName) {
        // An unknown event string, or one with different case such as "USER_GET_CARD", is not
        // found, and the method throws instead of returning null.
        Wx_EventTypeEnum result = stringToEnum.get(name);
        if (result == null) {
            throw new Wx_Exception_InvalidParam(fieldName + "枚举字段错误");
        }
        return result;
    }

}
