package cn.hh.wechatkit.pojo.message;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * @Description: 微信消息体的接口
 */
public interface Wx_IMsg {

    /**
     * @Name: MsgToXml
     * @Description: 将消息体转换为Xml
     */
    @JsonIgnore
    String MsgToXml();

    /**
     * @Name: getReverseMsg
     * @Description: 根据原消息体生成对应回复消息体
     * @Return 新的消息的实体类
     */
    @JsonIgnore
    Wx_IMsg getReverseMsg();

    /**
     * @Name: getMsgType
     * @Description: 获取消息类型
     * @Return 消息类型枚举
     */
    @JsonIgnore
    Wx_MsgTypeEnum getMsgType();

}
