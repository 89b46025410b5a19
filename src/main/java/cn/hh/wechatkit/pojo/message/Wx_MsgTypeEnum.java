/*
 * Message type values with no extra data per constant; fromString looks a string up in a map keyed
 * by name, filled once when the class loads, and throws Wx_Exception_InvalidParam on a miss.
 */
package cn.hh.wechatkit.pojo.message;

import cn.hh.wechatkit.exception.Wx_Exception_InvalidParam;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 微信消息类型enum
 */
public enum Wx_MsgTypeEnum {

    text,

    event,

    voice,

    video,

    image,

    music,

    link,

    news,

    article;

    /**
     * 枚举缓存
     */
    private static final Map<String,Wx_MsgTypeEnum> stringToEnum = new HashMap<>();

    /*
     *  静态代码块,按name缓存所有枚举
     */
    static {
        for (Wx_MsgTypeEnum type : values()) {
            stringToEnum.put(type.name(), type);
        }
    }

    /**
     * @Name: fromString
     * @Description: 从字符串中取得枚举
     * @Parameter: [name, fieldName]参数1-枚举name的字符串 参数2-枚举的字段name
     * @Return 枚举
     */
    public static Wx_MsgTypeEnum fromString(String name, String fieldName) {
        // For example, fromString("text", "MsgType") returns text, while "Text" throws with the
        // message "MsgType枚举字段错误".
        Wx_MsgTypeEnum result = stringToEnum.get(name);
        if (result == null) {
            throw new Wx_Exception_InvalidParam(fieldName + "枚举字段错误");
        }
        return result;
    }
}
