/*
 * Holds the header shared by every WeChat message. The map constructor fills it from parsed
 * callback XML, keyed by element name. getReverseMsg turns any subclass into a reply of the same
 * type and content.
 */
package cn.hh.wechatkit.pojo.message.imp;

import cn.hh.wechatkit.pojo.message.Wx_IMsg;
import cn.hh.wechatkit.pojo.message.Wx_MsgTypeEnum;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @Description: 微信消息体的公共字段
 */
@Getter
@Setter
@NoArgsConstructor
public abstract class Wx_BaseMsg implements Wx_IMsg, Cloneable {

    private String ToUserName;

    private String FromUserName;

    /**
     * 消息创建时间(秒时间戳)
     */
    private String CreateTime;

    private Wx_MsgTypeEnum MsgType;

    private String MsgId;

    public Wx_BaseMsg(Map<String, String> msg) {
        this.ToUserName = msg.get("ToUserName");
        this.FromUserName = msg.get("FromUserName");
        this.CreateTime = msg.get("CreateTime");
        this.MsgType = Wx_MsgTypeEnum.fromString(msg.get("MsgType"), "类型");
        this.MsgId = msg.get("MsgId");
    }

    /**
     * 同类同内容的回复消息：收发双方互换，CreateTime为当前时间
     */
    @Override
    @JsonIgnore
    public Wx_IMsg getReverseMsg() {
        try {
            // Object.clone copies every field, subclass fields included, by a shallow copy, so the
            // reply shares any lists with the original.
            Wx_BaseMsg reverse = (Wx_BaseMsg) clone();
            reverse.ToUserName = FromUserName;
            reverse.FromUserName = ToUserName;
            // The time is in whole seconds: 1700000000123 ms gives "1700000000".
            reverse.CreateTime = String.valueOf(System.currentTimeMillis() / 1000);
            return reverse;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch exists only because clone declares
            // the checked exception.
            throw new IllegalStateException(e);
        }
    }
}
